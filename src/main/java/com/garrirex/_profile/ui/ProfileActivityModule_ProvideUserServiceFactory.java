/*
 * Wraps ProfileActivityModule's provideUserService as a Dagger factory of UserService. create
 * returns one lazily built shared factory, and get calls the module on every request.
 */
package com.garrirex._profile.ui;

import com.garrirex._user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivityModule_ProvideUserServiceFactory implements Factory<UserService> {
  @Override
  public UserService get() {
    return provideUserService();
  }

  public static ProfileActivityModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserService provideUserService() {
    // Fails fast if the module returns null, because consumers expect a non-null UserService.
    return Preconditions.checkNotNullFromProvides(ProfileActivityModule.INSTANCE.provideUserService());
  }

  private static final class InstanceHolder {
    private static final ProfileActivityModule_ProvideUserServiceFactory INSTANCE = new ProfileActivityModule_ProvideUserServiceFactory();
  }
}
