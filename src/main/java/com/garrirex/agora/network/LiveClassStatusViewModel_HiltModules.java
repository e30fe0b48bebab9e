/*
 * Registers LiveClassStatusViewModel with Hilt's ViewModel multibindings. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings, so both literals must stay identical.
 */
package com.garrirex.agora.network;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveClassStatusViewModel_HiltModules {
  private LiveClassStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.agora.network.LiveClassStatusViewModel")
    public abstract ViewModel binds(LiveClassStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.agora.network.LiveClassStatusViewModel";
    }
  }
}
