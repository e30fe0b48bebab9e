/*
 * Creates UtilViewModel objects by resolving a UtilRepository from its provider on every get() and
 * handing it to the constructor through newInstance. The result is a new view model each time,
 * while sharing of the repository depends on that binding's scope.
 */
package com.garrirex.util.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilViewModel_Factory implements Factory<UtilViewModel> {
  private final Provider<UtilRepository> utilRepositoryProvider;

  public UtilViewModel_Factory(Provider<UtilRepository> utilRepositoryProvider) {
    this.utilRepositoryProvider = utilRepositoryProvider;
  }

  @Override
  public UtilViewModel get() {
    return newInstance(utilRepositoryProvider.get());
  }

  public static UtilViewModel_Factory create(Provider<UtilRepository> utilRepositoryProvider) {
    return new UtilViewModel_Factory(utilRepositoryProvider);
  }

  public static UtilViewModel newInstance(UtilRepository utilRepository) {
    return new UtilViewModel(utilRepository);
  }
}
