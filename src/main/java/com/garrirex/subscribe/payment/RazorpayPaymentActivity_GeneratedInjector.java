/*
 * Lets a component inject fields into a RazorpayPaymentActivity.
 */
package com.garrirex.subscribe.payment;

public interface RazorpayPaymentActivity_GeneratedInjector {
  void injectRazorpayPaymentActivity(RazorpayPaymentActivity razorpayPaymentActivity);
}
