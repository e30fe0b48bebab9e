/*
 * Declares the one method a component uses to fill a UserStatsActivity's injected fields.
 */
package com.garrirex._profile.stats;

public interface UserStatsActivity_GeneratedInjector {
  void injectUserStatsActivity(UserStatsActivity userStatsActivity);
}
