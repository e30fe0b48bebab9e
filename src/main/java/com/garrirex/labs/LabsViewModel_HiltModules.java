package com.garrirex.labs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LabsViewModel_HiltModules {
  private LabsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This true flag and the binding below share the LabsViewModel.class key, so one lookup finds
     * both.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LabsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LabsViewModel as a plain ViewModel in the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LabsViewModel.class)
    public abstract ViewModel binds(LabsViewModel vm);
  }
}
