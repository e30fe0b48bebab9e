/*
 * Turns a LandingRepositoryImpl into a LandingRepository through NetworkModule. get fetches the
 * implementation from the stored provider and passes it to the static provideLandingRepository.
 * That method asks NetworkModule.INSTANCE for the interface-typed result and checks it for null.
 */
package com.garrirex._modules;

import com.garrirex.landingsubscribe.LandingRepository;
import com.garrirex.landingsubscribe.LandingRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLandingRepositoryFactory implements Factory<LandingRepository> {
  private final Provider<LandingRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideLandingRepositoryFactory(
      Provider<LandingRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LandingRepository get() {
    // Each call repeats the provider lookup; nothing is kept between calls.
    return provideLandingRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideLandingRepositoryFactory create(
      Provider<LandingRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideLandingRepositoryFactory(repositoryProvider);
  }

  public static LandingRepository provideLandingRepository(LandingRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLandingRepository(repository));
  }
}
