/*
 * Builds ProfileViewModelNew objects for Dagger: get fetches a ProfileRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. No instance is kept, so each
 * call yields a new view model.
 */
package com.garrirex._profile;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModelNew_Factory implements Factory<ProfileViewModelNew> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileViewModelNew_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileViewModelNew get() {
    // The repository is requested at call time, not when the factory is constructed, so the
    // provider may change what it supplies between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileViewModelNew_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new ProfileViewModelNew_Factory(repositoryProvider);
  }

  public static ProfileViewModelNew newInstance(ProfileRepository repository) {
    return new ProfileViewModelNew(repository);
  }
}
