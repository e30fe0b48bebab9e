/*
 * Declares the Hilt entry point that takes a StudyMaterialFragment for member injection.
 */
package com.garrirex.landingsubscribe.ui.mycourse;

public interface StudyMaterialFragment_GeneratedInjector {
  void injectStudyMaterialFragment(StudyMaterialFragment unsafeCastToStudyMaterialFragment);
}
