/*
 * Binds PdfDownloadRepository to PdfDownloadRepositoryImpl. Each get() pulls an implementation
 * from repositoryProvider and routes it through
 * NetworkModule.INSTANCE.providePdfDownloadRepository, and injection sites of the interface
 * receive the result.
 */
package com.garrirex._modules;

import com.garrirex._database.pdfDownload.PdfDownloadRepository;
import com.garrirex._database.pdfDownload.PdfDownloadRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePdfDownloadRepositoryFactory implements Factory<PdfDownloadRepository> {
  private final Provider<PdfDownloadRepositoryImpl> repositoryProvider;

  public NetworkModule_ProvidePdfDownloadRepositoryFactory(Provider<PdfDownloadRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PdfDownloadRepository get() {
    // The provider is resolved here, not in the constructor, so the implementation is not built
    // until the interface is requested.
    return providePdfDownloadRepository(repositoryProvider.get());
  }

  public static NetworkModule_ProvidePdfDownloadRepositoryFactory create(Provider<PdfDownloadRepositoryImpl> repositoryProvider) {
    return new NetworkModule_ProvidePdfDownloadRepositoryFactory(repositoryProvider);
  }

  public static PdfDownloadRepository providePdfDownloadRepository(PdfDownloadRepositoryImpl repository) {
    // The non-null check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePdfDownloadRepository(repository));
  }
}
