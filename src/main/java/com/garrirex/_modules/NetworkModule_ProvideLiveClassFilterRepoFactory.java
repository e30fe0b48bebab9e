/*
 * Provides a LiveClassFilterRepo from a LiveClassFilterRepoImpl by way of NetworkModule. get
 * obtains the implementation from the stored provider and passes it to the static
 * provideLiveClassFilterRepo. That method calls the same-named method on NetworkModule.INSTANCE
 * and checks the result for null.
 */
package com.garrirex._modules;

import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepo;
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLiveClassFilterRepoFactory implements Factory<LiveClassFilterRepo> {
  private final Provider<LiveClassFilterRepoImpl> repositoryProvider;

  public NetworkModule_ProvideLiveClassFilterRepoFactory(
      Provider<LiveClassFilterRepoImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveClassFilterRepo get() {
    // No result is cached; a second get call asks the provider again and runs the module method
    // again.
    return provideLiveClassFilterRepo(repositoryProvider.get());
  }

  public static NetworkModule_ProvideLiveClassFilterRepoFactory create(
      Provider<LiveClassFilterRepoImpl> repositoryProvider) {
    return new NetworkModule_ProvideLiveClassFilterRepoFactory(repositoryProvider);
  }

  public static LiveClassFilterRepo provideLiveClassFilterRepo(
      LiveClassFilterRepoImpl repository) {
    // If NetworkModule returns null here, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveClassFilterRepo(repository));
  }
}
