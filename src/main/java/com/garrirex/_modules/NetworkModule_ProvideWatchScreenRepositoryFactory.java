/*
 * Binds WatchScreenRepository to WatchScreenRepositoryImpl: every get() fetches the implementation
 * from repositoryProvider and passes it through
 * NetworkModule.INSTANCE.provideWatchScreenRepository.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepository;
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideWatchScreenRepositoryFactory implements Factory<WatchScreenRepository> {
  private final Provider<WatchScreenRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideWatchScreenRepositoryFactory(Provider<WatchScreenRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchScreenRepository get() {
    // The provider is queried on each call, so whether two injections share one implementation is
    // up to its binding.
    return provideWatchScreenRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideWatchScreenRepositoryFactory create(Provider<WatchScreenRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideWatchScreenRepositoryFactory(repositoryProvider);
  }

  public static WatchScreenRepository provideWatchScreenRepository(WatchScreenRepositoryImpl repository) {
    // Static, so the module call can be made without a factory; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWatchScreenRepository(repository));
  }
}
