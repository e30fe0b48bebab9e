/*
 * Builds LiveClassStatusViewModel objects for Dagger. get() asks the held provider for a
 * LiveClassRepository and passes it to newInstance, which calls the view model's constructor
 * directly. create() wraps a provider in a new factory.
 */
package com.garrirex.agora.network;

import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveClassStatusViewModel_Factory implements Factory<LiveClassStatusViewModel> {
  private final Provider<LiveClassRepository> liveClassRepoProvider;

  public LiveClassStatusViewModel_Factory(Provider<LiveClassRepository> liveClassRepoProvider) {
    this.liveClassRepoProvider = liveClassRepoProvider;
  }

  @Override
  public LiveClassStatusViewModel get() {
    // The provider is asked again on each get(), so whether the view models share one repository
    // depends only on that provider's scoping.
    return newInstance(liveClassRepoProvider.get());
  }

  public static LiveClassStatusViewModel_Factory create(
      Provider<LiveClassRepository> liveClassRepoProvider) {
    return new LiveClassStatusViewModel_Factory(liveClassRepoProvider);
  }

  public static LiveClassStatusViewModel newInstance(LiveClassRepository liveClassRepo) {
    return new LiveClassStatusViewModel(liveClassRepo);
  }
}
