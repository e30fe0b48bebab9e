/*
 * Fills the mUserService field of a BioFragment from a Provider. injectMembers asks the provider
 * each time it runs, and injectMUserService writes the field directly, so the field cannot be
 * private to BioFragment.
 */
package com.garrirex.coursedetail.fragments;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioFragment_MembersInjector implements MembersInjector<BioFragment> {
  private final Provider<UserService> mUserServiceProvider;

  public BioFragment_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<BioFragment> create(
      Provider<UserService> mUserServiceProvider) {
    return new BioFragment_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(BioFragment instance) {
    injectMUserService(instance, mUserServiceProvider.get());
  }

  public static void injectMUserService(BioFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
