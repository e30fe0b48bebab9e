/*
 * Wraps WatchScreenViewModel's key string as a Dagger Factory. get calls provide, which reads
 * KeyModule.provide and throws through checkNotNullFromProvides on a null result.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created by JVM class loading on the first create call.
   */
  private static final class InstanceHolder {
    private static final WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
