/*
 * Builds LoginRepositoryImpl objects: get pulls an ApiInterface from the stored provider and hands
 * it to newInstance, which runs the constructor. create only wraps the constructor, and
 * newInstance can be called directly with an ApiInterface already in hand.
 */
package com.garrirex._login;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public LoginRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // The factory keeps no instance, so each get call asks the provider again and builds a new
    // repository.
    return newInstance(apiInterfaceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new LoginRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static LoginRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new LoginRepositoryImpl(apiInterface);
  }
}
