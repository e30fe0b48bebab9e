// Stand-in for Razorpay's custom checkout (com.razorpay, not served): what a payment result carries
// (the app reads nothing from it).
package com.razorpay;

public class PaymentData {
    PaymentData() {
    }
}
