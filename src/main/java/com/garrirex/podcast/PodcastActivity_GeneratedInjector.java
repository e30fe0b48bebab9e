/*
 * Lets a component inject fields into a PodcastActivity.
 */
package com.garrirex.podcast;

public interface PodcastActivity_GeneratedInjector {
  void injectPodcastActivity(PodcastActivity podcastActivity);
}
