/*
 * Declares the Hilt entry point that takes a FreeVideosFilterActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter;

public interface FreeVideosFilterActivity_GeneratedInjector {
  void injectFreeVideosFilterActivity(FreeVideosFilterActivity unsafeCastToFreeVideosFilterActivity);
}
