/*
 * Contract a component implements to fill the injectable members of a DailyStreakViewActivity.
 */
package com.garrirex.userstats;

public interface DailyStreakViewActivity_GeneratedInjector {
  void injectDailyStreakViewActivity(DailyStreakViewActivity dailyStreakViewActivity);
}
