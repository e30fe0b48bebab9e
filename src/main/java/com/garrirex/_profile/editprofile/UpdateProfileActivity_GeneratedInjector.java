/*
 * Declares the one method a component uses to fill an UpdateProfileActivity's injected fields.
 */
package com.garrirex._profile.editprofile;

public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
