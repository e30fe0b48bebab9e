/*
 * Declares the call through which a component fills in a ReferEarnHomeActivity's dependencies.
 */
package com.garrirex.referandearn;

/**
 * Injector interface for Hilt_ReferEarnHomeActivity.
 */
public interface ReferEarnHomeActivity_GeneratedInjector {
  void injectReferEarnHomeActivity(ReferEarnHomeActivity referEarnHomeActivity);
}
