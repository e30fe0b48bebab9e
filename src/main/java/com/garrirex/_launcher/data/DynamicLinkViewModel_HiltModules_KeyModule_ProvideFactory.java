/*
 * Supplies the key string from KeyModule for Dagger: provide calls KeyModule.provide and rejects a
 * null result, and get delegates to it.
 */
package com.garrirex._launcher.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicLinkViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE once, the first time create reads it.
  private static final class InstanceHolder {
    private static final DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
