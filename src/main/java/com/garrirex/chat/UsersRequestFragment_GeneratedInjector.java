/*
 * Declares the method a Dagger component implements to inject a UsersRequestFragment.
 */
package com.garrirex.chat;

public interface UsersRequestFragment_GeneratedInjector {
  void injectUsersRequestFragment(UsersRequestFragment usersRequestFragment);
}
