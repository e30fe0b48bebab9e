/*
 * Fills the mUserService field of a SurveyFragment, reading a UserService from the provider each
 * time injectMembers runs.
 */
package com.garrirex.survey;

import com.garrirex._user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<UserService> mUserServiceProvider;

  public SurveyFragment_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<UserService> mUserServiceProvider) {
    return new SurveyFragment_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    injectMUserService(instance, mUserServiceProvider.get());
  }

  // Writes the field directly, so mUserService must be visible from this package. The static form
  // lets a caller inject a UserService it already holds, without a provider.
  public static void injectMUserService(SurveyFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
