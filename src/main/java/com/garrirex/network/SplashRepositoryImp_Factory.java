/*
 * Builds SplashRepositoryImp instances, taking an ApiInterface from the provider on each get call,
 * so every call constructs a new repository.
 */
package com.garrirex.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepositoryImp_Factory implements Factory<SplashRepositoryImp> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SplashRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SplashRepositoryImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  // Only wraps the provider. newInstance instead builds a repository directly from an ApiInterface
  // the caller already holds.
  public static SplashRepositoryImp_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SplashRepositoryImp_Factory(apiInterfaceProvider);
  }

  public static SplashRepositoryImp newInstance(ApiInterface apiInterface) {
    return new SplashRepositoryImp(apiInterface);
  }
}
