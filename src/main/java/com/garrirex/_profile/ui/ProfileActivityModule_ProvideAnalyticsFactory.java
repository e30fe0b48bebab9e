/*
 * Exposes ProfileActivityModule's provideAnalytics as a Dagger factory of Analytics. create
 * returns one shared instance, and get calls the module on each request without caching the
 * result.
 */
package com.garrirex._profile.ui;

import com.garrirex.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivityModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return provideAnalytics();
  }

  public static ProfileActivityModule_ProvideAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics provideAnalytics() {
    // A null from the module method raises an exception here rather than passing null to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(ProfileActivityModule.INSTANCE.provideAnalytics());
  }

  private static final class InstanceHolder {
    private static final ProfileActivityModule_ProvideAnalyticsFactory INSTANCE = new ProfileActivityModule_ProvideAnalyticsFactory();
  }
}
