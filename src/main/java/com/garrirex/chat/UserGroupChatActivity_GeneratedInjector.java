/*
 * Entry point installed in the activity-level Hilt component. Hilt_UserGroupChatActivity casts its
 * component to this type and calls injectUserGroupChatActivity.
 */
package com.garrirex.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserGroupChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserGroupChatActivity_GeneratedInjector {
  void injectUserGroupChatActivity(UserGroupChatActivity userGroupChatActivity);
}
