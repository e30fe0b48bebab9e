/*
 * Supplies TrendingVideoRepository: each get() resolves a TrendingVideoRepositoryImpl from
 * repositoryProvider and returns what NetworkModule.INSTANCE.provideTrendingVideoRepository gives
 * back for it.
 */
package com.garrirex._modules;

import com.garrirex.trendingVideos.TrendingVideoRepository;
import com.garrirex.trendingVideos.TrendingVideoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrendingVideoRepositoryFactory implements Factory<TrendingVideoRepository> {
  // Kept as a provider, so the implementation is built only when the repository is requested
  // through get().
  private final Provider<TrendingVideoRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideTrendingVideoRepositoryFactory(Provider<TrendingVideoRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendingVideoRepository get() {
    return provideTrendingVideoRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideTrendingVideoRepositoryFactory create(Provider<TrendingVideoRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideTrendingVideoRepositoryFactory(repositoryProvider);
  }

  public static TrendingVideoRepository provideTrendingVideoRepository(TrendingVideoRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrendingVideoRepository(repository));
  }
}
