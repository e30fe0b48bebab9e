/*
 * Creates WatchScreenViewModel for Dagger. On each get, the factory takes a WatchScreenRepository
 * from its provider and passes it to the view model constructor, so each call makes a new view
 * model.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchScreenViewModel_Factory implements Factory<WatchScreenViewModel> {
  private final Provider<WatchScreenRepository> watchScreenRepositoryProvider;

  public WatchScreenViewModel_Factory(
      Provider<WatchScreenRepository> watchScreenRepositoryProvider) {
    this.watchScreenRepositoryProvider = watchScreenRepositoryProvider;
  }

  @Override
  public WatchScreenViewModel get() {
    // The repository is resolved at call time rather than at construction, so the provider is not
    // consulted until a view model is requested.
    return newInstance(watchScreenRepositoryProvider.get());
  }

  public static WatchScreenViewModel_Factory create(
      Provider<WatchScreenRepository> watchScreenRepositoryProvider) {
    return new WatchScreenViewModel_Factory(watchScreenRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static WatchScreenViewModel newInstance(WatchScreenRepository watchScreenRepository) {
    return new WatchScreenViewModel(watchScreenRepository);
  }
}
