package com.garrirex.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This true flag and the binding below share the GameViewModel.class key, so one lookup finds
     * both entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes GameViewModel as a plain ViewModel in the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameViewModel.class)
    public abstract ViewModel binds(GameViewModel vm);
  }
}
