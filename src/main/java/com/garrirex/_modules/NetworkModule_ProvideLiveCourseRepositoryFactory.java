/*
 * Supplies a LiveCourseRepository by passing a LiveCourseRepositoryImpl through NetworkModule. get
 * takes the implementation from the stored provider and hands it to the static
 * provideLiveCourseRepository. That method calls the module on NetworkModule.INSTANCE and checks
 * the result for null.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.livecourse.LiveCourseRepository;
import com.garrirex.coursedetail.livecourse.LiveCourseRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLiveCourseRepositoryFactory implements Factory<LiveCourseRepository> {
  private final Provider<LiveCourseRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideLiveCourseRepositoryFactory(
      Provider<LiveCourseRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveCourseRepository get() {
    // The factory keeps no result, so every get asks the provider again.
    return provideLiveCourseRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideLiveCourseRepositoryFactory create(
      Provider<LiveCourseRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideLiveCourseRepositoryFactory(repositoryProvider);
  }

  public static LiveCourseRepository provideLiveCourseRepository(
      LiveCourseRepositoryImpl repository) {
    // A null returned by NetworkModule makes checkNotNullFromProvides throw a
    // NullPointerException, so a null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveCourseRepository(repository));
  }
}
