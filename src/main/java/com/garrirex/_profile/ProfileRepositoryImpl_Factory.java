/*
 * Creates a new ProfileRepositoryImpl on each get: the ApiInterface provider passed to the
 * constructor is read at that moment and its result goes through newInstance. The static create
 * and newInstance let callers build either the factory or the object directly.
 */
package com.garrirex._profile;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Nothing is cached here, so each call builds a separate repository around whatever
    // ApiInterface the provider returns.
    return newInstance(apiInterfaceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ProfileRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new ProfileRepositoryImpl(apiInterface);
  }
}
