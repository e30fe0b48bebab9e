/*
 * Entry point in the fragment-level Hilt component that gives callers holding the component one
 * method to inject a CreateGroupFragment.
 */
package com.garrirex.chat.groupDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
