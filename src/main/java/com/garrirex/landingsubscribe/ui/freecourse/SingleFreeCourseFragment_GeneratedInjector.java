package com.garrirex.landingsubscribe.ui.freecourse;

/**
 * Declares one method that injects dependencies into a given SingleFreeCourseFragment.
 */
public interface SingleFreeCourseFragment_GeneratedInjector {
  void injectSingleFreeCourseFragment(SingleFreeCourseFragment singleFreeCourseFragment);
}
