/*
 * Builds FileDownloadWorkManager instances, which need an injected PdfDownloadRepository plus a
 * Context and WorkerParameters supplied at run time. The class implements no Factory interface
 * because get takes those two arguments. Only the repository comes from the provider.
 */
package com.garrirex.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garrirex._database.pdfDownload.PdfDownloadRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileDownloadWorkManager_Factory {
  private final Provider<PdfDownloadRepository> repositoryProvider;

  public FileDownloadWorkManager_Factory(Provider<PdfDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches a repository from the provider and builds a fresh worker with the caller's
  // context and parameters.
  public FileDownloadWorkManager get(Context context, WorkerParameters workerParams) {
    return newInstance(repositoryProvider.get(), context, workerParams);
  }

  public static FileDownloadWorkManager_Factory create(
      Provider<PdfDownloadRepository> repositoryProvider) {
    return new FileDownloadWorkManager_Factory(repositoryProvider);
  }

  public static FileDownloadWorkManager newInstance(PdfDownloadRepository repository,
      Context context, WorkerParameters workerParams) {
    return new FileDownloadWorkManager(repository, context, workerParams);
  }
}
