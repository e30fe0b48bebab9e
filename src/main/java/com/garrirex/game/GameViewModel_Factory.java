/*
 * Supplies GameViewModel instances. Each call to get asks the held GameRepository provider for a
 * repository and hands it to newInstance, which always constructs a new view model, so one factory
 * can serve many requests without sharing state.
 */
package com.garrirex.game;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  public GameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance(gameRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameRepository> gameRepositoryProvider) {
    return new GameViewModel_Factory(gameRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already has a repository.
   */
  public static GameViewModel newInstance(GameRepository gameRepository) {
    return new GameViewModel(gameRepository);
  }
}
