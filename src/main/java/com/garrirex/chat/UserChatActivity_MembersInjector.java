/*
 * Fills the userService field of a UserChatActivity for Dagger. injectMembers takes a UserService
 * from the held provider and hands it to the static injectUserService, which assigns the field
 * directly, so that field cannot be private.
 */
package com.garrirex.chat;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChatActivity_MembersInjector implements MembersInjector<UserChatActivity> {
  private final Provider<UserService> userServiceProvider;

  public UserChatActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UserChatActivity> create(
      Provider<UserService> userServiceProvider) {
    return new UserChatActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UserChatActivity instance) {
    // The provider is asked once for each activity injected, and nothing is cached between calls.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UserChatActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
