/*
 * Builds DirectedPodcastAdapter objects for a Dagger graph from two providers: one supplies the
 * podcast list and one supplies the screen name. Each get() call asks both providers for fresh
 * values, the list first and then the name. It passes them to newInstance, which calls the adapter
 * constructor directly. Callers that already hold both values can use newInstance without a
 * factory.
 */
package com.garrirex.podcast;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DirectedPodcastAdapter_Factory implements Factory<DirectedPodcastAdapter> {
  private final Provider<ArrayList<NewPodcastData>> directedPodcastProvider;

  private final Provider<String> screenNameProvider;

  public DirectedPodcastAdapter_Factory(
      Provider<ArrayList<NewPodcastData>> directedPodcastProvider,
      Provider<String> screenNameProvider) {
    this.directedPodcastProvider = directedPodcastProvider;
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public DirectedPodcastAdapter get() {
    // No instance is cached, so every call returns a new adapter.
    return newInstance(directedPodcastProvider.get(), screenNameProvider.get());
  }

  public static DirectedPodcastAdapter_Factory create(
      Provider<ArrayList<NewPodcastData>> directedPodcastProvider,
      Provider<String> screenNameProvider) {
    return new DirectedPodcastAdapter_Factory(directedPodcastProvider, screenNameProvider);
  }

  public static DirectedPodcastAdapter newInstance(ArrayList<NewPodcastData> DirectedPodcast,
      String screenName) {
    return new DirectedPodcastAdapter(DirectedPodcast, screenName);
  }
}
