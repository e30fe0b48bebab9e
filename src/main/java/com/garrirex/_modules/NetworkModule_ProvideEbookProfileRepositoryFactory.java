/*
 * Supplies an EbookProfileRepository from an EbookProfileRepositoryImpl. get draws the
 * implementation from the stored provider and hands it to the static
 * provideEbookProfileRepository. That method delegates to NetworkModule.INSTANCE and checks the
 * result for null.
 */
package com.garrirex._modules;

import com.garrirex.coursedetail.ebookprofile.EbookProfileRepository;
import com.garrirex.coursedetail.ebookprofile.EbookProfileRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEbookProfileRepositoryFactory implements Factory<EbookProfileRepository> {
  private final Provider<EbookProfileRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvideEbookProfileRepositoryFactory(
      Provider<EbookProfileRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EbookProfileRepository get() {
    // The factory holds no instance, so every get repeats the provider call and the module call.
    return provideEbookProfileRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvideEbookProfileRepositoryFactory create(
      Provider<EbookProfileRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvideEbookProfileRepositoryFactory(repositoryProvider);
  }

  public static EbookProfileRepository provideEbookProfileRepository(
      EbookProfileRepositoryImpl repository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEbookProfileRepository(repository));
  }
}
