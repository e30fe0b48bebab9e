/*
 * Declares the one call that injects dependencies into a LabSubjectFragment.
 */
package com.garrirex.labs.fragment;

public interface LabSubjectFragment_GeneratedInjector {
  void injectLabSubjectFragment(LabSubjectFragment labSubjectFragment);
}
