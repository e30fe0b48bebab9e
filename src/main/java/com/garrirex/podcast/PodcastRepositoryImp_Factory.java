/*
 * Builds PodcastRepositoryImp objects from a provider of ApiInterface. Each get() call pulls one
 * ApiInterface and passes it to newInstance, which calls the constructor. Static create() only
 * stores the provider, so no ApiInterface is requested until get() runs.
 */
package com.garrirex.podcast;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastRepositoryImp_Factory implements Factory<PodcastRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PodcastRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PodcastRepositoryImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PodcastRepositoryImp_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new PodcastRepositoryImp_Factory(apiInterfaceProvider);
  }

  public static PodcastRepositoryImp newInstance(ApiInterface apiInterface) {
    return new PodcastRepositoryImp(apiInterface);
  }
}
