/*
 * Registers LiveClassFilterViewModel with Hilt through two Dagger modules. BindsModule adds the
 * ViewModel to a String-keyed map of ViewModel, and KeyModule adds the same class-name string to a
 * set of String.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveClassFilterViewModel_HiltModules {
  private LiveClassFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel")
    public abstract ViewModel binds(LiveClassFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds, so the set entry and the map key name the same
      // ViewModel.
      return "com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel";
    }
  }
}
