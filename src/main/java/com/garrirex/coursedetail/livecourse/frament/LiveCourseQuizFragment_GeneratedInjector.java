/*
 * Lets a Hilt component inject dependencies into a LiveCourseQuizFragment instance.
 */
package com.garrirex.coursedetail.livecourse.frament;

public interface LiveCourseQuizFragment_GeneratedInjector {
  void injectLiveCourseQuizFragment(LiveCourseQuizFragment liveCourseQuizFragment);
}
