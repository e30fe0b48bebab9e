/*
 * Dagger factory for NoticeBoardViewModel, which has no dependencies. Every get() returns a new
 * view model, while create() always returns the same factory.
 */
package com.garrirex.noticeboard;

import dagger.internal.Factory;

public final class NoticeBoardViewModel_Factory implements Factory<NoticeBoardViewModel> {
  @Override
  public NoticeBoardViewModel get() {
    return newInstance();
  }

  public static NoticeBoardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeBoardViewModel newInstance() {
    return new NoticeBoardViewModel();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NoticeBoardViewModel_Factory INSTANCE = new NoticeBoardViewModel_Factory();
  }
}
