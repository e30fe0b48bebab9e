/*
 * Declares the Hilt entry point that takes a LiveClassFilterActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter;

public interface LiveClassFilterActivity_GeneratedInjector {
  void injectLiveClassFilterActivity(LiveClassFilterActivity unsafeCastToLiveClassFilterActivity);
}
