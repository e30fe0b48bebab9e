/*
 * Builds UserViewModel objects for Dagger. get() asks the held provider for a UsersRepository on
 * each call and passes it to newInstance, which calls the constructor directly. create() wraps a
 * provider in a new factory.
 */
package com.garrirex.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public UserViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UsersRepository> usersRepositoryProvider) {
    return new UserViewModel_Factory(usersRepositoryProvider);
  }

  public static UserViewModel newInstance(UsersRepository usersRepository) {
    return new UserViewModel(usersRepository);
  }
}
