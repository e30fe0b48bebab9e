/*
 * Registers UtilViewModel for Dagger multibinding. BindsModule maps its fully qualified name to
 * the instance as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.garrirex.util.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UtilViewModel_HiltModules {
  private UtilViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey and KeyModule's returned string must stay identical so the map and set entries
     * correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.garrirex.util.common.UtilViewModel")
    public abstract ViewModel binds(UtilViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.util.common.UtilViewModel";
    }
  }
}
