/*
 * Hands the KeyModule class-name string to Dagger through a single stateless factory object held
 * in a lazily loaded holder class. get() delegates to the static provide().
 */
package com.garrirex.landingsubscribe.ui.test.seeall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MockTestSeeAllViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MockTestSeeAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
