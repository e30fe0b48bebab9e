/*
 * Declares the method a Dagger component implements to inject a RaiseHandFragment.
 */
package com.garrirex.agora.openlive.ui;

public interface RaiseHandFragment_GeneratedInjector {
  void injectRaiseHandFragment(RaiseHandFragment raiseHandFragment);
}
