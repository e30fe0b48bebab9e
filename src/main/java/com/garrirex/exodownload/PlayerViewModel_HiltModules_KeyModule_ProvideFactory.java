/*
 * Supplies the String from PlayerViewModel_HiltModules.KeyModule.provide through Dagger's Factory
 * interface, rejecting a null result through checkNotNullFromProvides. create returns one shared
 * instance, built when the holder class is first loaded.
 */
package com.garrirex.exodownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static PlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers building the instance until create first touches it, and class
  // loading makes that one-time build thread-safe.
  private static final class InstanceHolder {
    private static final PlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
