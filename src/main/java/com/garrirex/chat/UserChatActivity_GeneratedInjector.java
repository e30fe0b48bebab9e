/*
 * Declares the method a Dagger component implements to inject a UserChatActivity.
 */
package com.garrirex.chat;

public interface UserChatActivity_GeneratedInjector {
  void injectUserChatActivity(UserChatActivity userChatActivity);
}
