/*
 * Supplies, as a Dagger factory, the key string that ProfileViewModelNew_HiltModules.KeyModule
 * provides. create always returns one shared, stateless factory, and get simply delegates to
 * provide.
 */
package com.garrirex._profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelNew_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access of InstanceHolder, which happens through create.
     */
    private static final ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
