/*
 * Fills the mFirebaseAnalytics field of a LoginWithPhoneActivity. The constructor or create stores
 * a FirebaseAnalytics provider, and injectMembers takes a value from it and hands it to the static
 * injectMFirebaseAnalytics, which writes the field.
 */
package com.garrirex._login;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWithPhoneActivity_MembersInjector implements MembersInjector<LoginWithPhoneActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public LoginWithPhoneActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<LoginWithPhoneActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new LoginWithPhoneActivity_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoginWithPhoneActivity instance) {
    // The provider is asked on every injectMembers call, so which FirebaseAnalytics object lands
    // in the field depends on how that provider is scoped.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(LoginWithPhoneActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // The field is written directly, so mFirebaseAnalytics must stay accessible from this package;
    // the value is stored without a null check.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
