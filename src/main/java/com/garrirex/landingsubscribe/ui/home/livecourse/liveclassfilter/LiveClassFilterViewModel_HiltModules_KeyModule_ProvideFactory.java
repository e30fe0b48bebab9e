/*
 * Hands the KeyModule class-name string to Dagger through one shared, stateless factory object
 * that sits in a lazily loaded holder class. Both get() and the static provide() return
 * KeyModule.provide().
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(LiveClassFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveClassFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
