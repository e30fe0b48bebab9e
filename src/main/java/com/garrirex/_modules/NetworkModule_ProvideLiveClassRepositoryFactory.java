/*
 * Yields a LiveClassRepository from a LiveClassRepositoryImpl through NetworkModule. get draws the
 * implementation from the stored provider and passes it to the static provideLiveClassRepository.
 * That method calls NetworkModule.INSTANCE and rejects a null result.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository;
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLiveClassRepositoryFactory implements Factory<LiveClassRepository> {
  private final Provider<LiveClassRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideLiveClassRepositoryFactory(
      Provider<LiveClassRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveClassRepository get() {
    // Every get repeats both the provider call and the module call; this class stores only the
    // provider.
    return provideLiveClassRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideLiveClassRepositoryFactory create(
      Provider<LiveClassRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideLiveClassRepositoryFactory(repositoryProvider);
  }

  public static LiveClassRepository provideLiveClassRepository(LiveClassRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method gives back
    // null, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveClassRepository(repository));
  }
}
