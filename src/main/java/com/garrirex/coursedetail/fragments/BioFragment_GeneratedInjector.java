/*
 * Entry point on the fragment component that Hilt_BioFragment casts its component to in order to
 * inject a BioFragment.
 */
package com.garrirex.coursedetail.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioFragment_GeneratedInjector {
  void injectBioFragment(BioFragment bioFragment);
}
