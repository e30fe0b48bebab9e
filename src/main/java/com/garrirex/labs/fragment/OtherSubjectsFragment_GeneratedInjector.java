/*
 * Declares the one call that injects dependencies into an OtherSubjectsFragment.
 */
package com.garrirex.labs.fragment;

public interface OtherSubjectsFragment_GeneratedInjector {
  void injectOtherSubjectsFragment(OtherSubjectsFragment otherSubjectsFragment);
}
