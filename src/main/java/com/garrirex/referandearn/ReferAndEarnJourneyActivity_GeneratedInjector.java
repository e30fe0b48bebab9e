/*
 * Declares the single call a component uses to fill in a ReferAndEarnJourneyActivity's
 * dependencies.
 */
package com.garrirex.referandearn;

/**
 * Injector interface for Hilt_ReferAndEarnJourneyActivity.
 */
public interface ReferAndEarnJourneyActivity_GeneratedInjector {
  void injectReferAndEarnJourneyActivity(ReferAndEarnJourneyActivity referAndEarnJourneyActivity);
}
