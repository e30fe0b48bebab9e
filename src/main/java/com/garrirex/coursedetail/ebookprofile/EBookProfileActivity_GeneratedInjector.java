/*
 * Entry point on the activity component that fills an EBookProfileActivity's injected members;
 * Hilt_EBookProfileActivity casts its component to this type to call it.
 */
package com.garrirex.coursedetail.ebookprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EBookProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EBookProfileActivity_GeneratedInjector {
  void injectEBookProfileActivity(EBookProfileActivity eBookProfileActivity);
}
