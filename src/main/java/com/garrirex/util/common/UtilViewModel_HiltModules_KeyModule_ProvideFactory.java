/*
 * Wraps the UtilViewModel key string as a Dagger Factory. Both get() and provide() route to
 * KeyModule.provide(), and create() hands out one shared stateless instance.
 */
package com.garrirex.util.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UtilViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(UtilViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily when create() first reads it.
     */
    private static final UtilViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UtilViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
