// Stand-in for Razorpay's custom checkout (com.razorpay, not served): the result of submit().
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int errorCode, String errorMessage, PaymentData paymentData);
}
