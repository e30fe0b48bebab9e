/*
 * Exposes UtilRepository by passing the UtilRepositoryImpl from repositoryProvider to
 * NetworkModule.INSTANCE.provideUtilRepository each time get() runs.
 */
package com.garrirex._modules;

import com.garrirex.util.common.UtilRepository;
import com.garrirex.util.common.UtilRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUtilRepositoryFactory implements Factory<UtilRepository> {
  private final Provider<UtilRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideUtilRepositoryFactory(Provider<UtilRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UtilRepository get() {
    // No caching here: each call goes to the provider and the module again.
    return provideUtilRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideUtilRepositoryFactory create(Provider<UtilRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideUtilRepositoryFactory(repositoryProvider);
  }

  public static UtilRepository provideUtilRepository(UtilRepositoryImpl repository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUtilRepository(repository));
  }
}
