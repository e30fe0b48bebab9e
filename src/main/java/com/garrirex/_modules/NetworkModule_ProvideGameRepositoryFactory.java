/*
 * Exposes GameRepositoryImpl as GameRepository: get() obtains an implementation from
 * repositoryProvider and passes it through NetworkModule.INSTANCE.provideGameRepository.
 */
package com.garrirex._modules;

import com.garrirex.game.GameRepository;
import com.garrirex.game.GameRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGameRepositoryFactory implements Factory<GameRepository> {
  private final Provider<GameRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideGameRepositoryFactory(Provider<GameRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameRepository get() {
    // Each call asks the provider again and invokes the module method again; this factory holds no
    // instance of its own.
    return provideGameRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideGameRepositoryFactory create(Provider<GameRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideGameRepositoryFactory(repositoryProvider);
  }

  public static GameRepository provideGameRepository(GameRepositoryImpl repository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGameRepository(repository));
  }
}
