/*
 * Gives an UpdateAboutProfile its UserService by writing the field directly. create wraps a
 * Provider, and injectMembers takes one UserService from it for each call and passes it to
 * injectUserService.
 */
package com.garrirex._profile.editprofile;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAboutProfile_MembersInjector implements MembersInjector<UpdateAboutProfile> {
  private final Provider<UserService> userServiceProvider;

  public UpdateAboutProfile_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdateAboutProfile> create(
      Provider<UserService> userServiceProvider) {
    return new UpdateAboutProfile_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdateAboutProfile instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UpdateAboutProfile instance, UserService userService) {
    // A plain field write, so userService must not be private for this same-package assignment to
    // compile.
    instance.userService = userService;
  }
}
