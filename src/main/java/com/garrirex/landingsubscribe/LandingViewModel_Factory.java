/*
 * Creates LandingViewModel objects for Dagger from a LandingRepository. get() fetches the
 * repository from its Provider, and newInstance passes it into the view model constructor.
 */
package com.garrirex.landingsubscribe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<LandingRepository> landingRepositoryProvider;

  public LandingViewModel_Factory(Provider<LandingRepository> landingRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    return newInstance(landingRepositoryProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<LandingRepository> landingRepositoryProvider) {
    return new LandingViewModel_Factory(landingRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a LandingRepository can build the view model directly,
   * without any Provider.
   */
  public static LandingViewModel newInstance(LandingRepository landingRepository) {
    return new LandingViewModel(landingRepository);
  }
}
