/*
 * Supplies the LiveClassViewModel key string for Hilt's key set: get() and the static provide()
 * both return KeyModule.provide() after a non-null check. create() hands out one stateless
 * factory, which lives in a holder class that loads on first use.
 */
package com.garrirex.coursedetail.singleliveclassprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static LiveClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveClassViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
