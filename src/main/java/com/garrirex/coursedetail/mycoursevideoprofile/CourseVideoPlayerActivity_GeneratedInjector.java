/*
 * Lets a Hilt component inject dependencies into a CourseVideoPlayerActivity instance.
 */
package com.garrirex.coursedetail.mycoursevideoprofile;

public interface CourseVideoPlayerActivity_GeneratedInjector {
  void injectCourseVideoPlayerActivity(CourseVideoPlayerActivity courseVideoPlayerActivity);
}
