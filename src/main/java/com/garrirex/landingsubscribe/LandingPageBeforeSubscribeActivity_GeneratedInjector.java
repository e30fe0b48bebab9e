/*
 * Declares one method that injects dependencies into a given LandingPageBeforeSubscribeActivity
 * instance.
 */
package com.garrirex.landingsubscribe;

public interface LandingPageBeforeSubscribeActivity_GeneratedInjector {
  void injectLandingPageBeforeSubscribeActivity(
      LandingPageBeforeSubscribeActivity landingPageBeforeSubscribeActivity);
}
