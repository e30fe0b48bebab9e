/*
 * Supplies PdfDownloadDao from an Android Context: get() asks contextProvider for the context and
 * passes it to NetworkModule.INSTANCE.providePdfDownloadDao.
 */
package com.garrirex._modules;

import android.content.Context;

import com.garrirex._database.pdfDownload.PdfDownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePdfDownloadDaoFactory implements Factory<PdfDownloadDao> {
  // Which Context is bound here is decided by the graph; this factory only forwards it.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidePdfDownloadDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfDownloadDao get() {
    return providePdfDownloadDao(contextProvider.get());
  }

  public static NetworkModule_ProvidePdfDownloadDaoFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePdfDownloadDaoFactory(contextProvider);
  }

  public static PdfDownloadDao providePdfDownloadDao(Context context) {
    // A null DAO from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePdfDownloadDao(context));
  }
}
