/*
 * Declares the Hilt entry point that takes a WatchHistoryActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory;

public interface WatchHistoryActivity_GeneratedInjector {
  void injectWatchHistoryActivity(WatchHistoryActivity unsafeCastToWatchHistoryActivity);
}
