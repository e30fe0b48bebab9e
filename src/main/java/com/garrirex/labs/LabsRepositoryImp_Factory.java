/*
 * Builds LabsRepositoryImp objects for Dagger. Each call to get takes an ApiInterface from the
 * held provider and passes it to newInstance, which constructs a new repository every time, so the
 * factory itself keeps no repository.
 */
package com.garrirex.labs;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabsRepositoryImp_Factory implements Factory<LabsRepositoryImp> {
  /**
   * Asked for a value only inside get, never in the constructor.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public LabsRepositoryImp_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LabsRepositoryImp get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static LabsRepositoryImp_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new LabsRepositoryImp_Factory(apiInterfaceProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already holds an ApiInterface.
   */
  public static LabsRepositoryImp newInstance(ApiInterface apiInterface) {
    return new LabsRepositoryImp(apiInterface);
  }
}
