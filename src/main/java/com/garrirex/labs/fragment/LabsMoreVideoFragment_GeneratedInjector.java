/*
 * Declares the one call that injects dependencies into a LabsMoreVideoFragment.
 */
package com.garrirex.labs.fragment;

public interface LabsMoreVideoFragment_GeneratedInjector {
  void injectLabsMoreVideoFragment(LabsMoreVideoFragment labsMoreVideoFragment);
}
