/*
 * Supplies the SelectCourseViewModel key string through one shared factory, because the value has
 * no dependencies.
 */
package com.garrirex._streamselection.selectcourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Applies the same null check used for other provided values to the module's constant.
    return Preconditions.checkNotNullFromProvides(SelectCourseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use by create(), and class initialization runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
