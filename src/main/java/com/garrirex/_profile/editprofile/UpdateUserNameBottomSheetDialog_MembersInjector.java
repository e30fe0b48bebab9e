/*
 * Injects a UserService into an UpdateUserNameBottomSheetDialog. The Provider passed to create is
 * kept, and each injectMembers call pulls a UserService from it and hands the instance and service
 * to injectUserService, which assigns the field.
 */
package com.garrirex._profile.editprofile;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserNameBottomSheetDialog_MembersInjector implements MembersInjector<UpdateUserNameBottomSheetDialog> {
  private final Provider<UserService> userServiceProvider;

  public UpdateUserNameBottomSheetDialog_MembersInjector(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdateUserNameBottomSheetDialog> create(
      Provider<UserService> userServiceProvider) {
    return new UpdateUserNameBottomSheetDialog_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdateUserNameBottomSheetDialog instance) {
    // Each call asks the Provider again rather than caching a UserService in this class.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UpdateUserNameBottomSheetDialog instance,
      UserService userService) {
    instance.userService = userService;
  }
}
