/*
 * Declares the method a Dagger component implements to inject a CalenderActivity.
 */
package com.garrirex.calender;

public interface CalenderActivity_GeneratedInjector {
  void injectCalenderActivity(CalenderActivity calenderActivity);
}
