/*
 * Holds two Dagger modules for CouponViewModel. KeyModule adds the view model's class-name string
 * to a set of strings. BindsModule puts CouponViewModel into a map of ViewModel under that same
 * string key. The two strings must remain identical for the set entry to match its map key.
 */
package com.garrirex.subscribe.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponViewModel_HiltModules {
  private CouponViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garrirex.subscribe.fragment.CouponViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garrirex.subscribe.fragment.CouponViewModel")
    public abstract ViewModel binds(CouponViewModel vm);
  }
}
