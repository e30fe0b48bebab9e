/*
 * Binds TestSeriesRepository to its implementation by routing the TestSeriesRepositoryImpl from
 * repositoryProvider through NetworkModule.INSTANCE.provideTestSeriesRepository.
 */
package com.garrirex._modules;

import com.garrirex._testseries.TestSeriesRepository;
import com.garrirex._testseries.TestSeriesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTestSeriesRepositoryFactory implements Factory<TestSeriesRepository> {
  private final Provider<TestSeriesRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideTestSeriesRepositoryFactory(Provider<TestSeriesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestSeriesRepository get() {
    // Called each time the interface is needed; the provider decides whether the implementation is
    // new or shared.
    return provideTestSeriesRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideTestSeriesRepositoryFactory create(Provider<TestSeriesRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideTestSeriesRepositoryFactory(repositoryProvider);
  }

  public static TestSeriesRepository provideTestSeriesRepository(TestSeriesRepositoryImpl repository) {
    // Also usable directly with an implementation in hand; a null module result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTestSeriesRepository(repository));
  }
}
