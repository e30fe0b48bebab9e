/*
 * Lets a Hilt component inject dependencies into a LiveCourseVideoFragment instance.
 */
package com.garrirex.coursedetail.livecourse.frament;

public interface LiveCourseVideoFragment_GeneratedInjector {
  void injectLiveCourseVideoFragment(LiveCourseVideoFragment liveCourseVideoFragment);
}
