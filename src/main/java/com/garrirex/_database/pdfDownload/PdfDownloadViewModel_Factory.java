/*
 * Supplies PdfDownloadViewModel instances to Dagger. get() asks the held provider for the current
 * Application on every call and hands it to newInstance, which calls the constructor, so each
 * get() yields a fresh view model; create only wraps a provider.
 */
package com.garrirex._database.pdfDownload;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDownloadViewModel_Factory implements Factory<PdfDownloadViewModel> {
  private final Provider<Application> applicationProvider;

  public PdfDownloadViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfDownloadViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PdfDownloadViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PdfDownloadViewModel_Factory(applicationProvider);
  }

  public static PdfDownloadViewModel newInstance(Application application) {
    return new PdfDownloadViewModel(application);
  }
}
