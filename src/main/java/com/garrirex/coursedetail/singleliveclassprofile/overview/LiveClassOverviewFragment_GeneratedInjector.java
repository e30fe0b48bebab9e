/*
 * Entry point in the fragment component. Its one method injects a LiveClassOverviewFragment, and
 * the fragment's base casts its component to this interface and calls it once.
 */
package com.garrirex.coursedetail.singleliveclassprofile.overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveClassOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveClassOverviewFragment_GeneratedInjector {
  void injectLiveClassOverviewFragment(LiveClassOverviewFragment liveClassOverviewFragment);
}
