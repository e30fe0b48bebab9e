/*
 * Builds TestDetailViewModel instances from a LandingRepository. The static create wraps a
 * repository provider in a factory, get pulls a repository from that provider and passes it to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.garrirex.testsheet;

import com.garrirex.landingsubscribe.LandingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestDetailViewModel_Factory implements Factory<TestDetailViewModel> {
  private final Provider<LandingRepository> landingRepositoryProvider;

  public TestDetailViewModel_Factory(Provider<LandingRepository> landingRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
  }

  @Override
  public TestDetailViewModel get() {
    // The provider is asked on every call, so the binding's scope decides whether view models
    // share one repository.
    return newInstance(landingRepositoryProvider.get());
  }

  public static TestDetailViewModel_Factory create(
      Provider<LandingRepository> landingRepositoryProvider) {
    return new TestDetailViewModel_Factory(landingRepositoryProvider);
  }

  public static TestDetailViewModel newInstance(LandingRepository landingRepository) {
    return new TestDetailViewModel(landingRepository);
  }
}
