/*
 * Supplies a LoginRepository from a LoginRepositoryImpl through NetworkModule. get obtains the
 * implementation from the stored provider and passes it to the static provideLoginRepository. That
 * method delegates to NetworkModule.INSTANCE and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex._login.LoginRepository;
import com.garrirex._login.LoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideLoginRepositoryFactory(
      Provider<LoginRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Each get repeats the provider call; the factory stores nothing else.
    return provideLoginRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideLoginRepositoryFactory create(
      Provider<LoginRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideLoginRepositoryFactory(repositoryProvider);
  }

  public static LoginRepository provideLoginRepository(LoginRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginRepository(repository));
  }
}
