/*
 * Fills a SettingsActivity's userService and analytics fields from two stored providers.
 * injectMembers reads both providers on every call and assigns the results through the static
 * inject methods, which can also be called alone to set one field. create only wraps the
 * constructor.
 */
package com.garrirex._profile.settings;

import com.garrirex._user.UserService;
import com.garrirex.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<UserService> userServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsActivity_MembersInjector(userServiceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // userService is set before analytics; if the second provider throws, the first field has
    // already been assigned.
    injectUserService(instance, userServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code com.garrirex._profile.settings.SettingsActivity.userService} field.
   */
  public static void injectUserService(SettingsActivity instance, UserService userService) {
    // Plain field assignment, so userService must be visible to this package and not private.
    instance.userService = userService;
  }

  /**
   * Injects the {@code com.garrirex._profile.settings.SettingsActivity.analytics} field.
   */
  public static void injectAnalytics(SettingsActivity instance, Analytics analytics) {
    // Like userService, analytics is overwritten on each injection, even when it already holds a
    // value.
    instance.analytics = analytics;
  }
}
