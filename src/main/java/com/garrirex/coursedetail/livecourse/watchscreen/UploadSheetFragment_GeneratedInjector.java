/*
 * Entry point added to the fragment-level Hilt component through @InstallIn, giving it one method
 * that injects an UploadSheetFragment instance.
 */
package com.garrirex.coursedetail.livecourse.watchscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadSheetFragment_GeneratedInjector {
  void injectUploadSheetFragment(UploadSheetFragment uploadSheetFragment);
}
