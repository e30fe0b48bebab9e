/*
 * Exposes the SendDataToServerViewModel key string as a Factory. create always hands back the one
 * instance stored in InstanceHolder, and get delegates to provide.
 */
package com.garrirex.videoplayerdetails.exoplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the key set never
    // holds a null.
    return Preconditions.checkNotNullFromProvides(SendDataToServerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendDataToServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
