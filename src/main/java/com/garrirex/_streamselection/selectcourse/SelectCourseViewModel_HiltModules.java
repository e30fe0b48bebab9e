/*
 * Registers SelectCourseViewModel in two Dagger collections: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.garrirex._streamselection.selectcourse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCourseViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private SelectCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule.provide are the same class name, so the set entry
     * and the map entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garrirex._streamselection.selectcourse.SelectCourseViewModel")
    public abstract ViewModel binds(SelectCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex._streamselection.selectcourse.SelectCourseViewModel";
    }
  }
}
