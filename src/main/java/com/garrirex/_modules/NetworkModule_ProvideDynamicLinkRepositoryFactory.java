/*
 * Binds the DynamicLinkRepository interface to an implementation: each get() asks the provider for
 * a DynamicLinkRepoImpl and hands it to NetworkModule.INSTANCE.provideDynamicLinkRepository, whose
 * result the graph exposes under the interface type.
 */
package com.garrirex._modules;

import com.garrirex._launcher.data.DynamicLinkRepoImpl;
import com.garrirex._launcher.data.DynamicLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDynamicLinkRepositoryFactory implements Factory<DynamicLinkRepository> {
  private final Provider<DynamicLinkRepoImpl> repositoryProvider;

  public NetworkModule_ProvideDynamicLinkRepositoryFactory(Provider<DynamicLinkRepoImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicLinkRepository get() {
    // Nothing is cached here, so whether callers share one implementation depends on how
    // repositoryProvider is bound.
    return provideDynamicLinkRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideDynamicLinkRepositoryFactory create(Provider<DynamicLinkRepoImpl> repositoryProvider) {
    return new NetworkModule_ProvideDynamicLinkRepositoryFactory(repositoryProvider);
  }

  public static DynamicLinkRepository provideDynamicLinkRepository(DynamicLinkRepoImpl repository) {
    // A null result fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDynamicLinkRepository(repository));
  }
}
