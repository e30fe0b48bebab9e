/*
 * Registers QuizResultViewModel with Hilt. BindsModule binds the view model into a map of
 * ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings, so each key in the set matches an entry in the map.
 */
package com.garrirex._testseries.quizresult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizResultViewModel_HiltModules {
  private QuizResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex._testseries.quizresult.QuizResultViewModel")
    public abstract ViewModel binds(QuizResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex._testseries.quizresult.QuizResultViewModel";
    }
  }
}
