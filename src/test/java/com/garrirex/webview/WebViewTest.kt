package com.garrirex.webview

import android.content.Intent
import android.webkit.WebView
import com.garrirex.start
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.RecordedVideoActivity
import com.garrirex.labs.ScreenTest
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.ReferAndEarnJourneyActivity
import com.garrirex.referandearn.ReferEarnHomeActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewTest : ScreenTest() {
    /** A web page loads its URL; its purchase call through the JS bridge orders the plan and opens the payment screen, whose coupon row opens the coupon panel. */
    @Test
    fun bridgePurchaseOpensPayment() {
        val screen = start<WebViewActivity>(Intent(app, WebViewActivity::class.java).putExtra("web_url", "https://learning.example/plans"))
        val web = screen.findViewById<WebView>(R.id.webView)
        assertEquals("https://learning.example/plans", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("Android") as WebViewActivity.WebAppInterface
        bridge.performSubmit("1", "Science Live", "1499", "1499")
        val pay = next()
        assertEquals(SelectPaymentMethodNewActivity::class.java.name, pay.component?.className)
        assertEquals("Science Live", pay.getStringExtra("plan_name"))
        val checkout = start<SelectPaymentMethodNewActivity>(pay)
        waitFor { checkout.findViewById<android.widget.TextView>(R.id.tvPlanName).text.isNotEmpty() }
        checkout.findViewById<android.view.View>(R.id.lvCouponNotApplied).performClick()
        waitFor { checkout.findViewById<android.widget.EditText>(R.id.edtCoupon) }
    }

    /** A paid order that the server refuses shows the server's message. */
    @Test
    fun refusedOrderShowsMessage() {
        val screen = start<WebViewActivity>(Intent(app, WebViewActivity::class.java).putExtra("web_url", "https://learning.example/plans"))
        val bridge = shadowOf(screen.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as WebViewActivity.WebAppInterface
        bridge.performSubmit("999", "No Plan", "1499", "1499")
        waitFor { ShadowToast.getTextOfLatestToast() == "No such plan" }
    }

    /** The page's call to open a recorded course opens the recorded videos with the page's tabs. */
    @Test
    fun bridgeOpensRecordedCourseWithTabs() {
        val screen = start<WebViewActivity>(Intent(app, WebViewActivity::class.java).putExtra("web_url", "https://learning.example/plans"))
        val bridge = shadowOf(screen.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as WebViewActivity.WebAppInterface
        bridge.openRecordedActivity("science", "Science", "12", "science-live-batch", "Science Live Batch", """[{"slug": "videos", "text": "Videos"}]""")
        val recorded = next()
        assertEquals(RecordedVideoActivity::class.java.name, recorded.component?.className)
        assertEquals("Videos", recorded.getParcelableArrayListExtra<HomeLiveCourseResponse.RecordedCLassTab>("tabs")!![0].text)
    }

    /** A page opened from a notification goes back to home, not to the screen below it. */
    @Test
    fun backFromNotificationPageOpensHome() {
        val screen = start<WebViewActivity>(Intent(app, WebViewActivity::class.java)
            .putExtra("fromNotification", true).putExtra("web_url", "https://learning.example/refer"))
        screen.onBackPressed()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, next().component?.className)
    }

    /** Refer and earn: the journey's last step opens the refer-and-earn home with its balances. */
    @Test
    fun referJourneyOpensHome() {
        val journey = start<ReferAndEarnJourneyActivity>(Intent(app, ReferAndEarnJourneyActivity::class.java))
        journey.findViewById<android.view.View>(R.id.tvSkip).performClick()
        val home = start<ReferEarnHomeActivity>(next().also { assertEquals(ReferEarnHomeActivity::class.java.name, it.component?.className) })
        waitFor { home.findViewById<android.widget.TextView>(R.id.balance_txt).text.toString() == "₹ 50.00" }
    }
}
