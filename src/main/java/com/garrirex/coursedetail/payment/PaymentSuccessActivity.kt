/*
 * Shows the confirmation screen after a purchase. onCreate marks the user as subscribed and reads
 * the price, order id, payment method and headings from the launching intent. It syncs the stream
 * and language fields into UserService, reports a MoEngage "subscribed" event, and starts the
 * in-app review flow. When the device is online and an order id exists, it asks PaymentViewModel
 * for order details and observes its state LiveData; a 200 response with data fills the receipt
 * through setData. The classroom button, back press and toolbar back each restart the landing page
 * as a fresh task. The shared properties object is filled before openRating runs, so the later "In
 * App Rating" event carries the same attributes.
 */
package com.garrirex.coursedetail.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.databinding.ActivityPaymentSuccessBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiClient
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.CustomToolbar
import com.garrirex.util.Utils
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The base class takes its view binding from getLayout and its toolbar setup from hasToolbar and
 * setToolbarText.
 */
@AndroidEntryPoint
class PaymentSuccessActivity : Hilt_PaymentSuccessActivity<ActivityPaymentSuccessBinding>() {

    /**
     * Inflated once on first access, and getLayout returns this same instance, so every view write
     * in this class targets one inflated tree.
     */
    private val binding by lazy {
        ActivityPaymentSuccessBinding.inflate(layoutInflater)
    }
    private val userService by lazy { UserService() }
    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance()!!, "YOUR_MIXPANEL_TOKEN"
        )
    }
    /**
     * Stays 0 when the intent has no total_price extra.
     */
    private var totalPrice = 0
    /**
     * Assigned only when the PAYMENT_METHOD_TYPE extra exists; setData checks isInitialized first,
     * because reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var payingmedium: String
    private val properties by lazy { Properties() }
    /**
     * Holds the result of the review request, or null when the request fails.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * An empty value means no order details are requested and setData never runs.
     */
    private var orderId = ""
    private val viewModel by viewModels<PaymentViewModel>()
    override fun getLayout(): ActivityPaymentSuccessBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* -------------------------- mark user as subscribed ------------------------- */
        userService.isSUBSCRIBED = true
        if (intent.hasExtra("total_price")) {
            totalPrice = intent.getIntExtra("total_price", 0)
        }
        if (intent.hasExtra("orderId")) {
            // When the extra is present it must be a non-null String, otherwise the !! throws.
            orderId = intent.getStringExtra("orderId")!!
        }
        if (intent.hasExtra("PAYMENT_METHOD_TYPE")) {
            payingmedium =
                java.lang.String.valueOf(intent.getStringExtra("PAYMENT_METHOD_TYPE"))
        }
        // Both extras must be present, or the layout keeps its own text; setData later replaces
        // tvCourseHeading with subscription_name anyway.
        if (intent.hasExtra("course_heading") && intent.hasExtra("sub_heading")) {
            binding.tvCourseHeading.text = intent.getStringExtra("course_heading")
            binding.subheadingTv.text = intent.getStringExtra("sub_heading")
        }
        // -----------------------------------------MOENGAGE---------------------------------------------
        if (intent.getStringExtra("stream_slug") != null) {
            // A different stream in the intent wins. For example, if UserService stores "a" and
            // the intent brings "b", the properties get "b" and UserService is overwritten with
            // "b" and the intent's name and language. stream_name and stream_language must then be
            // present for the !! calls.
            if (intent.getStringExtra("stream_slug") != userService.streamSlug) {
                properties.addAttribute("stream_slug", intent.getStringExtra("stream_slug")!!)
                properties.addAttribute("Class", intent.getStringExtra("stream_name")!!)
                properties.addAttribute("Board", intent.getStringExtra("stream_language")!!)
                userService.streamSlug = intent.getStringExtra("stream_slug")!!
                userService.streamName = intent.getStringExtra("stream_name")!!
                userService.languageSlug = intent.getStringExtra("stream_language")!!
                if (intent.getStringExtra("stream_language_name") != null) {
                    userService.languageName = intent.getStringExtra("stream_language_name")!!
                }
            } else {
                // The stream is unchanged, so the stored values go into the event. They are added
                // before the language check below, so Board reports the language that was stored
                // before this screen.
                properties.addAttribute("stream_slug", userService.streamSlug)
                properties.addAttribute("Class", userService.streamName)
                properties.addAttribute("Board", userService.languageSlug)
                if (intent.getStringExtra("stream_language") != userService.languageSlug) {
                    userService.languageSlug = intent.getStringExtra("stream_language")!!
                }
                if (intent.getStringExtra("stream_language_name") != null) {
                    userService.languageName = intent.getStringExtra("stream_language_name")!!
                }
            }
        } else {
            // Without a stream_slug extra, the event uses only the stored UserService values.
            properties.addAttribute("stream_slug", userService.streamSlug)
            properties.addAttribute("Class", userService.streamName)
            properties.addAttribute("Board", userService.languageSlug)
        }
        // Added after all three branches, so the tracked event always carries the page attribute.
        properties.addAttribute("Page", getString(R.string.payment_success_page))
        MoEAnalyticsHelper.trackEvent(this, getString(R.string.subscribed), properties)
        // -------------------------------------MOENGAGE-------------------------------------------
        /* ---------------- transition to landing page ---------------- */binding.activityPaymentSuccessCircularProgressButton.setOnClickListener {
            mMixpanelAPI?.track("GO_TO_MY_CLASSROOM_CTA")
            val bundle = Bundle()
            bundle.putString("ScreenName", "Payment Success")
            firebaseAnalytics.logEvent("GO_TO_MY_CLASSROOM_CTA", bundle)
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so the landing page becomes its
            // root and back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        /* ----------------------- check and open Rating App Activity ----------------------- */openRating()
        // Clears the stored referral coupon every time this screen is created.
        userService.referCoupen = ""

        /* -------------------------------- set api call ------------------- */

        if (!Utils.isNetworkAvailable(this)) {
            // When offline, only this toast appears; no details are requested and the receipt
            // fields keep their layout defaults.
            Utils.showToast("Check Your internet Connection")
        } else {
            // Stays visible until setData finishes, setData fails, or a non-200 response hides it.
            binding.llProgress.visibility = View.VISIBLE
            if (orderId.isNotEmpty()) {
                Timber.d("OrderId: $orderId")
                // The request is started before the observer is attached. LiveData hands its
                // latest value to a newly active observer, so a result that arrives early is still
                // delivered.
                viewModel.getPaymentResponseList(orderId)
                (viewModel.state as MutableLiveData<GenericResponse<Data>>).observe(this) { response ->
                    if (response != null && response.code == 204) {
                        Utils.showToast("Re-Login to continue")
                        binding.llProgress.visibility = View.GONE
                        ApiClient.mUserService!!.clearData()
                        val intent = Intent(this, LoginWithPhoneActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    // Only a 200 with a non-null data body fills the screen; any other response
                    // hides the progress and shows the server's message.
                    if (response.data != null && response.code == 200) {
                        setData(response.data)
                    } else {
                        binding.llProgress.visibility = View.GONE
                        Utils.showToast(response.message)
                    }
                }
            }
        }
    }

    /* ------------------------ app rating logic and api ------------------------ */
    private fun openRating() {
        // Two async steps: requestReviewFlow obtains a ReviewInfo, then launchReviewFlow shows the
        // dialog. The Play review API reports completion whether or not the user actually rated,
        // so the listener below runs in both cases.
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                reviewInfo?.let {
                    val flow = manager.launchReviewFlow(this, it)
                    flow.addOnCompleteListener {
                        MoEAnalyticsHelper.trackEvent(
                            this, "In App Rating", properties
                        )
                        // Written as a marker after the review flow completes; its meaning
                        // elsewhere is not visible here.
                        userService.loginDate = "AppRatingDone"
                    }
                }
            } else {
                reviewInfo = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from WebViewActivity logs another screen_view.
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PAYMENT_SUCCESS_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PaymentSuccessActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun setToolbarText(): String {
        return "Payment Success"
    }

    // --------------------------Toolbar/BackPress Click Listener--------------------------
    override fun onBackPressed() {
        val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Optional blocks are revealed with show() only when their value is non-empty, and the two
     * success texts fall back to fixed strings. Any exception, such as the !! on start_learning
     * when static_data is null, lands in the catch. There the progress is hidden while fields
     * already written keep their values.
     */
    private fun setData(response: Data?) {
        try {
            // The image container is shown only when a bottom image exists, but the click listener
            // below is attached in every case.
            if (!response?.bottom_image.isNullOrEmpty()) {
                binding.clImage.show()
                Glide.with(this).load(response?.bottom_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(binding.matchParent)
            }
            binding.clImage.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                // Passes bottom_image_url as is, including null when the response has none.
                intent.putExtra("web_url", response?.bottom_image_url)
                intent.putExtra("fromNotification", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            }
            Glide.with(this).load(response?.static_data?.subscription_icon)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30))).into(binding.imgThumb)

            if (!response?.note_text.isNullOrEmpty()) {
                binding.note.show()
                binding.note.text = HtmlCompat.fromHtml(
                    response?.note_text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            if (!response?.subscription_description.isNullOrEmpty()) {
                binding.subheadingSubtextTv.show()
                binding.subheadingSubtextTv.text = response?.subscription_description
            }
            if (!response?.success_text.isNullOrEmpty()) {
                binding.tvSuccessPayment.text = response?.success_text
            } else {
                binding.tvSuccessPayment.text = "Payment successful"
            }
            if (!response?.success_subtext.isNullOrEmpty()) {
                binding.tvpaymentsuccesssubtext.text = response?.success_subtext
            } else {
                binding.tvpaymentsuccesssubtext.text = "Batch joined successfully"
            }
            if (!response?.order_id.isNullOrEmpty()) {
                binding.tvOrderId.show()
                binding.tvOrderIddetails.show()
                binding.tvOrderIddetails.text = response?.order_id.toString()
            }
            if (!response?.amount_paid.isNullOrEmpty()) {
                binding.textTotalAmount.show()
                binding.tvTotalAmount.show()
                // The label comes from static_data and the value from amount_paid, so both views
                // are shown together.
                binding.textTotalAmount.text = response?.static_data?.amount
                binding.tvTotalAmount.text = response?.amount_paid
            }
            // Also skips an empty method string, leaving both paid-by views in their layout state.
            if (::payingmedium.isInitialized && payingmedium.length > 0) {
                binding.tvPaidBy.show()
                binding.textPaidBy.show()
                binding.tvPaidBy.text = payingmedium
            }
            if (!response?.transaction_date_to_show.isNullOrEmpty()) {
                binding.tvTransactionDate.show()
                binding.textTransactionDate.show()
                binding.tvTransactionDate.text = response?.transaction_date_to_show
                binding.textTransactionDate.text = response?.static_data?.transaction_date
            }
            if (!response?.subscription_validity.isNullOrEmpty()) {
                binding.validtyTv.show()
                binding.validityText.show()
                binding.validtyTv.text = response?.subscription_validity
            }
            // These are set without checks; a null value is shown by a TextView as empty text.
            binding.tvPaymentPrice.text = response?.amount_paid
            binding.textPaidBy.text = response?.static_data?.paid_by
            binding.tvPurchasedCourse.text = response?.static_data?.purchased_course
            // Replaces any heading taken from the intent in onCreate.
            binding.tvCourseHeading.text = response?.subscription_name
            binding.activityPaymentSuccessCircularProgressButton.setText(
                response?.static_data?.start_learning!!
            )

            binding.llProgress.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            binding.llProgress.visibility = View.GONE
        }
    }

    /**
     * Routes the toolbar back action to the same landing-page restart as the hardware back button;
     * help does nothing.
     */
    private val listener: CustomToolbar.ToolbarItemClickListener =
        object : CustomToolbar.ToolbarItemClickListener {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onHelpCLick() {}
        }
}
