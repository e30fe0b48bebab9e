/*
 * Takes payment for an order through the Razorpay SDK, using net banking, wallet, UPI or card
 * according to the "type" extra of the launching intent. onCreate reads the intent extras, sets up
 * the screen for that type and adds text watchers that mirror the card form onto a card preview.
 * Net banking and wallet load the SDK's payment methods and pay when a list item is picked, UPI
 * submits at once, and card submits from the pay button after validation. Each pay method builds a
 * JSONObject of options, attaches the embedded WebView and submits with this activity as the
 * result listener. A success is sent to PaymentViewModel, whose response drives analytics and the
 * move to PaymentSuccessActivity; an error closes the screen.
 */
package com.garrirex.subscribe.payment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.razorpay.PaymentData
import com.razorpay.PaymentMethodsCallback
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.payment.PaymentSuccessActivity
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.databinding.ActivityRazorpayPaymentBinding
import com.garrirex.model.coursedetail.PaidCourse
import com.garrirex.subscribe.adapter.BankWalletsAdapter
import com.garrirex.subscribe.model.BankWalletList
import com.garrirex.util.ProgressBarDialog
import com.garrirex.util.hide
import com.garrirex.util.onTextChanged
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class RazorpayPaymentActivity : Hilt_RazorpayPaymentActivity<ActivityRazorpayPaymentBinding>(), BankWalletsAdapter.OnItemSelectionListener, PaymentResultWithDataListener {
    /**
     * Set to true by each pay method as it starts; onBackPressed reads it to decide whether to
     * report a cancellation.
     */
    private var isPayementClicked: Boolean = false

    override fun getLayout(): ActivityRazorpayPaymentBinding = binding
    override fun setToolbarText(): String {
        return getString(R.string.payment_details)
    }

    /**
     * Inflated on first use; getLayout and all view code below share this one instance.
     */
    private val binding by lazy {
        ActivityRazorpayPaymentBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        BankWalletsAdapter(arrayListOf())
    }

    private val userService by lazy {
        UserService()
    }

    /**
     * Key passed to the Razorpay constructor, read from the "id" extra in onCreate.
     */
    private var apiId: String = ""

    /**
     * Lazy, so the client is built on first use, after onCreate has read apiId; anything touching
     * razorpay earlier would build it with the field's initial value.
     */
    private val razorpay: Razorpay by lazy {
        Razorpay(this, apiId)
    }

    /**
     * Selects the payment flow in onCreate and onItemSelect, and is passed to analytics and the
     * success screen.
     */
    private var type: String = ""
    private var promoCode: String = ""
    /**
     * Filled by onPaymentError and sent with the cancellation analytics event.
     */
    private var errorReason: String = ""

    /**
     * Latest text of the card field, including the separating spaces.
     */
    private var cardNumber: String = ""
    private val mViewModel: PaymentViewModel by viewModels()

    private val analytics by lazy {
        Analytics()
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "id" extra is required: a missing one makes this line throw, and it must run before
        // razorpay is first touched.
        apiId = intent.getStringExtra("id")!!

        mViewModel.showLoader.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        binding.rvSelectWallet.adapter = adapter
        adapter.setListener(this)
        type = intent.getStringExtra("type")!!
        promoCode = intent.getStringExtra("promocode")!!
        // Net banking and wallet hide the pay button because payment starts from a list selection;
        // UPI submits right away; card shows the form and keeps the button. Any other type leaves
        // the default layout.
        when (type) {
            "netbanking" -> {
                binding.rvSelectWallet.show()
                binding.payNow.hide()
                getPaymentMethods()
            }

            "wallet" -> {
                binding.rvSelectWallet.show()
                binding.payNow.hide()
                // true makes inflateLists fill the list with wallets instead of banks.
                getPaymentMethods(true)
            }

            "upi" -> {
                // Submits during onCreate, with no user tap.
                payUsingUpi()
                binding.payNow.hide()
            }

            "card" -> {
                binding.clCard.show()
                binding.scrollView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_chat))
            }

            else -> {

            }
        }

        // Groups the card number into blocks of four digits
        binding.edtCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Removes spaces and regroups in fours, for example "41111" becomes "4111 1". setText
            // calls this watcher again, but the second pass yields the same string, so the
            // inequality check ends the loop; the cursor goes to the end.
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val formattedInput = input.replace(" ", "").chunked(4).joinToString(" ")

                if (formattedInput != s.toString()) {
                    binding.edtCard.setText(formattedInput)
                    binding.edtCard.setSelection(binding.edtCard.length())
                }
            }

        })

        // Acts only for the card flow; the flows that pay from the list or submit at once hide
        // this button.
        binding.payNow.setOnClickListener {
            if (type == "card") {
                if (isValidateFields()) {
                    analytics.payNowClick(
                        intent.getStringExtra("order_id")!!,
                        promoCode,
                        "card"
                    )
                    payWithCard()
                }
            }
        }

        // Fires once onPaymentSuccess's observer posts the PaidCourse, and closes the progress
        // dialog opened there.
        mViewModel.razorPaySuccessResponse.observe(this) {
            showSuccessDialog()
            ProgressBarDialog.dismiss()
        }

        // Second watcher on the card field: the icon is hidden before each change and shown again
        // only if the SDK recognises a network.
        binding.edtCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.ivcard.hide()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cardNumber = s.toString()
                // The length includes spaces, so "4111 1" (six characters) is the first text sent
                // for lookup.
                if (cardNumber.length >= 6) {
                    val network: String = razorpay.getCardNetwork(cardNumber)
                    handleCardNetwork(network)
                }
                binding.tvNumberCard.text = formatCardNumber(cardNumber)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Inserts the '/' after the month and removes it again when the month is edited back
        binding.edtCardMonthYear.addTextChangedListener(object : TextWatcher {
            // Adds the slash when the second character is typed ("1" to "12" becomes "12/"), and
            // removes it when the character just after it is deleted ("12/2" to "12/" becomes
            // "12"). The setText calls change the whole text from index 0, so neither branch
            // matches again.
            override fun onTextChanged(text: CharSequence?, start: Int, removed: Int, added: Int) {
                if (start == 1 && start + added == 2) {
                    if (text != null && !text.contains('/')) {
                        binding.edtCardMonthYear.setText("$text/")
                        binding.edtCardMonthYear.setSelection(binding.edtCardMonthYear.text!!.length)
                    }
                } else if (start == 3 && start - removed == 2) {
                    if (text != null && text.contains('/')) {
                        binding.edtCardMonthYear.setText(
                            text.toString().replace("/", "")
                        )
                        binding.edtCardMonthYear.setSelection(binding.edtCardMonthYear.text!!.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Mirrors the name field onto the card preview.
        binding.edtNameOnCard.onTextChanged { cardName ->
            binding.tvNameCard.text = formatCardName(cardName)
        }

        // Mirrors the expiry field onto the card preview as typed.
        binding.edtCardMonthYear.onTextChanged { expiryDate ->
            binding.tvValidCard.text = "" + expiryDate
        }
    }

    /**
     * Overlays the typed characters on a 19-character mask, so "4111 1" gives "4111 1XXX XXXX
     * XXXX". Because the input is grouped with spaces, its spaces fall on the mask's spaces;
     * characters past 19 are dropped.
     */
    fun formatCardNumber(cardNumber: String): String {
        val format = StringBuilder("XXXX XXXX XXXX XXXX")

        val maxLength = cardNumber.length.coerceAtMost(format.length)

        for (i in 0 until maxLength) {
            format[i] = cardNumber[i]
        }

        return format.toString()
    }

    /**
     * Returns the name unchanged, as a new String.
     */
    fun formatCardName(cardName: String): String {
        return StringBuilder().apply {
            append(cardName)
        }.toString()
    }

    /**
     * Compares the SDK's network name with string resources to pick an icon; both Maestro names
     * share one icon, and "unknown" or any unmatched name hides the icon.
     */
    private fun handleCardNetwork(network: String) {
        when (network) {
            getString(R.string.visa) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_visa)
                    .into(binding.ivcard)
            }

            getString(R.string.mastercard) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_mastercard)
                    .into(binding.ivcard)
            }

            getString(R.string.maestro16), getString(R.string.maestro) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_maestro)
                    .into(binding.ivcard)
            }

            getString(R.string.amex) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_amex)
                    .into(binding.ivcard)
            }

            getString(R.string.rupay) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_rupay)
                    .into(binding.ivcard)
            }

            getString(R.string.diners) -> {
                binding.ivcard.show()
                Glide.with(this@RazorpayPaymentActivity).load(R.drawable.ic_diners)
                    .into(binding.ivcard)
            }

            getString(R.string.unknown) -> {
                binding.ivcard.hide()
            }

            else -> {
                binding.ivcard.hide()
            }
        }
    }

    /**
     * Checks fields in order and marks only the first that fails. 19 characters means 16 digits
     * plus the three spaces added by the formatter; the CVV must be exactly 3 characters. The
     * expiry is checked only for presence, while payWithCard reads it as MM/YY.
     */
    private fun isValidateFields(): Boolean {
        if (binding.edtCard.text.toString().length != 19) {
            binding.edtCard.error = getString(R.string.invalid)
            return false
        } else if (binding.edtCardCvv.text.toString().length != 3) {
            binding.edtCardCvv.error = getString(R.string.invalid)
            return false
        } else if (binding.edtCardMonthYear.text.toString().isEmpty()) {
            binding.edtCardMonthYear.error = getString(R.string.enter_the_expiry_date)
            return false
        } else if (binding.edtNameOnCard.text.toString().isEmpty()) {
            binding.edtNameOnCard.error = getString(R.string.enter_name_on_card)
            return false
        } else {
            return true
        }
    }

    /**
     * Passes the tapped position as a string to the adapter, then pays with the item's code: the
     * bank code for net banking, the wallet code for any other type. The item's name goes only to
     * analytics.
     */
    override fun onItemSelect(value: BankWalletList, layoutPosition: Int) {
        adapter.changeItem(layoutPosition.toString())
        if (type == "netbanking") {
            analytics.payNowClick(intent.getStringExtra("order_id")!!, promoCode, "netbanking", value.name!!)
            payUsingNetBanking(value.code!!)
        } else {
            analytics.payNowClick(intent.getStringExtra("order_id")!!, promoCode, "wallet", value.name!!)
            payUsingWallet(value.code!!)
        }
    }

    /**
     * Turns the loader on and waits for the SDK callback. Only the success path turns it off;
     * onError only logs.
     */
    private fun getPaymentMethods(isWallet: Boolean = false) {
        mViewModel.showLoader.value = true
        razorpay.getPaymentMethods(object : PaymentMethodsCallback {
            override fun onPaymentMethodsReceived(result: String?) {
                Timber.d("Result $result")
                inflateLists(result, isWallet)
                mViewModel.showLoader.value = false
            }

            override fun onError(error: String?) {
                Timber.d("Get Payment error $error")
            }

        })
    }

    /**
     * A cancellation is reported only if a payment was submitted before the user backed out.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isPayementClicked) {
            analytics.paymentCanceled(intent.getStringExtra("order_id")!!, promoCode, errorReason)
        }
    }

    /**
     * Expects "netbanking" as a map of code to display name and "wallet" as a map of code to an
     * enabled flag. A missing key or bad JSON, including a null result, is caught by the outer
     * catch and leaves the list as it was.
     */
    private fun inflateLists(result: String?, isWallet: Boolean) {
        try {
            val json = JSONObject(result)
            val netBanking = json.getJSONObject("netbanking")
            val wallets = json.getJSONObject("wallet")
            val banksList = arrayListOf<BankWalletList>()
            val walletsList = arrayListOf<BankWalletList>()
            // Banks are added to the adapter even in the wallet flow; the wallet loop then
            // replaces them with walletsList. A bad single entry is logged and skipped.
            netBanking.keys().forEach { key ->
                try {
                    val bankLogo = razorpay.getBankLogoUrl(key)
                    banksList.add(BankWalletList(netBanking.getString(key), key, bankLogo))
                    adapter.updateAdapter(banksList)
                } catch (e: JSONException) {
                    Timber.d("Reading Banks List  ${e.localizedMessage}")
                }
            }
            if (isWallet) {
                wallets.keys().forEach { key ->
                    try {
                        // Only wallets flagged true are listed, and the code serves as both name
                        // and code.
                        if (wallets.getBoolean(key)) {
                            val wallet = razorpay.getWalletSqLogoUrl(key)
                            walletsList.add(BankWalletList(key, key, wallet))
                            adapter.updateAdapter(walletsList)
                        }
                    } catch (e: JSONException) {
                        Timber.d("Reading Wallets List ${e.localizedMessage}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("Parsing Result  ${e.localizedMessage}")
        }
    }

    /**
     * Starts a UPI payment at once, with the SDK driving the embedded WebView.
     */
    private fun payUsingUpi() {
        isPayementClicked = true
        binding.webView.show()
        razorpay.setWebView(binding.webView)
        try {
            val options = JSONObject()
            // The total from the extra is multiplied by 100, so 499 gives 49900; a missing extra
            // gives 0.
            options.put("amount", intent.getIntExtra("total_price", 0) * 100)
            options.put("currency", "INR")
            options.put("email", userService.email)
            options.put("contact", userService.mobile)
            // The Razorpay order id is sent only when the launching intent supplies it.
            if (intent.hasExtra("RazorPay_id")) {
                options.put("order_id", intent.getStringExtra("RazorPay_id"))
            }
            val notes = JSONObject()
            notes.put("order_id", intent.getStringExtra("order_id"))
            notes.put("ScreenName", "Example App")
            options.put("notes", notes)
            options.put("method", "upi")
            options.put("_[flow]", "intent")
            // The result comes back to this activity through onPaymentSuccess or onPaymentError.
            razorpay.submit(options, this)
        } catch (e: Exception) {
            Timber.d("Error in submitting payment details  ${e.localizedMessage}")
        }
    }

    /**
     * Same options as the UPI flow, plus the selected bank's code.
     */
    private fun payUsingNetBanking(bankName: String) {
        isPayementClicked = true
        binding.webView.show()
        razorpay.setWebView(binding.webView)
        try {
            val options = JSONObject()
            options.put("amount", intent.getIntExtra("total_price", 0) * 100)
            options.put("currency", "INR")
            options.put("email", userService.email)
            options.put("contact", userService.mobile)
            if (intent.hasExtra("RazorPay_id")) {
                options.put("order_id", intent.getStringExtra("RazorPay_id"))
            }
            val notes = JSONObject()
            notes.put("order_id", intent.getStringExtra("order_id"))
            notes.put("source", "Example App")
            options.put("notes", notes)
            options.put("method", "netbanking")
            options.put("bank", bankName)
            options.put("_[flow]", "intent")
            razorpay.submit(options, this)
        } catch (e: Exception) {
            Timber.d("Error in submitting payment details  ${e.localizedMessage}")
        }
    }

    /**
     * Same options as the UPI flow, plus the selected wallet's code.
     */
    private fun payUsingWallet(wallet: String) {
        isPayementClicked = true
        binding.webView.show()
        razorpay.setWebView(binding.webView)
        try {
            val options = JSONObject()
            options.put("amount", intent.getIntExtra("total_price", 0) * 100)
            options.put("currency", "INR")
            options.put("email", userService.email)
            options.put("contact", userService.mobile)
            if (intent.hasExtra("RazorPay_id")) {
                options.put("order_id", intent.getStringExtra("RazorPay_id"))
            }
            val notes = JSONObject()
            notes.put("order_id", intent.getStringExtra("order_id"))
            notes.put("source", "Example App")
            options.put("notes", notes)
            options.put("method", "wallet")
            options.put("wallet", wallet)
            options.put("_[flow]", "intent")
            razorpay.submit(options, this)
        } catch (e: Exception) {
            Timber.d("Error in submitting payment details  ${e.localizedMessage}")
        }
    }

    /**
     * Sends the card form to the SDK; the number goes as typed, spaces included.
     */
    private fun payWithCard() {
        isPayementClicked = true
        binding.webView.show()
        razorpay.setWebView(binding.webView)
        try {
            // Takes fixed positions of "MM/YY": "07/27" gives month "07" and year "27". A shorter
            // entry makes substring throw, and the catch below logs it.
            val expiryMonth = binding.edtCardMonthYear.text.toString().substring(0, 2)
            val expiryYear = binding.edtCardMonthYear.text.toString().substring(3, 5)

            val options = JSONObject()
            val notes = JSONObject()
            notes.put("order_id", intent.getStringExtra("order_id"))
            notes.put("source", "Example App")
            options.put("amount", intent.getIntExtra("total_price", 0) * 100)
            options.put("currency", "INR")
            options.put("contact", userService.mobile)
            options.put("email", userService.email)
            options.put("method", "card")
            options.put("card[name]", binding.edtNameOnCard.text.toString())
            options.put("card[number]", binding.edtCard.text.toString())
            options.put("card[expiry_month]", expiryMonth)
            options.put("card[expiry_year]", expiryYear)
            options.put("card[cvv]", binding.edtCardCvv.text.toString())
            options.put("notes", notes)
            razorpay.submit(options, this)
        } catch (e: Exception) {
            Timber.d("Error in submitting payment details  ${e.localizedMessage}")
        }
    }

    /**
     * Passes activity results to the SDK so that flows finished outside this screen can report
     * back through the listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds the confirmation payload from the SDK payment id and the app's order id, adding
     * referID only when it is non-empty.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData) {
        binding.webView.hide()
        try {
            showToast(getString(R.string.payment_done_msg))
            val payload = JsonObject()
            payload.addProperty("payment_id", razorpayPaymentID)
            payload.addProperty("order_id", intent.getStringExtra("order_id"))
            if (userService.referId!!.isNotEmpty()) {
                payload.addProperty("referID", userService.referId)
            }
            ProgressBarDialog.showOld(this)
            mViewModel.razorPaySuccess(payload)
            // Each state emission is cast to PaidCourse and posted to razorPaySuccessResponse,
            // which triggers showSuccessDialog.
            mViewModel.state.observe(this) { response ->
                val paid_course = response.data as PaidCourse
                mViewModel.razorPaySuccessResponse.value = paid_course
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the reason for analytics, then closes the screen.
     */
    override fun onPaymentError(errorCode: Int, errorMessage: String, paymentData: PaymentData?) {
        binding.webView.hide()
        binding.payNow.revertAnimation()
        showToast(getString(R.string.please_try_again))
        Timber.d("onPaymentError: $errorMessage")
        errorReason = "Razor Pay Error $errorMessage"
        finish()
    }

    /**
     * Sends the purchase event, opens the success screen and closes this one so that Back does not
     * return to payment.
     */
    private fun showSuccessDialog() {
        // Sum of the two price extras, so 499 and 100 give 599; each missing extra counts as 0.
        val totalAmount = intent.getIntExtra("total_price", 0) + intent.getIntExtra("save_price", 0)
        // course_heading and PlanId extras are required here; a missing one makes the `!!` throw.
        analytics.subscribePayment(
            promoCode,
            intent.getStringExtra("order_id")!!,
            intent.getStringExtra("course_heading")!!,
            intent.getStringExtra("PlanId")!!,
            intent.getIntExtra("total_price", 0).toString(),
            type,
            totalAmount
        )
        // The four stream extras are copied only when present, so the success screen sees them as
        // absent, not null.
        startActivity(Intent(this, PaymentSuccessActivity::class.java).apply {
            if (intent.getStringExtra("stream_slug") != null) {
                putExtra("stream_slug", intent.getStringExtra("stream_slug"))
            }
            if (intent.getStringExtra("stream_name") != null) {
                putExtra("stream_name", intent.getStringExtra("stream_name"))
            }
            if (intent.getStringExtra("stream_language") != null) {
                putExtra("stream_language", intent.getStringExtra("stream_language"))
            }
            if (intent.getStringExtra("stream_language_name") != null) {
                putExtra(
                    "stream_language_name",
                    intent.getStringExtra("stream_language_name")
                )
            }
            putExtra("PAYMENT_METHOD_TYPE", type)
            putExtra("total_price", intent.getIntExtra("total_price", 0))
            putExtra("course_heading", intent.getStringExtra("course_heading"))
            putExtra("sub_heading", intent.getStringExtra("sub_heading"))
            putExtra("orderId", intent.getStringExtra("order_id"))
        })
        finish()
    }
}
