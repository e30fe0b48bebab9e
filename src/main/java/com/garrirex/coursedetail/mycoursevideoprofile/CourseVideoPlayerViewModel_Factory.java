/*
 * Creates CourseVideoPlayerViewModel for Dagger. On each get, the factory takes a
 * CourseVideoPlayerRepo from repoProvider and passes it to the constructor, so each request gets a
 * new view model.
 */
package com.garrirex.coursedetail.mycoursevideoprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseVideoPlayerViewModel_Factory implements Factory<CourseVideoPlayerViewModel> {
  private final Provider<CourseVideoPlayerRepo> repoProvider;

  public CourseVideoPlayerViewModel_Factory(Provider<CourseVideoPlayerRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CourseVideoPlayerViewModel get() {
    // The repository is fetched only when a view model is requested.
    return newInstance(repoProvider.get());
  }

  public static CourseVideoPlayerViewModel_Factory create(
      Provider<CourseVideoPlayerRepo> repoProvider) {
    return new CourseVideoPlayerViewModel_Factory(repoProvider);
  }

  public static CourseVideoPlayerViewModel newInstance(CourseVideoPlayerRepo repo) {
    return new CourseVideoPlayerViewModel(repo);
  }
}
