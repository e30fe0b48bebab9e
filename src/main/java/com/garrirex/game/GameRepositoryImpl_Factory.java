/*
 * Builds GameRepositoryImpl objects for Dagger. Each call to get takes an ApiInterface from the
 * held provider and passes it to newInstance, which constructs a new repository, so no instance is
 * shared between calls.
 */
package com.garrirex.game;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {
  /**
   * Asked for a value only inside get, never in the constructor.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public GameRepositoryImpl_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GameRepositoryImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static GameRepositoryImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new GameRepositoryImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already holds an ApiInterface.
   */
  public static GameRepositoryImpl newInstance(ApiInterface apiInterface) {
    return new GameRepositoryImpl(apiInterface);
  }
}
