package com.garrirex.testsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestDetailViewModel_HiltModules {
  private TestDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model in a map keyed by its class, so a shared factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TestDetailViewModel.class)
    public abstract ViewModel binds(TestDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks this key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TestDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
