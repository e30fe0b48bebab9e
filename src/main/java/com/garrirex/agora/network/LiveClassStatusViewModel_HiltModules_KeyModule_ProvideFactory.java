/*
 * Hands the LiveClassStatusViewModel key string from KeyModule.provide to Dagger as a Factory. The
 * factory holds no state, so one shared instance is built lazily through a holder class. provide()
 * passes the module's result through Dagger's non-null check, which throws on null.
 */
package com.garrirex.agora.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveClassStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
