/*
 * Declares the Hilt entry point that takes a MeraSchoolFragment for member injection.
 */
package com.garrirex.landingsubscribe.ui.mycourse;

public interface MeraSchoolFragment_GeneratedInjector {
  void injectMeraSchoolFragment(MeraSchoolFragment unsafeCastToMeraSchoolFragment);
}
