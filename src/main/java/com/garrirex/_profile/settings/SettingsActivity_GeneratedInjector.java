/*
 * Declares the one method a component uses to fill a SettingsActivity's injected fields.
 */
package com.garrirex._profile.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
