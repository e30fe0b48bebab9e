/*
 * Declares one method that takes a MockTestFilterPendingFragment to inject into.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments;

public interface MockTestFilterPendingFragment_GeneratedInjector {
  void injectMockTestFilterPendingFragment(MockTestFilterPendingFragment mockTestFilterPendingFragment);
}
