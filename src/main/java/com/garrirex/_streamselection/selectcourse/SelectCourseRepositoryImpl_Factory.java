/*
 * Creates SelectCourseRepositoryImpl objects for Dagger, each wired to an ApiInterface that is
 * fetched from a provider when get() runs.
 */
package com.garrirex._streamselection.selectcourse;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCourseRepositoryImpl_Factory implements Factory<SelectCourseRepositoryImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SelectCourseRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SelectCourseRepositoryImpl get() {
    // A new implementation is constructed on every get() call; any reuse must come from a scope
    // applied where this factory is used.
    return newInstance(apiInterfaceProvider.get());
  }

  public static SelectCourseRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new SelectCourseRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Direct constructor call for callers that already hold an ApiInterface.
   */
  public static SelectCourseRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new SelectCourseRepositoryImpl(apiInterface);
  }
}
