/*
 * Entry point through which the activity-scoped component fills in an OfflineWebview's injected
 * fields; OriginatingElement ties it to that class.
 */
package com.garrirex.offlineQuiz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineWebview.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineWebview_GeneratedInjector {
  void injectOfflineWebview(OfflineWebview offlineWebview);
}
