/*
 * Builds UtilRepositoryImpl instances for Dagger. get() fetches an ApiInterface from the stored
 * provider at call time and passes it to newInstance, which always calls the constructor, so each
 * get() returns a fresh repository.
 */
package com.garrirex.util.common;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilRepositoryImpl_Factory implements Factory<UtilRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public UtilRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UtilRepositoryImpl get() {
    // The provider is consulted only here, never in the constructor.
    return newInstance(apiInterfaceProvider.get());
  }

  public static UtilRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new UtilRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Static path for callers that already hold an ApiInterface.
   */
  public static UtilRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new UtilRepositoryImpl(apiInterface);
  }
}
