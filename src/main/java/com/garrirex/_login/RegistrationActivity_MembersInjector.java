/*
 * Injects a UserService, a FirebaseAnalytics and a MixpanelAPI into a RegistrationActivity. One
 * provider per dependency is kept from the constructor or from create. On injectMembers, each
 * provider is asked for a value, and that value goes to a static inject method that writes the
 * matching field. The static methods also work alone when only one field has to be set.
 */
package com.garrirex._login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<UserService> userserviceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MixpanelAPI> mMixpanelApiProvider;

  public RegistrationActivity_MembersInjector(Provider<UserService> userserviceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mMixpanelApiProvider) {
    this.userserviceProvider = userserviceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMixpanelApiProvider = mMixpanelApiProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<UserService> userserviceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mMixpanelApiProvider) {
    return new RegistrationActivity_MembersInjector(userserviceProvider, firebaseAnalyticsProvider, mMixpanelApiProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Order is fixed: userservice, then firebaseAnalytics, then mMixpanelApi; a provider that
    // throws leaves the later fields unset.
    injectUserservice(instance, userserviceProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMixpanelApi(instance, mMixpanelApiProvider.get());
  }

  public static void injectUserservice(RegistrationActivity instance, UserService userservice) {
    // Each inject method writes a field of the activity directly, so those fields must stay
    // visible to this package; null values are stored as given.
    instance.userservice = userservice;
  }

  public static void injectFirebaseAnalytics(RegistrationActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectMMixpanelApi(RegistrationActivity instance,
      MixpanelAPI mMixpanelApi) {
    instance.mMixpanelApi = mMixpanelApi;
  }
}
