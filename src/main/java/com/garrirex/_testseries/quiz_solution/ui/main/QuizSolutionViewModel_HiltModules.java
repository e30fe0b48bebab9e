/*
 * Wires QuizSolutionViewModel into Hilt. BindsModule puts the view model into a map of ViewModel
 * bindings under its fully qualified class name, and KeyModule contributes the same name to a
 * string set. Because both literals are identical, a key read from the set locates the matching
 * map entry.
 */
package com.garrirex._testseries.quiz_solution.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizSolutionViewModel_HiltModules {
  private QuizSolutionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel")
    public abstract ViewModel binds(QuizSolutionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex._testseries.quiz_solution.ui.main.QuizSolutionViewModel";
    }
  }
}
