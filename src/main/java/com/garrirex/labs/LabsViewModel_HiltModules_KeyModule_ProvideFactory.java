/*
 * Wraps LabsViewModel's KeyModule.provide as a Factory of String. Every call to create returns one
 * shared instance, while get and provide return the class-name key after Preconditions rejects a
 * null.
 */
package com.garrirex.labs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static LabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LabsViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized only when create first reads INSTANCE, which gives a single instance without
  // explicit locking.
  private static final class InstanceHolder {
    private static final LabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
