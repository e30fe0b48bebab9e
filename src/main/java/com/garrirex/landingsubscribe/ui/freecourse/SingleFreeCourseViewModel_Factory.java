/*
 * Creates SingleFreeCourseViewModel objects for Dagger. get() obtains a SingleFreeCourseRepository
 * from its Provider, and newInstance passes that repository into the view model constructor.
 */
package com.garrirex.landingsubscribe.ui.freecourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFreeCourseViewModel_Factory implements Factory<SingleFreeCourseViewModel> {
  private final Provider<SingleFreeCourseRepository> singleFreeCourseRepositoryProvider;

  public SingleFreeCourseViewModel_Factory(
      Provider<SingleFreeCourseRepository> singleFreeCourseRepositoryProvider) {
    this.singleFreeCourseRepositoryProvider = singleFreeCourseRepositoryProvider;
  }

  @Override
  public SingleFreeCourseViewModel get() {
    // Each call fetches the repository again and returns a new view model; no instance is kept
    // here.
    return newInstance(singleFreeCourseRepositoryProvider.get());
  }

  public static SingleFreeCourseViewModel_Factory create(
      Provider<SingleFreeCourseRepository> singleFreeCourseRepositoryProvider) {
    return new SingleFreeCourseViewModel_Factory(singleFreeCourseRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the view model without a Provider.
   */
  public static SingleFreeCourseViewModel newInstance(
      SingleFreeCourseRepository singleFreeCourseRepository) {
    return new SingleFreeCourseViewModel(singleFreeCourseRepository);
  }
}
