/*
 * Builds SubscribeRepositoryImpl objects from an ApiInterface provider. The get() method pulls one
 * ApiInterface per call and passes it to newInstance, which calls the constructor. Static create()
 * only wraps the provider, so the provider is first read when get() is called.
 */
package com.garrirex.subscribe;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeRepositoryImpl_Factory implements Factory<SubscribeRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SubscribeRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SubscribeRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static SubscribeRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SubscribeRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static SubscribeRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new SubscribeRepositoryImpl(apiInterface);
  }
}
