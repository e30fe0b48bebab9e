/*
 * Declares how a Dagger component performs member injection on a HelpBottomSheet.
 */
package com.garrirex.util;

public interface HelpBottomSheet_GeneratedInjector {
  void injectHelpBottomSheet(HelpBottomSheet helpBottomSheet);
}
