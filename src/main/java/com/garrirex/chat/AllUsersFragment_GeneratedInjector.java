/*
 * Declares the method a Dagger component implements to inject an AllUsersFragment.
 */
package com.garrirex.chat;

public interface AllUsersFragment_GeneratedInjector {
  void injectAllUsersFragment(AllUsersFragment allUsersFragment);
}
