/*
 * Declares the method that the activity component implements to inject a LiveCoursesActivity;
 * OriginatingElement ties this interface to that class.
 */
package com.garrirex.coursedetail.livecourse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveCoursesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveCoursesActivity_GeneratedInjector {
  void injectLiveCoursesActivity(LiveCoursesActivity liveCoursesActivity);
}
