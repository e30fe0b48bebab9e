/*
 * Builds WatchHistoryRepoImpl objects for Dagger from a stored Provider of ApiInterface. create
 * only wraps the provider, and get() fetches an ApiInterface on each call and passes it to
 * newInstance.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchHistoryRepoImpl_Factory implements Factory<WatchHistoryRepoImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public WatchHistoryRepoImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public WatchHistoryRepoImpl get() {
    // The factory caches nothing, so every call returns a newly constructed repo.
    return newInstance(apiInterfaceProvider.get());
  }

  public static WatchHistoryRepoImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new WatchHistoryRepoImpl_Factory(apiInterfaceProvider);
  }

  public static WatchHistoryRepoImpl newInstance(ApiInterface apiInterface) {
    return new WatchHistoryRepoImpl(apiInterface);
  }
}
