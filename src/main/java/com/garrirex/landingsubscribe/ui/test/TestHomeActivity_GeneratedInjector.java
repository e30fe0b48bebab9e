/*
 * Declares the Hilt entry point that takes a TestHomeActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.test;

public interface TestHomeActivity_GeneratedInjector {
  void injectTestHomeActivity(TestHomeActivity unsafeCastToTestHomeActivity);
}
