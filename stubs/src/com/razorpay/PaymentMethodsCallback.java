// Stand-in for Razorpay's custom checkout (com.razorpay, not served): answer of getPaymentMethods().
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
