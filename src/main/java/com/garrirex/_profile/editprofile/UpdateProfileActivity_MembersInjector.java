/*
 * Sets the userService field on an UpdateProfileActivity, reading a UserService from the stored
 * provider at each injectMembers call. create and the static injectUserService let callers build
 * the injector or set the field directly.
 */
package com.garrirex._profile.editprofile;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  private final Provider<UserService> userServiceProvider;

  public UpdateProfileActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdateProfileActivity> create(
      Provider<UserService> userServiceProvider) {
    return new UpdateProfileActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {
    // A new get is made per injection, so two activities may receive different services, depending
    // on how the provider is bound.
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Injects the {@code com.garrirex._profile.editprofile.UpdateProfileActivity.userService} field.
   */
  public static void injectUserService(UpdateProfileActivity instance, UserService userService) {
    // The field is written directly, so it must not be private in UpdateProfileActivity.
    instance.userService = userService;
  }
}
