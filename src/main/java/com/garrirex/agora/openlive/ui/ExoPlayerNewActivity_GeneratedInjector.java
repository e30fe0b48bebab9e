/*
 * Entry point installed in the activity-level Hilt component. Hilt_ExoPlayerNewActivity casts its
 * component to this interface and calls injectExoPlayerNewActivity to fill the activity's injected
 * members.
 */
package com.garrirex.agora.openlive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExoPlayerNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExoPlayerNewActivity_GeneratedInjector {
  void injectExoPlayerNewActivity(ExoPlayerNewActivity exoPlayerNewActivity);
}
