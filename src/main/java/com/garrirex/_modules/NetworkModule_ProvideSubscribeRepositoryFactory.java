/*
 * Binds SubscribeRepository to SubscribeRepositoryImpl: get() resolves the implementation from
 * repositoryProvider and returns the result of NetworkModule.INSTANCE.provideSubscribeRepository
 * applied to it.
 */
package com.garrirex._modules;

import com.garrirex.subscribe.SubscribeRepository;
import com.garrirex.subscribe.SubscribeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSubscribeRepositoryFactory implements Factory<SubscribeRepository> {
  // Stored as a provider rather than an instance, so resolution waits until the repository is
  // requested.
  private final Provider<SubscribeRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideSubscribeRepositoryFactory(Provider<SubscribeRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeRepository get() {
    return provideSubscribeRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideSubscribeRepositoryFactory create(Provider<SubscribeRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideSubscribeRepositoryFactory(repositoryProvider);
  }

  public static SubscribeRepository provideSubscribeRepository(SubscribeRepositoryImpl repository) {
    // Static, so it can be called directly with an existing implementation; a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSubscribeRepository(repository));
  }
}
