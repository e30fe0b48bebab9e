// Stand-in for Razorpay's custom checkout (com.razorpay, not served). It takes no payments: every
// submit() ends in onPaymentError with the reason, on the main thread. It offers no banks and no
// wallets, and names card networks from the card number's leading digits.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class Razorpay {
    static final int PAYMENT_DECLINED = 1;

    public Razorpay(Activity activity, String key) {
    }

    public void setWebView(WebView webView) {
    }

    public void getPaymentMethods(PaymentMethodsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onPaymentMethodsReceived("{\"netbanking\":{},\"wallet\":{}}"));
    }

    public String getBankLogoUrl(String bankCode) {
        return "";
    }

    public String getWalletSqLogoUrl(String walletCode) {
        return "";
    }

    public String getCardNetwork(String cardNumber) {
        String n = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        int two = n.length() >= 2 ? Integer.parseInt(n.substring(0, 2)) : -1;
        int four = n.length() >= 4 ? Integer.parseInt(n.substring(0, 4)) : -1;
        if (n.startsWith("4")) return "visa";
        if (two == 34 || two == 37) return "amex";
        if (two == 36 || two == 38 || (four >= 3000 && four <= 3059)) return "diners";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "mastercard";
        if (two == 60 || two == 65 || two == 81 || two == 82 || n.startsWith("508")) return "rupay";
        if (two == 50 || (two >= 56 && two <= 58) || n.startsWith("6")) return "maestro";
        return "unknown";
    }

    /** Answers unpaid: no payment service is reachable from this build. */
    public void submit(JSONObject options, PaymentResultWithDataListener listener) {
        PaymentData data = new PaymentData();
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_DECLINED,
                "Payment not made: no payment service is available, so the order stays unpaid", data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
