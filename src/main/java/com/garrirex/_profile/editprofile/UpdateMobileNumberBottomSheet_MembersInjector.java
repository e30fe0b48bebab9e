/*
 * Fills the userService field of an UpdateMobileNumberBottomSheet. The Provider is stored at
 * construction, and each injectMembers call asks it for a UserService and then assigns the field
 * through the static injectUserService.
 */
package com.garrirex._profile.editprofile;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMobileNumberBottomSheet_MembersInjector implements MembersInjector<UpdateMobileNumberBottomSheet> {
  private final Provider<UserService> userServiceProvider;

  public UpdateMobileNumberBottomSheet_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdateMobileNumberBottomSheet> create(
      Provider<UserService> userServiceProvider) {
    return new UpdateMobileNumberBottomSheet_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdateMobileNumberBottomSheet instance) {
    // get() is called on every injection, so the Provider's own binding decides whether instances
    // share one UserService.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UpdateMobileNumberBottomSheet instance,
      UserService userService) {
    instance.userService = userService;
  }
}
