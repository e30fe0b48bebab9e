/*
 * Supplies the TestDetailViewModel key string as a Factory. create returns one shared instance
 * held in InstanceHolder, and get and provide both return KeyModule's string.
 */
package com.garrirex.testsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static TestDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key can never
    // enter the set.
    return Preconditions.checkNotNullFromProvides(TestDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
