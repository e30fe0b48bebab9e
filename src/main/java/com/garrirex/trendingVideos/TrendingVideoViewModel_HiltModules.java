/*
 * Registers TrendingVideoViewModel with Dagger multibinding through two modules. BindsModule puts
 * the class into a map of ViewModel keyed by its fully qualified name, and KeyModule contributes
 * the same name to a set of strings.
 */
package com.garrirex.trendingVideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrendingVideoViewModel_HiltModules {
  private TrendingVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule returns, or the map entry and the set entry
     * would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garrirex.trendingVideos.TrendingVideoViewModel")
    public abstract ViewModel binds(TrendingVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so no module instance is needed to supply the key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.trendingVideos.TrendingVideoViewModel";
    }
  }
}
