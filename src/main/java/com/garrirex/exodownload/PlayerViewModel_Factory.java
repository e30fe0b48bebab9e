/*
 * Supplies PlayerViewModel objects to Dagger. create() hands out one shared factory, and each
 * get() builds a fresh PlayerViewModel, which needs no dependencies.
 */
package com.garrirex.exodownload;

import dagger.internal.Factory;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  @Override
  public PlayerViewModel get() {
    return newInstance();
  }

  public static PlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerViewModel newInstance() {
    return new PlayerViewModel();
  }

  /**
   * Holder idiom: the single factory instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PlayerViewModel_Factory INSTANCE = new PlayerViewModel_Factory();
  }
}
