/*
 * Contract a component implements to fill the injectable members of a StreakCoinDetailsActivity.
 */
package com.garrirex.userstats;

public interface StreakCoinDetailsActivity_GeneratedInjector {
  void injectStreakCoinDetailsActivity(StreakCoinDetailsActivity streakCoinDetailsActivity);
}
