/*
 * Supplies UsersRepository to Dagger by calling RepositoryModule.INSTANCE.provideUsersRepository.
 * get() asks the held provider for an ApiInterface on each call and passes it to the static
 * provideUsersRepository.
 */
package com.garrirex.chat;

import com.garrirex.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public RepositoryModule_ProvideUsersRepositoryFactory(
      Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public UsersRepository get() {
    return provideUsersRepository(apiInterfaceProvider.get());
  }

  public static RepositoryModule_ProvideUsersRepositoryFactory create(
      Provider<ApiInterface> apiInterfaceProvider) {
    return new RepositoryModule_ProvideUsersRepositoryFactory(apiInterfaceProvider);
  }

  public static UsersRepository provideUsersRepository(ApiInterface apiInterface) {
    // Dagger's non-null check makes a null return from the module method throw here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUsersRepository(apiInterface));
  }
}
