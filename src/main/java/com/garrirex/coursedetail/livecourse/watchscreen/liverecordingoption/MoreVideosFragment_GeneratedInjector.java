/*
 * Entry point added to the fragment-level Hilt component through @InstallIn, giving it a method
 * that injects a MoreVideosFragment instance.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.liverecordingoption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreVideosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreVideosFragment_GeneratedInjector {
  void injectMoreVideosFragment(MoreVideosFragment moreVideosFragment);
}
