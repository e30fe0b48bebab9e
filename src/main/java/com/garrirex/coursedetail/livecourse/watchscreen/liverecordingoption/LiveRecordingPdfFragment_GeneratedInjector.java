/*
 * Entry point in the fragment-level Hilt component. Casting that component to this interface gives
 * a method that injects a LiveRecordingPdfFragment instance.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveRecordingPdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveRecordingPdfFragment_GeneratedInjector {
  void injectLiveRecordingPdfFragment(LiveRecordingPdfFragment liveRecordingPdfFragment);
}
