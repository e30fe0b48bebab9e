/*
 * Declares the Hilt entry point that takes a GiftActivity for member injection.
 */
package com.garrirex.landingsubscribe.ui.home;

public interface GiftActivity_GeneratedInjector {
  void injectGiftActivity(GiftActivity unsafeCastToGiftActivity);
}
