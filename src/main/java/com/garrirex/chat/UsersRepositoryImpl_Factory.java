/*
 * Builds UsersRepositoryImpl objects for Dagger. get() asks the held provider for an ApiInterface
 * and passes it to newInstance, which calls the constructor directly. create() wraps a provider in
 * a new factory.
 */
package com.garrirex.chat;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public UsersRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UsersRepositoryImpl get() {
    // Each call builds a new repository, so any sharing has to come from scoping in the binding
    // that uses this factory.
    return newInstance(apiInterfaceProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new UsersRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static UsersRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new UsersRepositoryImpl(apiInterface);
  }
}
