/*
 * Builds LandingRepositoryImpl objects for Dagger. Each get() takes an ApiInterface from the
 * stored Provider and passes it to the repository constructor.
 */
package com.garrirex.landingsubscribe;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRepositoryImpl_Factory implements Factory<LandingRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public LandingRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LandingRepositoryImpl get() {
    // The Provider is asked again on every call, so whether ApiInterface instances are shared
    // depends on how that Provider is scoped.
    return newInstance(apiInterfaceProvider.get());
  }

  public static LandingRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new LandingRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static LandingRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new LandingRepositoryImpl(apiInterface);
  }
}
