/*
 * Registers NoticeBoardViewModel with Hilt by its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule maps the same string to the view model as a ViewModel.
 * The two strings must stay identical.
 */
package com.garrirex.noticeboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoticeBoardViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private NoticeBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
    	return "com.garrirex.noticeboard.NoticeBoardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.noticeboard.NoticeBoardViewModel")
    public abstract ViewModel binds(NoticeBoardViewModel vm);
  }
}
