/*
 * Entry point installed in the activity-level Hilt component. Hilt_AgoraActivity casts its
 * component to this type and calls injectAgoraActivity at most once per activity instance.
 */
package com.garrirex.agora.openlive.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgoraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgoraActivity_GeneratedInjector {
  void injectAgoraActivity(AgoraActivity agoraActivity);
}
