/*
 * Entry point in the activity component. Its one method injects a PaymentSuccessActivity, and the
 * activity's base casts the component to this interface to call it once.
 */
package com.garrirex.coursedetail.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentSuccessActivity_GeneratedInjector {
  void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity);
}
