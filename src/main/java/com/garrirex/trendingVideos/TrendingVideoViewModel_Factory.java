/*
 * Creates TrendingVideoViewModel objects by resolving a TrendingVideoRepository through its
 * provider and passing it to the constructor via newInstance. Because the repository is looked up
 * anew on every get(), its binding's scope decides whether separate view models share one
 * repository.
 */
package com.garrirex.trendingVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingVideoViewModel_Factory implements Factory<TrendingVideoViewModel> {
  private final Provider<TrendingVideoRepository> trendingVideoRepositoryProvider;

  public TrendingVideoViewModel_Factory(
      Provider<TrendingVideoRepository> trendingVideoRepositoryProvider) {
    this.trendingVideoRepositoryProvider = trendingVideoRepositoryProvider;
  }

  @Override
  public TrendingVideoViewModel get() {
    // Each call yields a distinct view model, since newInstance always constructs one.
    return newInstance(trendingVideoRepositoryProvider.get());
  }

  public static TrendingVideoViewModel_Factory create(
      Provider<TrendingVideoRepository> trendingVideoRepositoryProvider) {
    return new TrendingVideoViewModel_Factory(trendingVideoRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the view model without a provider.
   */
  public static TrendingVideoViewModel newInstance(
      TrendingVideoRepository trendingVideoRepository) {
    return new TrendingVideoViewModel(trendingVideoRepository);
  }
}
