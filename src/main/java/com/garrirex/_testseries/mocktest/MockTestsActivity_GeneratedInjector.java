/*
 * Declares the single method that injects members into a MockTestsActivity.
 */
package com.garrirex._testseries.mocktest;

public interface MockTestsActivity_GeneratedInjector {
  void injectMockTestsActivity(MockTestsActivity mockTestsActivity);
}
