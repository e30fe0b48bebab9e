/*
 * Registers LoginViewModel with Hilt through two Dagger modules. BindsModule puts LoginViewModel
 * into a map of ViewModel keyed by its class-name string, and KeyModule adds that same string to a
 * set of keys.
 */
package com.garrirex._login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex._login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds, so the set entry and the map key name
      // the same view model.
      return "com.garrirex._login.LoginViewModel";
    }
  }
}
