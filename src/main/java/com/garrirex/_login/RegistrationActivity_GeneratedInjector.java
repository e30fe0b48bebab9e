/*
 * Declares one method that receives a RegistrationActivity to fill with its dependencies.
 */
package com.garrirex._login;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
