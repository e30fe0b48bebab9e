/*
 * Exposes one injection method that the fragment-level Hilt component takes on through
 * @InstallIn(FragmentComponent.class), so code holding that component can inject a
 * VideoAdFragment.
 */
package com.garrirex.adsPlayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoAdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoAdFragment_GeneratedInjector {
  void injectVideoAdFragment(VideoAdFragment videoAdFragment);
}
