/*
 * Builds SingleFreeCourseRepositoryImpl objects for Dagger. Each get() pulls an ApiInterface from
 * the stored Provider and hands it to the repository constructor.
 */
package com.garrirex.landingsubscribe.ui.freecourse;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFreeCourseRepositoryImpl_Factory implements Factory<SingleFreeCourseRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Only stores the Provider. No ApiInterface is requested until get() runs, so constructing the
   * factory does no lookups.
   */
  public SingleFreeCourseRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SingleFreeCourseRepositoryImpl get() {
    // A new repository is returned on every call, and this factory caches nothing.
    return newInstance(apiInterfaceProvider.get());
  }

  public static SingleFreeCourseRepositoryImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SingleFreeCourseRepositoryImpl_Factory(apiInterfaceProvider);
  }

  public static SingleFreeCourseRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new SingleFreeCourseRepositoryImpl(apiInterface);
  }
}
