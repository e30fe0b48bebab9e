package com.garrirex.testsheet;

import dagger.internal.Factory;

public final class TestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single instance until create() first runs; every call returns
   * that same instance.
   */
  private static final class InstanceHolder {
    private static final TestDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
