package com.garrirex.userstats;

/**
 * Contract a component implements to fill the injectable members of a StreakProfileActivity.
 */
public interface StreakProfileActivity_GeneratedInjector {
  void injectStreakProfileActivity(StreakProfileActivity streakProfileActivity);
}
