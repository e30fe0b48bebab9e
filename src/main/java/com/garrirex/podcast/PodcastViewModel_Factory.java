/*
 * Builds PodcastViewModel objects from a PodcastRepository provider. Each get() call reads the
 * provider once and hands the repository to newInstance, which constructs the view model. No
 * instance is kept, so repeated calls give separate view models.
 */
package com.garrirex.podcast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public PodcastViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public PodcastViewModel get() {
    return newInstance(podcastRepositoryProvider.get());
  }

  public static PodcastViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider) {
    return new PodcastViewModel_Factory(podcastRepositoryProvider);
  }

  public static PodcastViewModel newInstance(PodcastRepository podcastRepository) {
    return new PodcastViewModel(podcastRepository);
  }
}
