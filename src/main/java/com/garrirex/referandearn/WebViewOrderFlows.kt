package com.garrirex.referandearn

import android.content.Intent
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.garrirex.coursedetail.payment.PaymentSuccessActivity
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.OrderData
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity

/**
 * A free plan taken from the web page is active at once: the success screen replaces the task.
 */
fun runFreeOrderFlow(activity: WebViewActivity) {
    activity.hideLoading()
    val intent = Intent(activity, PaymentSuccessActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.putExtra("course_heading", activity.valuePlan?.name ?: "")
    intent.putExtra("sub_heading", "")
    intent.putExtra("PAYMENT_METHOD_TYPE", "Free")
    activity.startActivity(intent)
}

/**
 * A paid plan's order goes on to the payment methods screen with the plan that the page chose.
 */
fun runPaidOrderFlow(activity: WebViewActivity, response: GenericResponse<OrderData>) {
    activity.hideLoading()
    val plan = activity.valuePlan
    val intent = Intent(activity, SelectPaymentMethodNewActivity::class.java)
    intent.putExtra("order_id", response.data?.order_id)
    intent.putExtra("plan_name", plan?.name)
    intent.putExtra("plan_price", plan?.garrirex_price)
    intent.putExtra("plan_id", plan?.id.toString())
    intent.putExtra("language_slug", activity.languageSlug)
    intent.putExtra("stream_slug", activity.streamSlug)
    intent.putExtra("stream_language", activity.languageSlug)
    intent.putExtra("from", activity.intent.getStringExtra("ScreenName") ?: "webview")
    activity.startActivity(intent)
}

/**
 * Grants the page only the microphone (which openMic requested); other media are denied.
 */
fun WebViewActivity.createInitializeWebChromeClient() = object : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        runOnUiThread {
            if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
            } else {
                request.deny()
            }
        }
    }
}
