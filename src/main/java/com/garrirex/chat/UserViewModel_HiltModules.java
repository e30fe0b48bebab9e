/*
 * Registers UserViewModel with Hilt's ViewModel multibindings. BindsModule adds the view model to
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same string
 * to a set, so the two literals must match exactly.
 */
package com.garrirex.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.chat.UserViewModel")
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.chat.UserViewModel";
    }
  }
}
