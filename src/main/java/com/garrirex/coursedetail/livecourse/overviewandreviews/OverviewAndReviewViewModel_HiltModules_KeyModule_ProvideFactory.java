/*
 * Exposes KeyModule's view-model key string as a Dagger Factory. get delegates to provide, which
 * calls KeyModule.provide and throws through checkNotNullFromProvides if that returns null.
 */
package com.garrirex.coursedetail.livecourse.overviewandreviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OverviewAndReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewAndReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
