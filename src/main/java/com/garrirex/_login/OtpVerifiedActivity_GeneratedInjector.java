/*
 * Declares one method that receives an OtpVerifiedActivity to inject its dependencies into.
 */
package com.garrirex._login;

public interface OtpVerifiedActivity_GeneratedInjector {
  void injectOtpVerifiedActivity(OtpVerifiedActivity otpVerifiedActivity);
}
