/*
 * Exposes the QuizSolutionViewModel key string as a Dagger Factory. Both get() and provide()
 * delegate to KeyModule.provide() and pass the result through checkNotNullFromProvides, which
 * rejects null. The factory holds no state, so create() hands out one shared instance.
 */
package com.garrirex._testseries.quiz_solution.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizSolutionViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE the first time create() reads this holder class.
  private static final class InstanceHolder {
    private static final QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizSolutionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
