/*
 * Supplies the TrendingVideoViewModel key string as a Dagger Factory. get() and provide() both
 * delegate to KeyModule.provide(), and create() returns one shared stateless instance.
 */
package com.garrirex.trendingVideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(TrendingVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the singleton until create() first touches it.
     */
    private static final TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendingVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
