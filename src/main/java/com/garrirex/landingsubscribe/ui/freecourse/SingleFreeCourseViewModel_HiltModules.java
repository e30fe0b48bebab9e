/*
 * Registers SingleFreeCourseViewModel in two Dagger multibindings. BindsModule maps its fully
 * qualified class name to the ViewModel type, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.garrirex.landingsubscribe.ui.freecourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleFreeCourseViewModel_HiltModules {
  private SingleFreeCourseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel")
    public abstract ViewModel binds(SingleFreeCourseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.landingsubscribe.ui.freecourse.SingleFreeCourseViewModel";
    }
  }
}
