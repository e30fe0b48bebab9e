/*
 * Registers MockTestSeeAllViewModel with Hilt through two Dagger modules. BindsModule places the
 * ViewModel in a String-keyed map of ViewModel, and KeyModule puts the identical class-name string
 * into a set of String.
 */
package com.garrirex.landingsubscribe.ui.test.seeall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MockTestSeeAllViewModel_HiltModules {
  private MockTestSeeAllViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel")
    public abstract ViewModel binds(MockTestSeeAllViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on binds, so the set and the map refer to the same
      // ViewModel.
      return "com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel";
    }
  }
}
