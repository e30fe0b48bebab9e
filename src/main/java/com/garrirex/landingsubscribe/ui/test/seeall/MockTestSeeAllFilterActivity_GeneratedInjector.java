/*
 * Declares the Hilt entry point that takes a MockTestSeeAllFilterActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.test.seeall;

public interface MockTestSeeAllFilterActivity_GeneratedInjector {
  void injectMockTestSeeAllFilterActivity(MockTestSeeAllFilterActivity unsafeCastToMockTestSeeAllFilterActivity);
}
