package com.garrirex.videoplayerdetails.exoplayer;

import dagger.internal.Factory;

public final class SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendDataToServerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first runs; every later
   * call returns that same object.
   */
  private static final class InstanceHolder {
    private static final SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
