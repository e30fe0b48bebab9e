/*
 * Supplies WatchHistoryRepo: get() resolves a WatchHistoryRepoImpl from repositoryProvider and
 * hands it to NetworkModule.INSTANCE.provideWatchHistoryRepo, whose return value is what gets
 * injected as the interface.
 */
package com.garrirex._modules;

import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo;
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideWatchHistoryRepoFactory implements Factory<WatchHistoryRepo> {
  // Resolved on each get() call rather than at construction.
  private final Provider<WatchHistoryRepoImpl> repositoryProvider;

  public NetworkModule_ProvideWatchHistoryRepoFactory(Provider<WatchHistoryRepoImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchHistoryRepo get() {
    return provideWatchHistoryRepo(repositoryProvider.get());
  }

  public static NetworkModule_ProvideWatchHistoryRepoFactory create(Provider<WatchHistoryRepoImpl> repositoryProvider) {
    return new NetworkModule_ProvideWatchHistoryRepoFactory(repositoryProvider);
  }

  public static WatchHistoryRepo provideWatchHistoryRepo(WatchHistoryRepoImpl repository) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWatchHistoryRepo(repository));
  }
}
