/*
 * Builds LiveClassFilterViewModel objects for Dagger. Each get() takes a LiveClassFilterRepo from
 * the stored provider and passes it to newInstance, while create only wraps the provider and
 * resolves nothing.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassFilterViewModel_Factory implements Factory<LiveClassFilterViewModel> {
  private final Provider<LiveClassFilterRepo> repoProvider;

  public LiveClassFilterViewModel_Factory(Provider<LiveClassFilterRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LiveClassFilterViewModel get() {
    // The factory keeps no instance, so each call constructs a new ViewModel.
    return newInstance(repoProvider.get());
  }

  public static LiveClassFilterViewModel_Factory create(Provider<LiveClassFilterRepo> repoProvider) {
    return new LiveClassFilterViewModel_Factory(repoProvider);
  }

  public static LiveClassFilterViewModel newInstance(LiveClassFilterRepo repo) {
    return new LiveClassFilterViewModel(repo);
  }
}
