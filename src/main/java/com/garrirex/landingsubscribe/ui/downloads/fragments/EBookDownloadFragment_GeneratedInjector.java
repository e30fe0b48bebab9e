/*
 * Declares the one call that injects dependencies into an EBookDownloadFragment.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments;

public interface EBookDownloadFragment_GeneratedInjector {
  void injectEBookDownloadFragment(EBookDownloadFragment eBookDownloadFragment);
}
