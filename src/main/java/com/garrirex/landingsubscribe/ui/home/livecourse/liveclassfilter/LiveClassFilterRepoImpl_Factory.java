/*
 * Builds LiveClassFilterRepoImpl objects for Dagger from a stored Provider of ApiInterface. create
 * only wraps the provider, and the ApiInterface is fetched later, once for each get() call, then
 * handed to newInstance, which runs the constructor.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassFilterRepoImpl_Factory implements Factory<LiveClassFilterRepoImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public LiveClassFilterRepoImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LiveClassFilterRepoImpl get() {
    // No instance is cached here, so two get() calls give two separate repos.
    return newInstance(apiInterfaceProvider.get());
  }

  public static LiveClassFilterRepoImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new LiveClassFilterRepoImpl_Factory(apiInterfaceProvider);
  }

  public static LiveClassFilterRepoImpl newInstance(ApiInterface apiInterface) {
    return new LiveClassFilterRepoImpl(apiInterface);
  }
}
