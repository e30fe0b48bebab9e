/*
 * Supplies WatchHistoryViewModel instances to Dagger. get() pulls a WatchHistoryRepo from the held
 * provider on every call and passes it to newInstance, which calls the constructor, so each get()
 * yields a new view model built on whatever repository the provider returns.
 */
package com.garrirex._database.videoHistory;

import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchHistoryViewModel_Factory implements Factory<WatchHistoryViewModel> {
  private final Provider<WatchHistoryRepo> repoProvider;

  public WatchHistoryViewModel_Factory(Provider<WatchHistoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WatchHistoryViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static WatchHistoryViewModel_Factory create(Provider<WatchHistoryRepo> repoProvider) {
    return new WatchHistoryViewModel_Factory(repoProvider);
  }

  public static WatchHistoryViewModel newInstance(WatchHistoryRepo repo) {
    return new WatchHistoryViewModel(repo);
  }
}
