/*
 * Builds SendDataToServerRepositoryImpl objects around an ApiInterface. create wraps an
 * ApiInterface provider in a factory, get takes an ApiInterface from that provider and passes it
 * to newInstance, and newInstance calls the constructor without going through a provider.
 */
package com.garrirex.videoplayerdetails.data;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDataToServerRepositoryImpl_Factory implements Factory<SendDataToServerRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SendDataToServerRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SendDataToServerRepositoryImpl get() {
    // The provider is queried on each call, so whether repositories share one ApiInterface depends
    // on how that binding is scoped.
    return newInstance(apiInterfaceProvider.get());
  }

  public static SendDataToServerRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SendDataToServerRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static SendDataToServerRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new SendDataToServerRepositoryImpl(apiInterface);
  }
}
