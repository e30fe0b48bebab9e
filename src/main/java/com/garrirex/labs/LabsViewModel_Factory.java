/*
 * Supplies LabsViewModel instances. Each call to get asks the held LabsRepository provider for a
 * repository and passes it to newInstance, which always constructs a new view model, so results
 * are never shared.
 */
package com.garrirex.labs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabsViewModel_Factory implements Factory<LabsViewModel> {
  private final Provider<LabsRepository> labRepositoryProvider;

  public LabsViewModel_Factory(Provider<LabsRepository> labRepositoryProvider) {
    this.labRepositoryProvider = labRepositoryProvider;
  }

  @Override
  public LabsViewModel get() {
    return newInstance(labRepositoryProvider.get());
  }

  public static LabsViewModel_Factory create(Provider<LabsRepository> labRepositoryProvider) {
    return new LabsViewModel_Factory(labRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already has a repository.
   */
  public static LabsViewModel newInstance(LabsRepository labRepository) {
    return new LabsViewModel(labRepository);
  }
}
