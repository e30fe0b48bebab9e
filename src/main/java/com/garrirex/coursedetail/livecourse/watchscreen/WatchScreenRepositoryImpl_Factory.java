/*
 * Builds WatchScreenRepositoryImpl for Dagger. Each get call pulls an ApiInterface from the
 * injected provider and passes it to the repository constructor, so every call yields a new
 * repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchScreenRepositoryImpl_Factory implements Factory<WatchScreenRepositoryImpl> {
  /**
   * A provider is kept instead of an ApiInterface so that each get asks it again; the provider's
   * scope decides whether instances are shared.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public WatchScreenRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public WatchScreenRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static WatchScreenRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new WatchScreenRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Lets callers that already hold an ApiInterface build the repository without a provider.
   */
  public static WatchScreenRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new WatchScreenRepositoryImpl(apiInterface);
  }
}
