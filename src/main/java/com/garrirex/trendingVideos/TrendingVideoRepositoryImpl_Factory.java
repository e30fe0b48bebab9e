/*
 * Builds TrendingVideoRepositoryImpl instances for Dagger. get() pulls an ApiInterface from the
 * held provider on each call and hands it to newInstance. Because newInstance always invokes the
 * constructor, every get() returns a new repository, even when the provider keeps returning the
 * same ApiInterface.
 */
package com.garrirex.trendingVideos;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingVideoRepositoryImpl_Factory implements Factory<TrendingVideoRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public TrendingVideoRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public TrendingVideoRepositoryImpl get() {
    // The provider is asked only here, on each get(), not when the factory is built.
    return newInstance(apiInterfaceProvider.get());
  }

  public static TrendingVideoRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new TrendingVideoRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold an ApiInterface.
   */
  public static TrendingVideoRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new TrendingVideoRepositoryImpl(apiInterface);
  }
}
