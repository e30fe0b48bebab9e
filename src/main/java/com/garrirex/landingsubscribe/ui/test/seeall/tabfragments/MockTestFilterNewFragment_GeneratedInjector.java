/*
 * Declares one method that takes a MockTestFilterNewFragment to inject into.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments;

public interface MockTestFilterNewFragment_GeneratedInjector {
  void injectMockTestFilterNewFragment(MockTestFilterNewFragment mockTestFilterNewFragment);
}
