/*
 * Registers OfflineQuizViewModel through Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.garrirex.offlineQuiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineQuizViewModel_HiltModules {
  private OfflineQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.offlineQuiz.OfflineQuizViewModel")
    public abstract ViewModel binds(OfflineQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Matches the StringKey in BindsModule, so the name in the set points at the entry the map
      // holds.
      return "com.garrirex.offlineQuiz.OfflineQuizViewModel";
    }
  }
}
