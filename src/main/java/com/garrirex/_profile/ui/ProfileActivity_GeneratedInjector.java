/*
 * Declares the one method a component uses to fill a ProfileActivity's injected fields.
 */
package com.garrirex._profile.ui;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
