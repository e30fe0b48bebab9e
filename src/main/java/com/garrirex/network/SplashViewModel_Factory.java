/*
 * Builds SplashViewModel instances, drawing a SplashRepository from its provider anew on every get
 * call and passing it to the view model's constructor.
 */
package com.garrirex.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(splashRepositoryProvider.get());
  }

  // Only stores the provider, so no repository is fetched until get runs. newInstance skips the
  // provider entirely.
  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider);
  }

  public static SplashViewModel newInstance(SplashRepository splashRepository) {
    return new SplashViewModel(splashRepository);
  }
}
