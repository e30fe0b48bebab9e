/*
 * Exposes ProfileActivityModule's provideFirebaseAnalytics as a Dagger factory. The factory holds
 * no state, so create hands back one lazily built shared instance. Each get calls the module
 * method again, with nothing cached.
 */
package com.garrirex._profile.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivityModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  public static ProfileActivityModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    // checkNotNullFromProvides rejects a null return, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(ProfileActivityModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building this object until create is first called.
     */
    private static final ProfileActivityModule_ProvideFirebaseAnalyticsFactory INSTANCE = new ProfileActivityModule_ProvideFirebaseAnalyticsFactory();
  }
}
