/*
 * Supplies SplashRepository by passing the SplashRepositoryImp from repositoryProvider to
 * NetworkModule.INSTANCE.provideSplashRepository on every get().
 */
package com.garrirex._modules;

import com.garrirex.network.SplashRepository;
import com.garrirex.network.SplashRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SplashRepositoryImp> repositoryProvider;

  public NetworkModule_ProvideSplashRepositoryFactory(Provider<SplashRepositoryImp> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashRepository get() {
    // The provider is asked on each call and this class keeps no instance, so sharing depends on
    // the provider's binding.
    return provideSplashRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideSplashRepositoryFactory create(Provider<SplashRepositoryImp> repositoryProvider) {
    return new NetworkModule_ProvideSplashRepositoryFactory(repositoryProvider);
  }

  public static SplashRepository provideSplashRepository(SplashRepositoryImp repository) {
    // A null result throws a NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSplashRepository(repository));
  }
}
