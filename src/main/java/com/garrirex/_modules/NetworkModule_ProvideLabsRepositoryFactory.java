/*
 * Makes LabsRepository injectable by wrapping NetworkModule.INSTANCE.provideLabsRepository, which
 * receives the LabsRepositoryImp taken from repositoryProvider on every get().
 */
package com.garrirex._modules;

import com.garrirex.labs.LabsRepository;
import com.garrirex.labs.LabsRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLabsRepositoryFactory implements Factory<LabsRepository> {
  private final Provider<LabsRepositoryImp> repositoryProvider;

  public NetworkModule_ProvideLabsRepositoryFactory(Provider<LabsRepositoryImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LabsRepository get() {
    return provideLabsRepository(repositoryProvider.get());
  }

  // The graph builds the factory through create(), passing the provider it wired for
  // LabsRepositoryImp.
  public static NetworkModule_ProvideLabsRepositoryFactory create(Provider<LabsRepositoryImp> repositoryProvider) {
    return new NetworkModule_ProvideLabsRepositoryFactory(repositoryProvider);
  }

  public static LabsRepository provideLabsRepository(LabsRepositoryImp repository) {
    // The static form lets code that already holds an implementation call the module method
    // directly; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLabsRepository(repository));
  }
}
