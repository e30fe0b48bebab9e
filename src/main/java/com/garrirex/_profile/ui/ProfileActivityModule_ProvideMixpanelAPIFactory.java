/*
 * Turns ProfileActivityModule's provideMixpanelAPI into a Dagger factory of MixpanelAPI. create
 * always returns the same stateless factory, and each get calls the module method again, returning
 * what it gives.
 */
package com.garrirex._profile.ui;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivityModule_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  @Override
  public MixpanelAPI get() {
    return provideMixpanelAPI();
  }

  public static ProfileActivityModule_ProvideMixpanelAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MixpanelAPI provideMixpanelAPI() {
    // A null MixpanelAPI from the module fails here with an exception instead of being injected
    // into a field.
    return Preconditions.checkNotNullFromProvides(ProfileActivityModule.INSTANCE.provideMixpanelAPI());
  }

  private static final class InstanceHolder {
    private static final ProfileActivityModule_ProvideMixpanelAPIFactory INSTANCE = new ProfileActivityModule_ProvideMixpanelAPIFactory();
  }
}
