/*
 * Holds two Dagger modules for PodcastViewModel. KeyModule adds the view model's class-name string
 * to a set of strings. BindsModule puts PodcastViewModel into a map of ViewModel under that same
 * string key. Both strings must stay identical so a name in the set matches its map entry.
 */
package com.garrirex.podcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PodcastViewModel_HiltModules {
  private PodcastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.podcast.PodcastViewModel")
    public abstract ViewModel binds(PodcastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.podcast.PodcastViewModel";
    }
  }
}
