package com.garrirex.landingsubscribe.ui.downloads.fragments;

/**
 * Declares one method that injects dependencies into a given QuickVideosDownloadedFragment
 * instance.
 */
public interface QuickVideosDownloadedFragment_GeneratedInjector {
  void injectQuickVideosDownloadedFragment(
      QuickVideosDownloadedFragment quickVideosDownloadedFragment);
}
