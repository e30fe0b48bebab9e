/*
 * Fills the userService field of an EbookActivity. injectMembers takes one UserService from the
 * held provider on each call and assigns it through the static injectUserService, which a caller
 * can also use directly with a service it already has.
 */
package com.garrirex.landingsubscribe.ui.ebooks;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbookActivity_MembersInjector implements MembersInjector<EbookActivity> {
  private final Provider<UserService> userServiceProvider;

  public EbookActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<EbookActivity> create(Provider<UserService> userServiceProvider) {
    return new EbookActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(EbookActivity instance) {
    // Calling injectMembers twice asks the provider again and overwrites the field.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(EbookActivity instance, UserService userService) {
    // This is a plain field write from another class, so the field cannot be private.
    instance.userService = userService;
  }
}
