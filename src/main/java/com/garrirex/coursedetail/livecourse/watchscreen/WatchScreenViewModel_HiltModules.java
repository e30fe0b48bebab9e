/*
 * Registers WatchScreenViewModel with Hilt in two parts: BindsModule maps its class-name key to
 * the view model in a ViewModel map, and KeyModule adds the same key to a string set.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchScreenViewModel_HiltModules {
  private WatchScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel")
    public abstract ViewModel binds(WatchScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set of view-model key strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel";
    }
  }
}
