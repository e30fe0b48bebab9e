/*
 * Supplies the class-name string that KeyModule contributes to the key set: get and the static
 * provide both call KeyModule.provide and stop with an error if it returns null, and create always
 * hands back one shared factory.
 */
package com.garrirex.offlineQuiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineQuizViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is initialised only when create first reads it, so the single instance is
  // built lazily and exactly once, by the JVM's class-initialisation rules.
  private static final class InstanceHolder {
    private static final OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
