package com.garrirex.noticeboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing KeyModule.provide() as a Factory<String>. Both get() and provide()
 * return the view model's key string, and create() returns one shared instance.
 */
public final class NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(NoticeBoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
