/*
 * Lets a component inject fields into a SelectPaymentMethodNewActivity.
 */
package com.garrirex.subscribe.payment;

public interface SelectPaymentMethodNewActivity_GeneratedInjector {
  void injectSelectPaymentMethodNewActivity(
      SelectPaymentMethodNewActivity selectPaymentMethodNewActivity);
}
