/*
 * Constructs SelectCourseViewModel objects for Dagger, each given the SelectCourseRepository
 * returned by a provider at call time; SelectCourseViewModel_HiltModules registers the same type
 * by class name.
 */
package com.garrirex._streamselection.selectcourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCourseViewModel_Factory implements Factory<SelectCourseViewModel> {
  private final Provider<SelectCourseRepository> selectCourseRepositoryProvider;

  public SelectCourseViewModel_Factory(
      Provider<SelectCourseRepository> selectCourseRepositoryProvider) {
    this.selectCourseRepositoryProvider = selectCourseRepositoryProvider;
  }

  @Override
  public SelectCourseViewModel get() {
    // The repository is looked up again on each call, so every new view model gets whatever
    // instance the provider returns then.
    return newInstance(selectCourseRepositoryProvider.get());
  }

  public static SelectCourseViewModel_Factory create(
      Provider<SelectCourseRepository> selectCourseRepositoryProvider) {
    return new SelectCourseViewModel_Factory(selectCourseRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static SelectCourseViewModel newInstance(
      SelectCourseRepository selectCourseRepository) {
    return new SelectCourseViewModel(selectCourseRepository);
  }
}
