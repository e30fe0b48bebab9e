/*
 * Dagger members injector that sets the userService field of a RaiseHandFragment. The constructor
 * or create stores a Provider, and each injectMembers call pulls a UserService from that provider
 * and hands it to the static injectUserService, which assigns the field directly.
 */
package com.garrirex.agora.openlive.ui;

import com.garrirex._user.UserService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RaiseHandFragment_MembersInjector implements MembersInjector<RaiseHandFragment> {
  private final Provider<UserService> userServiceProvider;

  public RaiseHandFragment_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<RaiseHandFragment> create(
      Provider<UserService> userServiceProvider) {
    return new RaiseHandFragment_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(RaiseHandFragment instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  @InjectedFieldSignature("com.garrirex.agora.openlive.ui.RaiseHandFragment.userService")
  public static void injectUserService(RaiseHandFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
