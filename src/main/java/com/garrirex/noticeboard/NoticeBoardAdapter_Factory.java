/*
 * Dagger factory that builds a NoticeBoardAdapter from three providers. get() pulls one value from
 * each provider and passes them to the adapter constructor in declaration order. create() only
 * wraps the providers. newInstance() builds directly from values already in hand.
 */
package com.garrirex.noticeboard;

import com.garrirex._database.pdfDownload.NewPdfDownload;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NoticeBoardAdapter_Factory implements Factory<NoticeBoardAdapter> {
  /**
   * Despite its name, this provider supplies the list of NewPdfDownload items given to the
   * adapter.
   */
  private final Provider<List<NewPdfDownload>> videoDoubtsProvider;

  private final Provider<NoticeBoardViewModel> downloadPdfProvider;

  private final Provider<NoticeBoardAdapter.NotificationInterface> mNotificationInterfaceProvider;

  public NoticeBoardAdapter_Factory(Provider<List<NewPdfDownload>> videoDoubtsProvider,
      Provider<NoticeBoardViewModel> downloadPdfProvider,
      Provider<NoticeBoardAdapter.NotificationInterface> mNotificationInterfaceProvider) {
    this.videoDoubtsProvider = videoDoubtsProvider;
    this.downloadPdfProvider = downloadPdfProvider;
    this.mNotificationInterfaceProvider = mNotificationInterfaceProvider;
  }

  @Override
  public NoticeBoardAdapter get() {
    // Each get() asks every provider again, so whether the list and view model are shared across
    // adapters depends on how those providers are scoped.
    return newInstance(videoDoubtsProvider.get(), downloadPdfProvider.get(), mNotificationInterfaceProvider.get());
  }

  public static NoticeBoardAdapter_Factory create(
      Provider<List<NewPdfDownload>> videoDoubtsProvider,
      Provider<NoticeBoardViewModel> downloadPdfProvider,
      Provider<NoticeBoardAdapter.NotificationInterface> mNotificationInterfaceProvider) {
    return new NoticeBoardAdapter_Factory(videoDoubtsProvider, downloadPdfProvider, mNotificationInterfaceProvider);
  }

  public static NoticeBoardAdapter newInstance(List<NewPdfDownload> videoDoubts,
      NoticeBoardViewModel downloadPdf,
      NoticeBoardAdapter.NotificationInterface mNotificationInterface) {
    return new NoticeBoardAdapter(videoDoubts, downloadPdf, mNotificationInterface);
  }
}
