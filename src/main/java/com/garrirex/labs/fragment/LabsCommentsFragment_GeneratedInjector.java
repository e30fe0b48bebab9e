/*
 * Declares the one call that injects dependencies into a LabsCommentsFragment.
 */
package com.garrirex.labs.fragment;

public interface LabsCommentsFragment_GeneratedInjector {
  void injectLabsCommentsFragment(LabsCommentsFragment labsCommentsFragment);
}
