/*
 * Declares the method a Dagger component implements to inject a UsersActivity.
 */
package com.garrirex.chat;

public interface UsersActivity_GeneratedInjector {
  void injectUsersActivity(UsersActivity usersActivity);
}
