/*
 * Contract a component implements to fill the injectable members of a TestDetailActivity.
 */
package com.garrirex.testsheet;

public interface TestDetailActivity_GeneratedInjector {
  void injectTestDetailActivity(TestDetailActivity testDetailActivity);
}
