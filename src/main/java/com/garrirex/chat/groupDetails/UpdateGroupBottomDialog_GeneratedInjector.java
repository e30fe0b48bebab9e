/*
 * Entry point added to the fragment-level Hilt component through @InstallIn, giving it a method
 * that injects an UpdateGroupBottomDialog instance.
 */
package com.garrirex.chat.groupDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateGroupBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateGroupBottomDialog_GeneratedInjector {
  void injectUpdateGroupBottomDialog(UpdateGroupBottomDialog updateGroupBottomDialog);
}
