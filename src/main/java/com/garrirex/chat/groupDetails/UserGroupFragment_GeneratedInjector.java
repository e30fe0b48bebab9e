/*
 * Entry point in the fragment-level Hilt component, which lets the component inject a
 * UserGroupFragment instance.
 */
package com.garrirex.chat.groupDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserGroupFragment_GeneratedInjector {
  void injectUserGroupFragment(UserGroupFragment userGroupFragment);
}
