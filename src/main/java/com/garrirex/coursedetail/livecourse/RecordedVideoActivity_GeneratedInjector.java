/*
 * Declares the injection method that Hilt_RecordedVideoActivity.inject() reaches by casting the
 * activity component to this interface, and calls once per activity.
 */
package com.garrirex.coursedetail.livecourse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordedVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordedVideoActivity_GeneratedInjector {
  void injectRecordedVideoActivity(RecordedVideoActivity recordedVideoActivity);
}
