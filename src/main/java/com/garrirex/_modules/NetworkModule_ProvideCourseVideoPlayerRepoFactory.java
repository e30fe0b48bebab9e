/*
 * Supplies a CourseVideoPlayerRepo by running a CourseVideoPlayerRepoImpl through NetworkModule.
 * get takes the implementation from the stored provider and passes it to the static
 * provideCourseVideoPlayerRepo. That method calls the matching module method on
 * NetworkModule.INSTANCE and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepo;
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCourseVideoPlayerRepoFactory implements Factory<CourseVideoPlayerRepo> {
  private final Provider<CourseVideoPlayerRepoImpl> repositoryProvider;

  public NetworkModule_ProvideCourseVideoPlayerRepoFactory(
      Provider<CourseVideoPlayerRepoImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseVideoPlayerRepo get() {
    // Nothing is cached here: each get asks the provider again and runs the module method again.
    return provideCourseVideoPlayerRepo(repositoryProvider.get());
  }

  public static NetworkModule_ProvideCourseVideoPlayerRepoFactory create(
      Provider<CourseVideoPlayerRepoImpl> repositoryProvider) {
    return new NetworkModule_ProvideCourseVideoPlayerRepoFactory(repositoryProvider);
  }

  public static CourseVideoPlayerRepo provideCourseVideoPlayerRepo(
      CourseVideoPlayerRepoImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed out.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCourseVideoPlayerRepo(repository));
  }
}
