/*
 * Builds MyWorkerFactory instances, pulling a PdfDownloadRepository from its provider on each get
 * call.
 */
package com.garrirex.service;

import com.garrirex._database.pdfDownload.PdfDownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWorkerFactory_Factory implements Factory<MyWorkerFactory> {
  private final Provider<PdfDownloadRepository> repositoryProvider;

  public MyWorkerFactory_Factory(Provider<PdfDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Every call yields a new MyWorkerFactory. Whether they share one repository depends on how the
  // provider is scoped.
  @Override
  public MyWorkerFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyWorkerFactory_Factory create(
      Provider<PdfDownloadRepository> repositoryProvider) {
    return new MyWorkerFactory_Factory(repositoryProvider);
  }

  // Builds one directly from a repository the caller already holds, bypassing the provider.
  public static MyWorkerFactory newInstance(PdfDownloadRepository repository) {
    return new MyWorkerFactory(repository);
  }
}
