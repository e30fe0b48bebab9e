/*
 * Lets a component inject fields into a DirectedToPodcastActivity.
 */
package com.garrirex.podcast;

public interface DirectedToPodcastActivity_GeneratedInjector {
  void injectDirectedToPodcastActivity(DirectedToPodcastActivity directedToPodcastActivity);
}
