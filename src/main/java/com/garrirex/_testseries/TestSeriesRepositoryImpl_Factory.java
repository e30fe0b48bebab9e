/*
 * Creates TestSeriesRepositoryImpl objects for Dagger, each built from an ApiInterface that is
 * fetched from a provider when get() runs.
 */
package com.garrirex._testseries;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSeriesRepositoryImpl_Factory implements Factory<TestSeriesRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public TestSeriesRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public TestSeriesRepositoryImpl get() {
    // A new repository is constructed on every get() call; sharing one instance must come from a
    // scope applied where this factory is used.
    return newInstance(apiInterfaceProvider.get());
  }

  public static TestSeriesRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new TestSeriesRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Direct constructor call for callers that already hold an ApiInterface.
   */
  public static TestSeriesRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new TestSeriesRepositoryImpl(apiInterface);
  }
}
