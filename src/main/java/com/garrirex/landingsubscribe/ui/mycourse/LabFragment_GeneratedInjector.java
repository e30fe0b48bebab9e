/*
 * Declares the Hilt entry point that takes a LabFragment for member injection.
 */
package com.garrirex.landingsubscribe.ui.mycourse;

public interface LabFragment_GeneratedInjector {
  void injectLabFragment(LabFragment unsafeCastToLabFragment);
}
