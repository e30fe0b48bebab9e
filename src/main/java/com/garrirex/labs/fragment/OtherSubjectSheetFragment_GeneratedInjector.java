/*
 * Declares the one call that injects dependencies into an OtherSubjectSheetFragment.
 */
package com.garrirex.labs.fragment;

public interface OtherSubjectSheetFragment_GeneratedInjector {
  void injectOtherSubjectSheetFragment(OtherSubjectSheetFragment otherSubjectSheetFragment);
}
