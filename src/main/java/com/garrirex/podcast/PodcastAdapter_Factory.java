/*
 * Builds PodcastAdapter objects for a Dagger graph from a provider of the podcast list and a
 * provider of the PodcastViewModel. The get() method reads both providers on each call, the list
 * before the view model. It then delegates to newInstance, which calls the constructor. Static
 * create() wraps the two providers without reading them.
 */
package com.garrirex.podcast;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PodcastAdapter_Factory implements Factory<PodcastAdapter> {
  private final Provider<ArrayList<PodcastData>> podcastProvider;

  private final Provider<PodcastViewModel> viewModelProvider;

  public PodcastAdapter_Factory(Provider<ArrayList<PodcastData>> podcastProvider,
      Provider<PodcastViewModel> viewModelProvider) {
    this.podcastProvider = podcastProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PodcastAdapter get() {
    // Each call builds a new adapter, so it gets whatever list and view model the providers return
    // at that moment.
    return newInstance(podcastProvider.get(), viewModelProvider.get());
  }

  public static PodcastAdapter_Factory create(Provider<ArrayList<PodcastData>> podcastProvider,
      Provider<PodcastViewModel> viewModelProvider) {
    return new PodcastAdapter_Factory(podcastProvider, viewModelProvider);
  }

  public static PodcastAdapter newInstance(ArrayList<PodcastData> Podcast,
      PodcastViewModel viewModel) {
    return new PodcastAdapter(Podcast, viewModel);
  }
}
