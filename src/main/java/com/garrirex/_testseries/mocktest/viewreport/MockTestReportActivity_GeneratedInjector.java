/*
 * Declares the single method that injects members into a MockTestReportActivity.
 */
package com.garrirex._testseries.mocktest.viewreport;

public interface MockTestReportActivity_GeneratedInjector {
  void injectMockTestReportActivity(MockTestReportActivity mockTestReportActivity);
}
