package com.garrirex.landingsubscribe.ui.downloads;

/**
 * Declares one method that injects dependencies into a given DownloadedActivity.
 */
public interface DownloadedActivity_GeneratedInjector {
  void injectDownloadedActivity(DownloadedActivity downloadedActivity);
}
