/*
 * Declares one method that receives a LoginWithPhoneActivity to inject its dependencies into.
 */
package com.garrirex._login;

public interface LoginWithPhoneActivity_GeneratedInjector {
  void injectLoginWithPhoneActivity(LoginWithPhoneActivity loginWithPhoneActivity);
}
