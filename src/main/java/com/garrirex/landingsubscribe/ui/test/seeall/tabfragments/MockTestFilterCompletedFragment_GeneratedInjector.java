/*
 * Declares one method that takes a MockTestFilterCompletedFragment to inject into.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments;

public interface MockTestFilterCompletedFragment_GeneratedInjector {
  void injectMockTestFilterCompletedFragment(MockTestFilterCompletedFragment mockTestFilterCompletedFragment);
}
