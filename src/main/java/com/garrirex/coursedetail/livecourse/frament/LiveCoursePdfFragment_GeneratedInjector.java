/*
 * Lets a Hilt component inject dependencies into a LiveCoursePdfFragment instance.
 */
package com.garrirex.coursedetail.livecourse.frament;

public interface LiveCoursePdfFragment_GeneratedInjector {
  void injectLiveCoursePdfFragment(LiveCoursePdfFragment liveCoursePdfFragment);
}
