/*
 * Exposes SingleFreeCourseRepositoryImpl under the SingleFreeCourseRepository interface: get()
 * resolves the implementation from repositoryProvider and delegates to
 * NetworkModule.INSTANCE.provideSingleFreeCourseRepository.
 */
package com.garrirex._modules;

import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepository;
import com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSingleFreeCourseRepositoryFactory implements Factory<SingleFreeCourseRepository> {
  // Held unresolved, so the implementation and its own dependencies are built only when get()
  // runs.
  private final Provider<SingleFreeCourseRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideSingleFreeCourseRepositoryFactory(Provider<SingleFreeCourseRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleFreeCourseRepository get() {
    return provideSingleFreeCourseRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideSingleFreeCourseRepositoryFactory create(Provider<SingleFreeCourseRepositoryImpl> repositoryProvider) {
    // Each create() call returns a new factory that shares only the provider passed in.
    return new NetworkModule_ProvideSingleFreeCourseRepositoryFactory(repositoryProvider);
  }

  public static SingleFreeCourseRepository provideSingleFreeCourseRepository(SingleFreeCourseRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException whose
    // message says a non-nullable provision returned null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSingleFreeCourseRepository(repository));
  }
}
