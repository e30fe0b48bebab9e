/*
 * Declares the Hilt entry point that takes a LiveCourseFilterActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter;

public interface LiveCourseFilterActivity_GeneratedInjector {
  void injectLiveCourseFilterActivity(LiveCourseFilterActivity unsafeCastToLiveCourseFilterActivity);
}
