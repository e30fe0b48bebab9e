/*
 * Sets the userService field on an UpdatePasswordProfile. create stores a Provider, and
 * injectMembers asks it for a UserService for each call and writes the value with
 * injectUserService.
 */
package com.garrirex._profile.editprofile;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordProfile_MembersInjector implements MembersInjector<UpdatePasswordProfile> {
  private final Provider<UserService> userServiceProvider;

  public UpdatePasswordProfile_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdatePasswordProfile> create(
      Provider<UserService> userServiceProvider) {
    return new UpdatePasswordProfile_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordProfile instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static so the field can be set with an already-obtained UserService, without a Provider.
   */
  public static void injectUserService(UpdatePasswordProfile instance, UserService userService) {
    instance.userService = userService;
  }
}
