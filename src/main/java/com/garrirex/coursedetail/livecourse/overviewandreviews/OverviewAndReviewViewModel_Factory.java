/*
 * Supplies OverviewAndReviewViewModel instances to Dagger through one shared factory that needs no
 * dependencies; get and newInstance both build a new view model on every call.
 */
package com.garrirex.coursedetail.livecourse.overviewandreviews;

import dagger.internal.Factory;

public final class OverviewAndReviewViewModel_Factory implements Factory<OverviewAndReviewViewModel> {
  @Override
  public OverviewAndReviewViewModel get() {
    return newInstance();
  }

  public static OverviewAndReviewViewModel_Factory create() {
    // The factory instance lives in a holder class, so the JVM creates it once, lazily and
    // thread-safely, on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static OverviewAndReviewViewModel newInstance() {
    return new OverviewAndReviewViewModel();
  }

  private static final class InstanceHolder {
    private static final OverviewAndReviewViewModel_Factory INSTANCE = new OverviewAndReviewViewModel_Factory();
  }
}
