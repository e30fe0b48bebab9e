/*
 * Wraps SingleFreeCourseViewModel_HiltModules.KeyModule.provide as a Dagger Factory<String>.
 * create() returns one shared instance, and get() returns the view model's key string.
 */
package com.garrirex.landingsubscribe.ui.freecourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() yields null. The wrapped method returns a
    // constant class name.
    return Preconditions.checkNotNullFromProvides(SingleFreeCourseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared factory is built lazily the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleFreeCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
