/*
 * Fills the userService member of VideoExoPlayerActivity. injectMembers takes a UserService from
 * the provider given to create and assigns it through the static injectUserService, which can also
 * be called directly with an existing service.
 */
package com.garrirex.videoplayerdetails.exoplayer;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoExoPlayerActivity_MembersInjector implements MembersInjector<VideoExoPlayerActivity> {
  private final Provider<UserService> userServiceProvider;

  public VideoExoPlayerActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<VideoExoPlayerActivity> create(
      Provider<UserService> userServiceProvider) {
    return new VideoExoPlayerActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(VideoExoPlayerActivity instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(VideoExoPlayerActivity instance, UserService userService) {
    // The assignment is made directly on the field, so userService cannot be private; it must stay
    // visible to this package.
    instance.userService = userService;
  }
}
