/*
 * Supplies a SelectCourseRepository to Dagger by fetching an ApiInterface from a provider and
 * passing it to the INSTANCE of SelectCourseRepositoryModule. get() resolves the ApiInterface on
 * each call and hands off to the static provide method, which checks the module's result before
 * returning it.
 */
package com.garrirex._streamselection;

import com.garrirex._streamselection.selectcourse.SelectCourseRepository;
import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory implements Factory<SelectCourseRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory(
      Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SelectCourseRepository get() {
    return provideSelectCourseRepository(apiInterfaceProvider.get());
  }

  /**
   * Building the factory does not touch the provider; the ApiInterface is fetched only when get()
   * runs.
   */
  public static SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new SelectCourseRepositoryModule_ProvideSelectCourseRepositoryFactory(apiInterfaceProvider);
  }

  public static SelectCourseRepository provideSelectCourseRepository(ApiInterface apiInterface) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SelectCourseRepositoryModule.INSTANCE.provideSelectCourseRepository(apiInterface));
  }
}
