package com.garrirex.videoplayerdetails.exoplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendDataToServerViewModel_HiltModules {
  private SendDataToServerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class, so a shared factory can build it by key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SendDataToServerViewModel.class)
    public abstract ViewModel binds(SendDataToServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returning true only marks this key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SendDataToServerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
