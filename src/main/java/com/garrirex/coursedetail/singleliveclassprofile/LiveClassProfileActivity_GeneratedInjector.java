/*
 * Entry point in the activity component. Its one method injects a LiveClassProfileActivity, and
 * the activity's base casts its component to this interface and calls it once.
 */
package com.garrirex.coursedetail.singleliveclassprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveClassProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveClassProfileActivity_GeneratedInjector {
  void injectLiveClassProfileActivity(LiveClassProfileActivity liveClassProfileActivity);
}
