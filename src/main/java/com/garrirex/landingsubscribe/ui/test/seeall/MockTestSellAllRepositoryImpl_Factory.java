/*
 * Builds MockTestSellAllRepositoryImpl objects for Dagger from a stored Provider of ApiInterface.
 * create only wraps the provider, and each get() fetches an ApiInterface and passes it to
 * newInstance.
 */
package com.garrirex.landingsubscribe.ui.test.seeall;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTestSellAllRepositoryImpl_Factory implements Factory<MockTestSellAllRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public MockTestSellAllRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public MockTestSellAllRepositoryImpl get() {
    // Nothing is cached here, so repeated calls yield distinct repositories.
    return newInstance(apiInterfaceProvider.get());
  }

  public static MockTestSellAllRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new MockTestSellAllRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * The static form constructs the repository directly from an ApiInterface the caller already
   * holds.
   */
  public static MockTestSellAllRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new MockTestSellAllRepositoryImpl(apiInterface);
  }
}
