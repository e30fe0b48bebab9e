/*
 * Supplies a ProfileRepository from a ProfileRepositoryImpl by way of NetworkModule. get draws the
 * implementation from the stored provider and passes it to the static provideProfileRepository.
 * That method calls NetworkModule.INSTANCE and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex._profile.ProfileRepository;
import com.garrirex._profile.ProfileRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideProfileRepositoryFactory(
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // Every get repeats the provider call and the module call, since no result is stored.
    return provideProfileRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideProfileRepositoryFactory create(
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideProfileRepositoryFactory(repositoryProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileRepositoryImpl repository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileRepository(repository));
  }
}
