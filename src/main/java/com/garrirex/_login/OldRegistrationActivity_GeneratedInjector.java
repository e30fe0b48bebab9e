/*
 * Declares one method that receives an OldRegistrationActivity to fill with its dependencies.
 */
package com.garrirex._login;

public interface OldRegistrationActivity_GeneratedInjector {
  void injectOldRegistrationActivity(OldRegistrationActivity oldRegistrationActivity);
}
