/*
 * Exercises subscription checkout against StubServer: each test creates an order through the
 * purchase endpoint, opens checkout as a pushed payment link would, and checks the screens, toasts
 * and server-side order records that follow. server() starts StubServer on a free port before each
 * test, points the app's API base at it and rewrites the stored user; stop() shuts it down after.
 * order posts a purchase and returns the order id; checkout launches the app's entry activity with
 * a link to it and starts the screen it forwards to; next pops recorded starts; orders reads the
 * server's stored orders.
 */
package com.garrirex.subscribe

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.idle
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.coursedetail.payment.PaymentSuccessActivity
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.subscribe.fragment.BankWalletsBottomSheetFragment
import com.garrirex.subscribe.fragment.BankWalletsDialogFragment
import com.garrirex.subscribe.model.BankWalletList
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.garrirex.subscribe.payment.QrCodeActivity
import com.garrirex.subscribe.payment.RazorpayPaymentActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import com.garrirex.subscribe.payment.ViewDetailsBottomSheet
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * A getter, so each read asks Robolectric for the current application instead of holding one.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by server() and read by order() and the teaser test's audio URL, so they reach the
     * server of the current test.
     */
    private var base = ""

    @Before
    fun server() {
        // Port 0 lets StubServer choose a free port, which start returns.
        base = "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0)
        System.setProperty("garrirex.api.base", base)
        UserService(app).apply {
            // clearData runs first, so values left by an earlier test are wiped before this user's
            // fields are set.
            clearData(); token = "demo-token-1"; authStatus = true; userId = 1; name = "Asha Verma"
            streamSlug = "class-10"; streamName = "Class 10"; languageSlug = "cbse-english"; referCoupen = ""
        }
    }

    @After
    fun stop() = StubServer.stop()

    /** A payment link for the server's order opens checkout with its plan; a wrong coupon is refused, a valid one lowers the price. */
    @Test
    fun paymentLinkOpensCheckoutAndCouponsPriceIt() {
        val screen = checkout(order(1))
        assertEquals("Science Live", text(screen, R.id.tvPlanName))
        assertEquals("\u20B91499", text(screen, R.id.tvPlanPrice))
        screen.findViewById<View>(R.id.lvCouponNotApplied).performClick()
        // waitFor returns the coupon field as soon as the lookup stops giving null.
        val code = waitFor { screen.findViewById<EditText>(R.id.edtCoupon) }
        code.setText("NOPE")
        screen.findViewById<View>(R.id.tvApply).performClick()
        waitFor { text(screen, R.id.inValid_Coupon_tv) == "Invalid coupon code" }
        code.setText("SCIENCE300")
        screen.findViewById<View>(R.id.tvApply).performClick()
        // The valid coupon takes 300 off, so 1499 becomes 1199.
        waitFor { text(screen, R.id.tvPlanPrice) == "\u20B91199" }
        // The server's latest order carries the same discounted amount, as the string 1199.
        assertEquals("1199", orders().last().get("amount").asString)
    }

    /** Paying goes to the billing stand-in, which answers unpaid: the app's failure path, no success screen. */
    @Test
    fun payingEndsUnpaid() {
        val screen = checkout(order(2))
        screen.findViewById<View>(R.id.btn_continue).performClick()
        // next() skips starts that name no component, so the first one it returns is the payment
        // screen.
        val pay = next()
        assertEquals(RazorpayPaymentActivity::class.java.name, pay.component?.className)
        val razorpay = start<Activity>(pay)
        // The payment screen finishes by itself once the payment comes back unpaid.
        waitFor { razorpay.isFinishing }
        assertEquals(app.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast())
        // generateSequence drains every remaining recorded start until null, so a success screen
        // anywhere in the queue fails the check.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PaymentSuccessActivity::class.java.name })
        assertEquals("unpaid", orders().last().get("status").asString)
        // An unpaid order must leave the stored user unsubscribed.
        assertFalse(UserService(app).isSUBSCRIBED)
    }

    /** The QR method opens the order's code; the share method sends the server's pay link for the order. */
    @Test
    fun qrCodeShowsTheOrdersCode() {
        val id = order(2)
        val screen = checkout(id)
        val methods = screen.findViewById<RecyclerView>(R.id.rvOtherMethods)
        // Position 0 of the other-methods list opens the QR screen; waitFor returns that row once
        // it is bound.
        waitFor { methods.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val qr = next()
        assertEquals(QrCodeActivity::class.java.name, qr.component?.className)
        assertEquals(id, qr.getStringExtra("order_id"))
        val shown = start<Activity>(qr)
        // The QR screen shows the plan 2 order's amount, 2499.
        waitFor { text(shown, R.id.quote_tv) == "Scan to pay Rs 2499" }
        waitFor { methods.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
        // Each poll pops one recorded start; any that is not ACTION_SEND is dropped until the
        // share intent turns up.
        val share = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND } }
        assertEquals("https://learning.example/pay/$id", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A coupon that covers the whole price takes the free-order path to the success page. */
    @Test
    fun fullCouponEndsOnSuccessPage() {
        val id = order(1)
        // FREEPASS covers all of plan 1's price, so checkout forwards straight to success with no
        // payment screen.
        val screen = checkout(id, coupon = "FREEPASS")
        val success = next()
        assertEquals(PaymentSuccessActivity::class.java.name, success.component?.className)
        val page = start<Activity>(success)
        // The page shows the id of the latest order on the server.
        waitFor { text(page, R.id.tvOrderIddetails) == orders().last().get("order_id").asString }
        assertTrue(orders().any { it.get("status").asString == "free" })
    }

    /** Back on checkout offers the server's back popup: "Stay" closes it and stays, "Leave" leaves; opened from a link, back goes home. */
    @Test
    fun backPopupAndLinkBack() {
        val id = order(1)
        // Started directly rather than from a link, so back shows the popup instead of going home.
        val screen = start<FragmentActivity>(Intent(app, SelectPaymentMethodNewActivity::class.java)
            .putExtra("order_id", id).putExtra("plan_id", "1").putExtra("stream_language", "cbse-english"))
        waitFor { text(screen, R.id.tvPlanName).isNotEmpty() }
        // Lets pending work settle before back is pressed.
        idle(1000)
        // Waits until the fragment tagged POP_UP_SHOWN is a BackPopupBottomSheet with a showing
        // dialog, and returns that dialog.
        fun popup() = waitFor { (screen.supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") as? BackPopupBottomSheet)?.dialog?.takeIf { it.isShowing } }
        screen.onBackPressed()
        popup().findViewById<TextView>(R.id.btnCanceltxt).also { assertEquals("Stay", it.text.toString()) }.performClick()
        idle(500)
        // Stay closes the popup and keeps the activity.
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        popup().findViewById<TextView>(R.id.btnContinuetxt).also { assertEquals("Leave", it.text.toString()) }.performClick()
        assertTrue(screen.isFinishing)
        // Back on a link-opened checkout starts the landing page instead.
        checkout(id).onBackPressed()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, next().component?.className)
    }

    /** The order's details sheet, and the bank and wallet pickers, come back with their prices, titles and lists when checkout is recreated, as on rotation. */
    @Test
    fun detailsSheetSurvivesRecreation() {
        // Kept as the controller so the activity can be recreated and torn down later.
        val screen = Robolectric.buildActivity(SelectPaymentMethodNewActivity::class.java, Intent(app, SelectPaymentMethodNewActivity::class.java)
            .putExtra("order_id", order(1)).putExtra("plan_id", "1").putExtra("stream_language", "cbse-english")).setup()
        // Built by hand: a main price of 1499 less a 300 discount gives 1199, which the sheet
        // shows as the total, with - ₹300 as the coupon line.
        val data = PaymentOrderModel().apply { main_price = "\u20B91499"; discount = "300"; price = 1199; isCouponApplied = true; save_price = 300 }
        ViewDetailsBottomSheet.getInstance(data).show(screen.get().supportFragmentManager, "details")
        val banks = arrayListOf(BankWalletList("State Bank", "SBIN"), BankWalletList("City Bank", "CITI"))
        BankWalletsBottomSheetFragment.getInstance("Net banking", banks, object : BankWalletsBottomSheetFragment.BottomSheetSelectionListener {
            override fun onItemSelect(value: BankWalletList, layoutPosition: Int) {}
        }).show(screen.get().supportFragmentManager, "banks")
        BankWalletsDialogFragment.getInstance("Wallets", banks, object : BankWalletsDialogFragment.DialogSelectionListener {
            override fun onItemSelect(value: BankWalletList, layoutPosition: Int) {}
        }).show(screen.get().supportFragmentManager, "wallets")
        // Lets the three show calls commit before recreation.
        idle(100)
        // recreate() destroys and rebuilds the activity; the fragment manager restores the three
        // dialogs by tag, so what they show must come from their arguments or saved state.
        screen.recreate()
        // screen.get() now returns the rebuilt activity.
        val sheet = (screen.get().supportFragmentManager.findFragmentByTag("details") as ViewDetailsBottomSheet).requireDialog()
        assertEquals("\u20B91199", sheet.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        assertEquals("- \u20B9300", sheet.findViewById<TextView>(R.id.tvCouponPrice).text.toString())
        for ((tag, title) in listOf("banks" to "Net banking", "wallets" to "Wallets")) {
            val picker = (screen.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
            assertEquals(title, picker.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(2, picker.findViewById<RecyclerView>(R.id.rvBankWallets).adapter?.itemCount)
        }
        // Takes the rebuilt activity through pause, stop and destroy before the test ends.
        screen.pause().stop().destroy()
    }

    /** The server's order, with its help and money-back data, goes into a Bundle as the Serializable it is declared. */
    @Test
    fun orderGoesIntoABundle() {
        val screen = checkout(order(1)) as FragmentActivity
        val order = ViewModelProvider(screen)[PaymentViewModel::class.java].paymentOrderResponse.value!!
        // Writing and then reading through a Parcel forces real serialization of the order;
        // setDataPosition(0) rewinds so readBundle starts at the written bundle.
        val parcel = Parcel.obtain().apply { writeBundle(bundleOf("order" to order)); setDataPosition(0) }
        val back = parcel.readBundle(javaClass.classLoader)!!.getSerializable("order") as PaymentOrderModel
        // Reading nested help and money-back fields shows they were serialized along with the
        // order.
        assertEquals("Call us", back.needHelpData?.contactData?.boldHeading)
        assertEquals("7-day money back", back.moneyBack?.title)
    }

    /** A locked lecture's audio teaser, as the course player opens it, leads on to the plan's purchase page. */
    @Test
    fun accessTeaserLeadsToPurchase() {
        // AUDIO_PLAY points at an audio file on the running server through base.
        val teaser = start<Activity>(Intent(app, AccessActivity::class.java).putExtra("type", "course")
            .putExtra("AUDIO_PLAY", "$base/podcast1.mp3").putExtra("plan_id", 1).putExtra("plan_name", "Science Live"))
        teaser.findViewById<View>(R.id.btnContinue).performClick()
        val buy = next()
        assertEquals(WebViewActivity::class.java.name, buy.component?.className)
        assertEquals(1, buy.getIntExtra("plan_id", 0))
        assertEquals("Science Live", buy.getStringExtra("plan_name"))
    }

    /** Creates an unpaid order of the plan on the server, as the web page's purchase does; returns its id. */
    private fun order(plan: Int): String {
        // The plan id is part of the path; the POST carries an empty JSON object with the demo
        // token.
        val c = URL("$base/api/v1/purchase-subscription/$plan").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer demo-token-1")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{}".toByteArray()) }
        // The server answers with a data object holding the new order's order_id.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("data").get("order_id").asString
    }

    /** The checkout a pushed payment link opens: the splash resolves the link on the server, RedirectTo opens its screen. */
    private fun checkout(orderId: String, coupon: String? = null): Activity {
        // The coupon, when given, is added as a query parameter on the order's pay link.
        val link = "https://learning.example/pay/$orderId" + (coupon?.let { "?coupon=$it" } ?: "")
        // The launcher intent reaches the app's entry activity; the two extras make it handle the
        // start as a tapped push carrying the link.
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("isFromMoEngageNotification", true).putExtra("Links", link))
        val intent = next()
        assertEquals(SelectPaymentMethodNewActivity::class.java.name, intent.component?.className)
        val screen = start<Activity>(intent)
        // With a coupon the plan name may never appear, because the full-coupon path forwards on,
        // so that wait is skipped.
        waitFor { text(screen, R.id.tvPlanName).isNotEmpty() || coupon != null }
        return screen
    }

    private fun orders(): List<JsonObject> = StubServer.collection("orders").asJsonArray.map { it.asJsonObject }

    /**
     * A missing view or null text reads as an empty string, so waits can compare without null
     * checks.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Waits for and returns the next recorded start that names a component, dropping any that
     * don't.
     */
    private fun next(): Intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }
}
