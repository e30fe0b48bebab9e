/*
 * Builds MockTestSeeAllViewModel objects for Dagger from a stored Provider of
 * MockTestSellAllRepository. create only wraps the provider. get() resolves a repository on every
 * call and passes it to newInstance, which runs the ViewModel constructor.
 */
package com.garrirex.landingsubscribe.ui.test.seeall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTestSeeAllViewModel_Factory implements Factory<MockTestSeeAllViewModel> {
  private final Provider<MockTestSellAllRepository> mockTestSellAllRepositoryProvider;

  public MockTestSeeAllViewModel_Factory(
      Provider<MockTestSellAllRepository> mockTestSellAllRepositoryProvider) {
    this.mockTestSellAllRepositoryProvider = mockTestSellAllRepositoryProvider;
  }

  @Override
  public MockTestSeeAllViewModel get() {
    // No ViewModel is kept, so each get() constructs a new one with whatever repository the
    // provider returns then.
    return newInstance(mockTestSellAllRepositoryProvider.get());
  }

  public static MockTestSeeAllViewModel_Factory create(
      Provider<MockTestSellAllRepository> mockTestSellAllRepositoryProvider) {
    return new MockTestSeeAllViewModel_Factory(mockTestSellAllRepositoryProvider);
  }

  /**
   * The static form lets a caller that already holds a repository build the ViewModel without a
   * provider.
   */
  public static MockTestSeeAllViewModel newInstance(
      MockTestSellAllRepository mockTestSellAllRepository) {
    return new MockTestSeeAllViewModel(mockTestSellAllRepository);
  }
}
