/*
 * Sets a ProfileActivity's mFirebaseAnalytics and mMixpanelApi fields. The constructor stores one
 * provider for each field. injectMembers then reads both providers on every call and passes the
 * results to static setters, which tests or other code can also call alone. create only wraps the
 * constructor.
 */
package com.garrirex._profile.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  // Read on each injectMembers call, not at construction, so a provider that builds lazily does
  // not run until an activity is injected.
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<MixpanelAPI> mMixpanelApiProvider;

  public ProfileActivity_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<MixpanelAPI> mMixpanelApiProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mMixpanelApiProvider = mMixpanelApiProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<MixpanelAPI> mMixpanelApiProvider) {
    return new ProfileActivity_MembersInjector(mFirebaseAnalyticsProvider, mMixpanelApiProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Firebase is injected before Mixpanel, so if the Mixpanel provider throws, mFirebaseAnalytics
    // is already set while mMixpanelApi keeps its old value.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMMixpanelApi(instance, mMixpanelApiProvider.get());
  }

  /**
   * Injects the {@code com.garrirex._profile.ui.ProfileActivity.mFirebaseAnalytics} field.
   */
  public static void injectMFirebaseAnalytics(ProfileActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // Direct field write, so mFirebaseAnalytics cannot be private in ProfileActivity.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  /**
   * Injects the {@code com.garrirex._profile.ui.ProfileActivity.mMixpanelApi} field.
   */
  public static void injectMMixpanelApi(ProfileActivity instance, MixpanelAPI mMixpanelApi) {
    // Replaces any earlier value, so reinjecting the same activity swaps the reference.
    instance.mMixpanelApi = mMixpanelApi;
  }
}
