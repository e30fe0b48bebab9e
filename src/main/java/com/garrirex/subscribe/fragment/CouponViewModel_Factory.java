/*
 * Builds CouponViewModel objects from a provider of SubscribeRepository. Each get() call reads the
 * provider once and passes the repository to newInstance, which constructs the view model. Because
 * the field holds the interface type, any bound SubscribeRepository implementation can be
 * supplied.
 */
package com.garrirex.subscribe.fragment;

import com.garrirex.subscribe.SubscribeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<SubscribeRepository> subscribeRepositoryProvider;

  public CouponViewModel_Factory(Provider<SubscribeRepository> subscribeRepositoryProvider) {
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    // A new view model is built on every call, and no instance is kept.
    return newInstance(subscribeRepositoryProvider.get());
  }

  public static CouponViewModel_Factory create(
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    return new CouponViewModel_Factory(subscribeRepositoryProvider);
  }

  public static CouponViewModel newInstance(SubscribeRepository subscribeRepository) {
    return new CouponViewModel(subscribeRepository);
  }
}
