package com.garrirex._profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt modules for {@link ProfileViewModelNew}.
 */
public final class ProfileViewModelNew_HiltModules {
  private ProfileViewModelNew_HiltModules() {
  }

  /**
   * A Hilt module that binds {@link ProfileViewModelNew} into the {@link ViewModel} map under
   * its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule supplies. If the two literals drift apart, the
     * view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garrirex._profile.ProfileViewModelNew")
    public abstract ViewModel binds(ProfileViewModelNew vm);
  }

  /**
   * A Hilt module that provides a {@link String} value for the
   * {@link ProfileViewModelNew} multibinder.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.garrirex._profile.ProfileViewModelNew";
    }
  }
}
