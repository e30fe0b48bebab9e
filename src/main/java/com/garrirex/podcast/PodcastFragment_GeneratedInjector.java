/*
 * Lets a component inject fields into a PodcastFragment.
 */
package com.garrirex.podcast;

public interface PodcastFragment_GeneratedInjector {
  void injectPodcastFragment(PodcastFragment podcastFragment);
}
