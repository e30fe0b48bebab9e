/*
 * Declares the one call that injects dependencies into a LabsFileFragment.
 */
package com.garrirex.labs.fragment;

public interface LabsFileFragment_GeneratedInjector {
  void injectLabsFileFragment(LabsFileFragment labsFileFragment);
}
