/*
 * Provides a MockTestSellAllRepository from a MockTestSellAllRepositoryImpl by way of
 * NetworkModule. get fetches the implementation from the stored provider and hands it to the
 * static provideMockTestSellAllRepository. That method calls the module method on
 * NetworkModule.INSTANCE and checks what it returns for null.
 */
package com.garrirex._modules;

import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepository;
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSellAllRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMockTestSellAllRepositoryFactory implements Factory<MockTestSellAllRepository> {
  private final Provider<MockTestSellAllRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideMockTestSellAllRepositoryFactory(
      Provider<MockTestSellAllRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MockTestSellAllRepository get() {
    // Nothing is cached, so calling get twice runs the provider and the module method twice.
    return provideMockTestSellAllRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideMockTestSellAllRepositoryFactory create(
      Provider<MockTestSellAllRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideMockTestSellAllRepositoryFactory(repositoryProvider);
  }

  public static MockTestSellAllRepository provideMockTestSellAllRepository(
      MockTestSellAllRepositoryImpl repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMockTestSellAllRepository(repository));
  }
}
