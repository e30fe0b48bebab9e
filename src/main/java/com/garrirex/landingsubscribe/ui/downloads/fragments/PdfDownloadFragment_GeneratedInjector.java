/*
 * Declares the one call that injects dependencies into a PdfDownloadFragment.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments;

public interface PdfDownloadFragment_GeneratedInjector {
  void injectPdfDownloadFragment(PdfDownloadFragment pdfDownloadFragment);
}
