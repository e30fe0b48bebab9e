/*
 * Turns a PodcastRepositoryImp into a PodcastRepository through NetworkModule. get fetches the
 * implementation from the stored provider and passes it to the static providePodcastRepository.
 * That method delegates to NetworkModule.INSTANCE and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex.podcast.PodcastRepository;
import com.garrirex.podcast.PodcastRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePodcastRepositoryFactory implements Factory<PodcastRepository> {
  private final Provider<PodcastRepositoryImp> repositoryProvider;

  public NetworkModule_ProvidePodcastRepositoryFactory(
      Provider<PodcastRepositoryImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PodcastRepository get() {
    // The provider is asked again on each get; this class caches nothing.
    return providePodcastRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvidePodcastRepositoryFactory create(
      Provider<PodcastRepositoryImp> repositoryProvider) {
    return new NetworkModule_ProvidePodcastRepositoryFactory(repositoryProvider);
  }

  public static PodcastRepository providePodcastRepository(PodcastRepositoryImp repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePodcastRepository(repository));
  }
}
