/*
 * Runs the checkout screen for one order. It reads order_id from the intent, loads the package
 * through PaymentViewModel and fills the plan, price, help and payment-method views. It applies a
 * coupon automatically and then starts the payment screen for the chosen method. All screen
 * updates come from LiveData observers registered in onCreate. The paymentOrderResponse observer
 * sets productType, courseId and paymentModel, and coupon checks and payNow later read these. A
 * promo result can overwrite the prices in paymentModel. A promo result with a price of zero or
 * less starts a free-subscription order instead, which on success moves on to
 * PaymentSuccessActivity.
 */
package com.garrirex.subscribe.payment

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.payment.PaymentSuccessActivity
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.coursedetail.payment.model.PaymentMethods
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.databinding.ActivitySelectPaymentMethodNewBinding
import com.garrirex.databinding.PaymentSuccessCouponBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.network.ApiClient
import com.garrirex.subscribe.adapter.PaymentMethodAdapter
import com.garrirex.subscribe.fragment.CouponFragment
import com.garrirex.subscribe.model.BackPopUp
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Screen that takes the user from plan summary and coupon to a payment method. It is its own
 * adapters' click listener, so taps in either method list come back to onMethodClick.
 */
@AndroidEntryPoint
class SelectPaymentMethodNewActivity : Hilt_SelectPaymentMethodNewActivity<ActivitySelectPaymentMethodNewBinding>(),
    PaymentMethodAdapter.OnMethodClickListener {

    /**
     * Returns the lazily inflated binding. Every call gives the same instance, so the views the
     * base class shows are the ones the observers update.
     */
    override fun getLayout(): ActivitySelectPaymentMethodNewBinding {
        return binding
    }

    private val binding: ActivitySelectPaymentMethodNewBinding by lazy { ActivitySelectPaymentMethodNewBinding.inflate(layoutInflater) }

    private val userService: UserService by lazy { UserService() }

    /**
     * The popular list is built with a second argument of 1, while the other list uses the
     * default. Both start empty and are filled by updateAdapter when the order loads.
     */
    private val popularMethodsAdapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(ArrayList(), 1) }
    private val otherMethodsAdapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(ArrayList()) }

    /**
     * One bottom sheet instance, reused by backPopup and dismissed by the home-press handlers.
     */
    private val bottomSheetFragment: BackPopupBottomSheet by lazy { BackPopupBottomSheet() }

    private val mViewModel by viewModels<PaymentViewModel>()

    /**
     * Starts as the intent's order_id. It is replaced when subscriptionOder returns a new order
     * id, and every request and payment extra sends the current value.
     */
    private var orderId = ""
    private var productType = ""
    private var courseId = ""
    /**
     * Changed only by the coupon observer, and only to a non-empty code. Setting the coupon
     * LiveData to empty keeps the previous code here.
     */
    private var promoCode = ""
    private var initialPrice = ""

    private var paymentModel = PaymentOrderModel()
    /**
     * Lazy, so the fragment receives orderId, productType and courseId as they are at first
     * access. Later changes to these fields are not passed to it.
     */
    private val couponFragment: CouponFragment by lazy { CouponFragment.getInstance(orderId, productType, courseId) }

    /**
     * First entry of the back pop-up list. While it is null, back press falls through to the
     * default behaviour.
     */
    private var data: BackPopUp? = null
    private var popupMessage = ""
    private var popupMessageNew = ""

    /**
     * Set to true only when the fromNotification extra is exactly the string "true".
     */
    private var mIsFromSplashNotification = false

    override fun setToolbarText(): String {
        return getString(R.string.payment_details)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    /**
     * getIntentData runs first so orderId is set before getPackageDetail is called. observeData
     * runs after that request is made. LiveData still hands its latest value to an observer when
     * the observer becomes active, so a response that arrives early is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        binding.rvPaymentMethods.adapter = popularMethodsAdapter
        binding.rvOtherMethods.adapter = otherMethodsAdapter
        popularMethodsAdapter.setListener(this)
        otherMethodsAdapter.setListener(this)

        observeData()
        setClickListeners()

        Analytics().paymentPage()

        mViewModel.getBackPopUpData()
    }

    /**
     * Both the "not applied" row and the cancel link open the coupon fragment. Only the first logs
     * couponViewed.
     */
    private fun setClickListeners() {
        binding.lvCouponNotApplied.setOnClickListener {
            Analytics().couponViewed()
            changeCoupon()
        }

        binding.tvCancelCoupon.setOnClickListener {
            changeCoupon()
        }
    }

    /**
     * Back press is handled in order. An open coupon fragment is only closed. Otherwise, if the
     * screen came from a notification, the landing page opens in a cleared task. Otherwise the
     * back pop-up is shown if its data has loaded, and the default back handling runs if not.
     */
    override fun onBackPressed() {
        if (couponFragment.isVisible) {
            // Needed because changeCoupon does not add the fragment to the back stack, so the
            // system back press would not remove it.
            supportFragmentManager.beginTransaction().remove(couponFragment).commit()
        } else {
            Analytics().backPressed("SUBSCRIPTION_BACK", "SelectPaymentMethodScreen")
            if (mIsFromSplashNotification) {
                val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {

                data?.let { backPopup(it) } ?: super.onBackPressed()
            }
        }
    }

    /**
     * order_id is required. If the extra is missing, the !! throws a NullPointerException before
     * any request is made.
     */
    private fun getIntentData() {
        if (intent != null) {
            orderId = intent.getStringExtra("order_id")!!
        }
        if (intent.getStringExtra("fromNotification") != null) {
            if (intent.getStringExtra("fromNotification") == "true") {
                mIsFromSplashNotification = true

            }
        }
        mViewModel.getPackageDetail(orderId)
    }

    /**
     * Replaces the container's content with the shared couponFragment, using slide animations. It
     * is kept off the back stack, so onBackPressed and the promo success handler remove it by
     * hand.
     */
    private fun changeCoupon() {
        Timber.d("this is coupon")
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.animate_slide_left_enter, R.anim.animate_slide_out_right)
            .replace(binding.fragmentContainer.id, couponFragment).disallowAddToBackStack().commit()
    }

    private fun observeData() {
        // When loading ends, the parent layout is also revealed, so the screen stays hidden until
        // the first load finishes.
        mViewModel.showLoader.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
                binding.parent.show()
            }
        }

        // Casts the generic state payload to PaymentOrderModel and republishes it, which runs the
        // paymentOrderResponse observer below. A payload of any other type throws
        // ClassCastException.
        mViewModel.state.observe(this) {
            mViewModel.paymentOrderResponse.value = it.data as PaymentOrderModel
        }


        // Only the first back pop-up entry is kept. An empty or null list leaves data as it was.
        mViewModel.backPopUpData_2.observe(this) {
            it.output?.takeIf { output -> output.isNotEmpty() }?.let { output ->
                data = output[0]
            }
        }

        // Re-renders the whole order on every emission and resets isCouponApplied to false. Coupon
        // state shown earlier is then rebuilt by re-verifying a coupon further down.
        mViewModel.paymentOrderResponse.observe(this) {
            it?.let {
                binding.nestedScrollView.visibility = View.VISIBLE
                paymentModel = it
                // The string templates turn a null type or id into the text "null". An id of 42
                // becomes "42". Both values are passed to verifyPromoCode.
                productType = "${it.type}"
                courseId = "${it.id}"
                binding.tvPlanName.text = it.name
                binding.tvDiscountBottom.text = it.main_price
                binding.tvDiscountBottom.paintFlags = binding.tvDiscountBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvPaymentMethodHeading.text = it.payment_methods1_heading
                binding.tvPaymentHeadingTwo.text = it.payment_methods2_heading
                binding.tvDuration.text = it.description
                binding.tvPlanPrice.text = "\u20B9" + it.price
                binding.tvPrice.text = "\u20B9" + it.price
                binding.tvDiscountTag.text = "${it.discount_percent}% OFF"
                // payment_bottom_cta must be non-null, or !! throws. cta_thumb_speed is used as
                // the animation duration in milliseconds: 800 gives an 800 ms sweep from -2sdp to
                // +5sdp, reversing forever.
                if (it.payment_bottom_cta!!) {
                    val duration = it.cta_thumb_speed!!.toFloat()
                    if (it.bottom_cta_thumb!!) {
                        val animator = ObjectAnimator.ofFloat(
                            binding.thumb,
                            "translationX",
                            -this.resources.getDimension(R.dimen._2sdp),
                            this.resources.getDimension(R.dimen._5sdp)
                        )
                        animator.duration = duration.toLong()
                        animator.repeatCount = ObjectAnimator.INFINITE
                        animator.repeatMode = ObjectAnimator.REVERSE
                        animator.interpolator = LinearInterpolator()
                        animator.start()
                        binding.thumb.show()
                    }
                    binding.paymentBottomCta.show()
                    binding.btnBuyNowtv.text = it.payment_bottom_cta_text
                } else {
                    binding.paymentBottomCta.hide()
                }

                binding.tvPlanPriceInitial.text = it.main_price
                paymentModel.isCouponApplied = false
                binding.tvGST.text = it.gst_text
                binding.tvDiscountPrice.text = "- ${it.discount}"
                // The banner is shown only when add_on_image is non-empty. The click listener on
                // clPlanDetailsNew below is set in every case.
                if (!it.add_on_image.isNullOrEmpty()) {
                    binding.clPlanDetailsNew.show()
                    binding.view2.show()
                    Glide.with(binding.ivBanner).load(it.add_on_image).into(binding.ivBanner)
                }
                // The help section is filled only when needHelpData has a non-empty title, and is
                // hidden otherwise. The phone number and video URL are captured now, so the click
                // handlers use the values from this emission.
                if (!it.needHelpData?.title.isNullOrEmpty()) {
                    binding.heading.text = it.needHelpData?.title
                    binding.tvCallHeading.text = it.needHelpData?.contactData?.boldHeading
                    binding.btnCallUs.text = it.needHelpData?.contactData?.cta
                    val number = it.needHelpData?.contactData?.helplineNumber
                    binding.btnCallUs.setOnClickListener { callUsNow(number) }
                    Glide.with(binding.imgVideo).load(it.needHelpData?.data?.icon).placeholder(R.drawable.bannerplaceholder).into(binding.imgVideo)
                    binding.tvHelpHeading.text = it.needHelpData?.data?.text
                    val videoUrl = it.needHelpData?.data?.videoUrl
                    binding.imgVideo.setOnClickListener { onVideoClick(videoUrl) }

                } else {
                    binding.needhelpCl.hide()
                    binding.needHelpView.hide()
                }
                // Sends the add-on id, the add-on and the current orderId to newOrderIdWithNotes.
                // The subscriptionOder observer reloads the package when a new order id comes back
                // there.
                binding.clPlanDetailsNew.setOnClickListener { _ ->
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("add_on_id", it.add_on_id)
                    jsonObject.addProperty("add_on", it.add_on)
                    jsonObject.addProperty("order_id", orderId)
                    mViewModel.newOrderIdWithNotes(jsonObject)
                }
                // The first popular method becomes the default for the Continue button. The other
                // list never sets a default. If the popular list is empty or null, Continue gets
                // no listener from this emission.
                it.payment_methods1?.let { each ->
                    if (each.isNotEmpty()) {
                        popularMethodsAdapter.updateAdapter(each)
                        listener(each[0])
                    }
                }
                it.payment_methods2?.let { other ->
                    if (other.isNotEmpty()) {
                        otherMethodsAdapter.updateAdapter(other)
                    }
                }



                // Coupon priority is the intent's payment_coupon extra, then the server's
                // coupon_code_to_apply, then the user's referral coupon. Each branch sets
                // mViewModel.coupon first, so promoCode is updated before the verify result is
                // handled. The referral path throws if referCoupen is null.
                if (this.intent.hasExtra("payment_coupon")) {
                    val coupon = this.intent.getStringExtra("payment_coupon")
                    mViewModel.coupon.value = coupon
                    mViewModel.verifyPromoCode(coupon!!, orderId, productType, courseId, this)

                } else {
                    if (it.coupon_code_to_apply.isNullOrEmpty()) {
                        if (userService.referCoupen!!.isNotEmpty()) {
                            val referCode = userService.referCoupen
                            mViewModel.coupon.value=referCode
                            mViewModel.verifyPromoCode(referCode!!, orderId, productType, courseId, this)
                        }
                    } else {
                        mViewModel.coupon.value=it.coupon_code_to_apply
                        mViewModel.verifyPromoCode(it.coupon_code_to_apply!!, orderId, productType, courseId, this)
                    }

                }

                // audio_default_play must be non-null, or !! throws.
                layoutHelp(it.help)
                audioUrl(it.audio_url, it.audio_default_play!!)
                helpText(it.help_text)
            }
        }

        mViewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                showToast(it.toString())
            }
        }
        // On code 200 with a non-null order_id, the new id replaces orderId and the package is
        // fetched again. That fetch triggers the full re-render above.
        mViewModel.subscriptionOder.observe(this) { response ->
            if (response.data != null && response.code == 200 && !this.isFinishing && response.code == 200 && !this.isFinishing && response.data != null) {
                if (response.data?.order_id != null) {
                    orderId = response.data?.order_id!!
                    mViewModel.getPackageDetail(orderId)

                }
            }

        }


        mViewModel.coupon.observe(this) { coupon ->
            if (coupon.isNotEmpty()) promoCode = coupon
        }

        // Opens a plain-text share for a non-empty payment link. Clearing the link to "" after a
        // coupon is applied therefore shares nothing.
        mViewModel.paymentLink.observe(this) { link ->
            if (link.isNotEmpty()) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                startActivity(sendIntent)
            }

        }
        // Cached so the delayed coupon dialog can read the latest message.
        mViewModel.pop_up_message.observe(this) {
            popupMessage = it
        }

        mViewModel.pop_up_message_new.observe(this) {
            popupMessageNew = it
        }

        // Runs only when the result is non-null, promoCode is non-empty and paymentOrderDetail is
        // present. A price above zero updates the displayed prices and paymentModel. A price of
        // zero or less starts the free-subscription flow instead.
        mViewModel.promoCodeSuccess.observe(this) { success ->

            // Handle each promo result only once until promoState is reset
            if (mViewModel.promoState.value == false) {
                mViewModel.promoState.value = true
                if (success != null && promoCode.isNotEmpty() && success.paymentOrderDetail != null) {
                    supportFragmentManager.beginTransaction().remove(couponFragment).commit()
                    Utils.hideKeyboard(this)


                    val paymentOrderDetail = success.paymentOrderDetail
                    if (paymentOrderDetail!!.price > 0) {
                        // Clears any cached share link. The sharelink branch of payNow then asks
                        // for a new link instead of reusing one made before the discount.
                        mViewModel.paymentLink.value = ""
                        binding.imgNextIcon.hide()
                        binding.lvCouponNotApplied.hide()
                        binding.lvCouponApplied.show()
                        binding.tvCancelCoupon.show()
                        binding.tvPlanPrice.text = "\u20B9" + paymentOrderDetail.price
                        binding.tvPrice.text = "\u20B9" + paymentOrderDetail.price
                        binding.tvDiscountTag.text = "${paymentOrderDetail.total_discount_percentage}% OFF"
                        // These fields are the ones payNow sends as total_price and save_price, so
                        // the payment screen gets the discounted amounts.
                        paymentModel.price = paymentOrderDetail.price
                        paymentModel.save_price = paymentOrderDetail.save_price
                        paymentModel.discount = paymentOrderDetail.discount
                        paymentModel.discount_percent = paymentOrderDetail.discount_percent
                        paymentModel.isCouponApplied = true
                        if (paymentModel.isCouponApplied!!) {
                            binding.tvCouponDiscount.show()
                            binding.tvCouponPrice.show()
                            binding.tvCouponPrice.text = "- \u20B9" + paymentModel.save_price
                        }
                        // Bolds only the code. For promoCode "SAVE10", the text is "Code SAVE10
                        // Applied", start is 5 and end is 11.
                        val text = "Code $promoCode Applied"
                        val ss = SpannableString(text)
                        val start = text.indexOf(promoCode)
                        val end = start + promoCode.length
                        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.tvAppliedCoupon.text = ss
                        binding.tvAppliedCouponDiscount.text = "${success.paymentOrderDetail?.discount_percent}% Off"

                        Analytics().promoCodeApplied(orderId, promoCode)
                    } else {
                        freeSubscriptionOrder()
                    }

                }
            }
        }



            // Waits 500 ms on the main thread before showing the dialog. promoCode and both
            // messages are read when the delayed block runs, not when the price is emitted.
            mViewModel.showDialog.observe(this) {
                val handler = Handler(Looper.getMainLooper());
                handler.postDelayed({
                    couponAppliedDialog(promoCode, it, popupMessage, popupMessageNew)
                }, 500)

            }

        // Code 204 clears the stored user data and restarts at phone login in a cleared task.
        mViewModel.freeSubscriptionOrder.observe(this) { response ->
            if (response != null && response.code == 204 && !this.isFinishing) {
                Utils.showToast("Re-Login to continue")
                ApiClient.mUserService!!.clearData()
                val intent = Intent(this, LoginWithPhoneActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
            // Code 200 with data counts as a completed free order. The block collects purchase
            // details and then opens PaymentSuccessActivity in a cleared task.
            if (response.data != null && response.code == 200 && !this.isFinishing) {
                if (response.code == 200 && !this.isFinishing) {
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("Source", "Choose Payment Page")
                        jsonObject.put("Type", "Free")
                        jsonObject.put("transaction_id", orderId)
                        bundle.putString("Source", "Choose Payment Page")
                        bundle.putString("Type", "Free")
                        bundle.putString("transaction_id", orderId)
                        if (intent.getStringExtra("plan_name") != null) {
                            // Combines the plan name with the user's stream and language. "Gold"
                            // with "Science" and "Hindi" gives "Gold(Science,Hindi)".
                            val planName = intent.getStringExtra("plan_name") + "(" + userService!!.streamName + "," + userService!!.languageName + ")"
                            bundle.putString("PlanName", planName)
                            jsonObject.put("PlanName", planName)
                        }
                        if (intent.getStringExtra("plan_price") != null) {
                            bundle.putString("PlanPrice", intent.getStringExtra("plan_price"))
                            jsonObject.put("PlanPrice", intent.getStringExtra("plan_price"))
                        }
                        if (intent.getStringExtra("plan_id") != null) {
                            bundle.putString("PlanId", intent.getStringExtra("plan_id"))
                            jsonObject.put("PlanId", intent.getStringExtra("plan_id"))
                        }
                        if (intent.getStringExtra("from") != null) {
                            bundle.putString("from", intent.getStringExtra("from"))
                            jsonObject.put("from", intent.getStringExtra("from"))
                        }
                        if (promoCode.isNotEmpty()) {
                            bundle.putString("coupon", promoCode)
                            jsonObject.put("coupon", promoCode)
                        }
                    } catch (e: JSONException) {
                       e.printStackTrace()
                    }
                    // This local intent hides the activity's intent inside the block, so the
                    // source extras below are read through this.intent.
                    val intent = Intent(this, PaymentSuccessActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    if (this.intent.getStringExtra("stream_slug") != null) intent.putExtra("stream_slug", this.intent.getStringExtra("stream_slug"))
                    if (this.intent.getStringExtra("stream_name") != null) intent.putExtra("stream_name", this.intent.getStringExtra("stream_name"))
                    if (this.intent.getStringExtra("stream_language") != null) intent.putExtra("stream_language", this.intent.getStringExtra("stream_language"))
                    if (this.intent.getStringExtra("stream_language_name") != null) intent.putExtra("stream_language_name", this.intent.getStringExtra("stream_language_name"))

                    // The heading and sub-heading are taken from the on-screen text set by the
                    // order observer.
                    intent.putExtra("course_heading", binding.tvPlanName.text.toString())
                    intent.putExtra("PAYMENT_METHOD_TYPE", "Free")
                    intent.putExtra("sub_heading", binding.tvDuration.text.toString())
                    intent.putExtra("orderId", orderId)
                    startActivity(intent)
                } else if (!this.isFinishing) {
                    showToast(response.message.toString())
                }
            } else if (!this.isFinishing) {
                showToast(response.message.toString())
            }

        }
    }

    /**
     * Does nothing without a network connection. plan_id must be present and numeric, or the call
     * throws NullPointerException or NumberFormatException.
     */
    private fun freeSubscriptionOrder() {

        if (Utils.isNetworkAvailable(this)) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("order_id", orderId)
            jsonObject.addProperty("language_slugs", intent.getStringExtra("stream_language"))
            mViewModel.getFreeSubscriptionOrder(intent.getStringExtra("plan_id")!!.toInt(), jsonObject)
        }

    }

    /**
     * Shows the order details in a bottom sheet, using the same bottom-sheet theme as the back
     * pop-up.
     */
    private fun viewDetails(data: PaymentOrderModel) {
        val paymentBottomSheet = ViewDetailsBottomSheet.getInstance(data)
        paymentBottomSheet.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme)
        paymentBottomSheet.show(supportFragmentManager, null)
    }

    /**
     * The data is set on every call. The tag lookup keeps a second copy from being shown while one
     * is already attached.
     */
    private fun backPopup(data: BackPopUp) {
        bottomSheetFragment.setData(data)
        bottomSheetFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme)
        if (supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null) {
            bottomSheetFragment.show(supportFragmentManager, "POP_UP_SHOWN")
        }
    }

    /**
     * Both adapters report here. Tapping position 0 in either list pays at once and also makes
     * that method the Continue button's default. Other positions only pay.
     */
    override fun onMethodClick(value: PaymentMethods, position: Int) {
        if (position == 0) {
            payNow(value)
            listener(value)

        } else payNow(value)
    }

    /**
     * Replaces Continue's click handler, so the button pays with the method bound most recently.
     */
    private fun listener(value: PaymentMethods) {
        binding.btnContinue.setOnClickListener {
            payNow(value)
        }
    }

    /**
     * The shared extras come from paymentModel, so they carry coupon-adjusted prices when a coupon
     * was applied. upi, wallet, netbanking and card all open RazorpayPaymentActivity, which tells
     * them apart by "type". A type that matches no branch does nothing.
     */
    private fun payNow(value: PaymentMethods) {
        val payment = Intent(this, RazorpayPaymentActivity::class.java)
        payment.putExtra("id", paymentModel.app_id)
        payment.putExtra("promocode", promoCode)
        payment.putExtra("PlanId", paymentModel.id)
        // RazorPay_id is added only when the order has a Razorpay order id.
        if (paymentModel.razorpay_order_id != null) payment.putExtra("RazorPay_id", paymentModel.razorpay_order_id)
        payment.putExtra("order_id", orderId)
        payment.putExtra("total_price", paymentModel.price)
        payment.putExtra("save_price", paymentModel.save_price)
        payment.putExtra("course_heading", paymentModel.name)
        payment.putExtra("sub_heading", paymentModel.description)
        if (value.type == "upi") {
            payment.putExtra("type", "upi")
            startActivity(payment)
            Analytics().payNowClick(orderId, promoCode, "upi")
        } else if (value.type == "wallet") {
            payment.putExtra("type", "wallet")
            startActivity(payment)
        } else if (value.type == "netbanking") {
            payment.putExtra("type", "netbanking")
            startActivity(payment)
        } else if (value.type == "card") {
            payment.putExtra("type", "card")
            startActivity(payment)
        } else if (value.type == "qrcode") {
            Analytics().payNowClick(orderId, promoCode, "qrcode")
            val qr = Intent(this, QrCodeActivity::class.java)
            qr.putExtra("order_id", orderId)
            qr.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(qr)
        } else if (value.type == "sharelink") {
            if (mViewModel.paymentLink.value.isNullOrEmpty()) {
                mViewModel.sharePaymentLink(orderId)
                Analytics().payNowClick(orderId, promoCode, "Gharwalon ya Recharge Option")

            } else {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, mViewModel.paymentLink.value)
                startActivity(sendIntent)
            }

        }
    }


      /**
       * Called 500 ms after showDialog fires, so it checks that the activity is still alive before
       * building a Dialog. The title is replaced only when popupMessageNew is non-empty.
       */
      private fun couponAppliedDialog(code: String, price: Int, popupMessage: String?, popupMessageNew: String?) {
          if(!isFinishing && !isDestroyed) {
              val dialog = Dialog(this)
              val dialogBinding = PaymentSuccessCouponBinding.inflate(LayoutInflater.from(this))
              dialog.setContentView(dialogBinding.root)

              dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
              if (!popupMessageNew.isNullOrEmpty()) {
                  dialogBinding.txtReferTitle.text = popupMessageNew
              }
              dialogBinding.txtReferCode.text = "$code Applied"
              val text = "You saved extra \u20B9$price"
              val ss = SpannableString(text)
              // Bolds the amount after the rupee sign. For price 150, the text is "You saved extra
              // ₹150", start is 17 and end is 20.
              val start = text.indexOf("\u20B9") + 1
              val end = text.length
              ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
              dialogBinding.txtReferCodePrice.text = ss
              dialogBinding.btnYap.setOnClickListener { dialog.dismiss() }
              dialog.setOnCancelListener { }

              dialog.show()
          }
    }
    /**
     * Analytics is logged before the player opens. The URL is passed as recording_url and may be
     * null.
     */
    private fun onVideoClick(videoUrl : String?) {
        Analytics().ctaClickEvent("NEED_HELP_POPUP_VIDEO_CLCIKED","PAYMENT_SCREEN")
        val payment = Intent(this, VideoExoPlayerActivity::class.java)
        payment.putExtra("recording_url", videoUrl)
        startActivity(payment)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
     */
    private fun callUsNow(number: String?){
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.setData(Uri.parse("tel:$number"))
        startActivity(callIntent)
    }

    /**
     * After the base handling, a visible back pop-up is dismissed.
     */
    override fun onHomeLongPressed() {
        super.onHomeLongPressed()
        if (bottomSheetFragment.isVisible) {
            bottomSheetFragment.dismiss()
        }
    }

    /**
     * Same as the long-press case: the base handler runs first, then a visible back pop-up is
     * dismissed.
     */
    override fun onHomePressed() {
        super.onHomePressed()
        if (bottomSheetFragment.isVisible) {
            bottomSheetFragment.dismiss()
        }
    }
}
