/*
 * Declares the Hilt entry point that takes a PaidPdfsFragment for member injection.
 */
package com.garrirex.landingsubscribe.ui.mycourse;

public interface PaidPdfsFragment_GeneratedInjector {
  void injectPaidPdfsFragment(PaidPdfsFragment unsafeCastToPaidPdfsFragment);
}
