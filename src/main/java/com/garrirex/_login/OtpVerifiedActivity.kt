/*
 * Collects a six-digit one-time code, sends it to LoginViewModel for checking, and on success
 * opens the next screen. init registers the SMS receiver and starts the SMS User Consent flow. The
 * receiver calls smsReceived, which launches the consent screen through resultLauncher. The parsed
 * code goes into otpNumber, and its observer fills the pin field so the normal completion path
 * runs. LiveData observers on the view model drive the UI for success, wrong code, failure and
 * errors. The countdown timer and isResendClickable together decide when the two resend buttons
 * can be used, and onDestroy unregisters the receiver that init registered.
 */
package com.garrirex._login

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._launcher.RedirectTo
import com.garrirex._launcher.dynamicLink
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityOtpVerifiedBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.UserInfo
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.util.CommonUtils
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements SmsReceiveListener so the broadcast receiver can pass consent intents back through
 * smsReceived.
 */
@AndroidEntryPoint
class OtpVerifiedActivity :
    Hilt_OtpVerifiedActivity<ActivityOtpVerifiedBinding>(),
    GarrirexBroadcastReceiver.SmsReceiveListener {

    /**
     * The binding is inflated once, lazily; getLayout returns this same instance, so every method
     * here works on the same set of views.
     */
    private val binding by lazy {
        ActivityOtpVerifiedBinding.inflate(LayoutInflater.from(this))
    }
    override fun getLayout(): ActivityOtpVerifiedBinding = binding
    /**
     * The receiver is created lazily and kept, because unregisterReceiver in onDestroy needs the
     * exact object that init registered.
     */
    private val smsVerificationReceiver by lazy {
        GarrirexBroadcastReceiver()
    }

    /**
     * Null until the first setUpTimer call. It holds the running countdown so a later setUpTimer
     * or cancelOtpTimer can stop it before another one starts.
     */
    private var otpTimer: CountDownTimer? = null
    /**
     * Both resend click listeners check this flag. It is true only after the countdown finishes,
     * is cancelled, or an error message arrives.
     */
    private var isResendClickable: Boolean = false
    /**
     * Set when the caller asks for a fresh OTP through the request_otp extra. On success the
     * activity then returns RESULT_OK and finishes, with no navigation.
     */
    private var isFromEditProfile: Boolean = false
    /**
     * Set to true when a verify request is sent, and back to false when verifyOTP delivers either
     * a result or null data.
     */
    private var isAPICalled: Boolean = false
    var mPhoneNumber: String? = null
    /**
     * resultLauncher compares requestCode with this value before it handles a consent result.
     */
    private val SMS_CONSENT_REQUEST = 301
    internal val analytics by lazy { Analytics() }
    private val mLoginViewModel: LoginViewModel by viewModels()
    /**
     * Stays empty unless the UTM_LINK extra is present. navigateToStreamSelectionActivity follows
     * the dynamic link only when this is non-empty.
     */
    private var utmLink: String = ""
    private val mUserService by lazy { UserService(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN pans the window rather than resizing it, so the pin field stays in view while
        // the keyboard is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.statusBarColor =
            ContextCompat.getColor(applicationContext, R.color.board_image_Color)
        if (intent.hasExtra("UTM_LINK")) {
            // This runs only when the extra exists, so utmLink stays empty otherwise. An empty
            // value later skips the dynamic link branch.
            utmLink = intent.getStringExtra("UTM_LINK").toString()
        }
        // The listener is attached before init registers the receiver, so any broadcast that
        // arrives after registration already has a target.
        smsVerificationReceiver.setSmsListener(this)
        init()
        showKeyBoardAfterDelay()
        binding.squarePinField.setCursorEnabled(true)
        // The call-based resend option is shown only when the caller passes a label for it.
        // Otherwise it stays hidden until the timer or an error reveals it.
        if (intent.hasExtra("CALL_CTA_TEXT")) {
            binding.tvResendCall.show()
            binding.tvResendCall.text = intent.getStringExtra("CALL_CTA_TEXT")
        }
        // Resizes the spacer view with the keyboard: a height of 370 while it is open and 1 when
        // it is closed, always at full width.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            val params = binding.myView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (isOpen) {
                params.height = 370
            } else {
                params.height = 1
            }
            binding.myView.layoutParams = params
        }
    }

    fun init() {
        intent?.let { intent ->
            mPhoneNumber = intent.getStringExtra("phone_number")
            binding.tvMobile.text = "+91-" + mPhoneNumber
            // A null sender lets the consent prompt accept a matching SMS from any number.
            SmsRetriever.getClient(this).startSmsUserConsent(null)

            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Android 13 and later require an explicit export flag when registering. Both branches
            // pass SmsRetriever.SEND_PERMISSION, so only broadcasters holding that permission can
            // deliver the SMS action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(
                    smsVerificationReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    RECEIVER_EXPORTED
                )
            } else {
                this.registerReceiver(
                    smsVerificationReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }


            // hasExtra and getBooleanExtra must both agree, so an extra set to false does not
            // switch on the edit-profile path.
            if (intent.hasExtra("request_otp") &&
                intent.getBooleanExtra("request_otp", false)
            ) {
                isFromEditProfile = true
                mLoginViewModel.resendOtp()
            }
        }

        // The countdown starts at once, so both resend buttons are locked for the first 30
        // seconds.
        setUpTimer()

        // Verification starts only when the field reports a complete entry. continueVerifyingOtp
        // still checks the length before it sends anything.
        binding.squarePinField.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                continueVerifyingOtp()
                return true
            }
        })

        binding.squarePinField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the active colors while any digit is present and falls back to white with the
            // neutral highlight when the field is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    binding.squarePinField.setFieldBgColor(
                        ContextCompat.getColor(
                            this@OtpVerifiedActivity,
                            R.color.gray_light
                        )
                    )
                    binding.squarePinField.setHighlightPaintColor(
                        ContextCompat.getColor(
                            this@OtpVerifiedActivity,
                            R.color.tag_blue
                        )
                    )
                } else {
                    binding.squarePinField.setFieldBgColor(
                        ContextCompat.getColor(
                            this@OtpVerifiedActivity,
                            R.color.white
                        )
                    )
                    binding.squarePinField.setHighlightPaintColor(
                        ContextCompat.getColor(
                            this@OtpVerifiedActivity,
                            R.color.text_color4
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // otpFailed is set when the user declines the consent screen. The keyboard is then
        // reopened for manual entry.
        mLoginViewModel.otpFailed.observe(this) {
            if (it) {
                showKeyBoardAfterDelay()
            }
        }

        // Marks the field red and hides the loading button. The observed value is passed on to
        // analytics as the submit outcome.
        mLoginViewModel.wrongOtp.observe(this) {
            binding.squarePinField.setFieldBgColor(
                ContextCompat.getColor(
                    this@OtpVerifiedActivity,
                    R.color.light_red
                )
            )
            binding.squarePinField.setHighlightPaintColor(
                ContextCompat.getColor(
                    this@OtpVerifiedActivity,
                    R.color.red
                )
            )
            binding.btnContinue.revertAnimation()
            binding.btnContinue.hide()
            Utils.showToast(getString(R.string.enter_otp_wrong_msg))

            // This local instance shadows the analytics field for this call only.
            val analytics = Analytics()
            analytics.otpSubmit(
                mPhoneNumber,
                intent.getStringExtra("USER_TYPE"),
                intent.getStringExtra("UserId"),
                it
            )
        }

        // A non-null data value means the code was accepted. Null data falls through to the
        // generic error branch below.
        mLoginViewModel.verifyOTP.observe(this) {
            val item = it.data
            if (item != null) {
                isAPICalled = false
                binding.btnContinue.success()
                cancelOtpTimer()
                if (isFromEditProfile) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Analytics().otpSubmit(
                        mPhoneNumber,
                        intent.getStringExtra("USER_TYPE"),
                        intent.getStringExtra("UserId"),
                        "OTP Correct"
                    )
                    // Waits 500 ms before routing. Each navigate helper adds its own 500 ms delay,
                    // so the new screen starts about 1000 ms after the success animation.
                    lifecycleScope.launch {
                        delay(500)
                        run {
                            val userDetailHandler = UserInformationHandler(this@OtpVerifiedActivity)
                            // New users who must create a profile are marked verified and sent to
                            // registration. Everyone else has their stored info updated and goes
                            // through the stream routing.
                            if (item.isCreateProfile) {
                                userDetailHandler.updateVerifiedDetails(
                                    1,
                                    mPhoneNumber
                                )
                                analytics.createProfilePageOpen(item)
                                navigateToRegistrationActivity(
                                    item.audio_url,
                                    item.audio_default_play
                                )
                            } else {
                                userDetailHandler.updateUserInfo(item)
                                navigateToStreamSelectionActivity(item)
                            }
                        }
                    }
                }
                // This runs synchronously, before the delayed coroutine above, so
                // navigateToRegistrationActivity reads the newly stored flag.
                mUserService.setshow_new_board_screen(item.show_new_board_screen)
                Timber.d("arjun res " + item.show_new_board_screen)
                Timber.d("arjun " +mUserService.getshow_new_board_screen())
                binding.squarePinField.setFieldBgColor(
                    ContextCompat.getColor(
                        this@OtpVerifiedActivity,
                        R.color.gray_light
                    )
                )
                binding.squarePinField.setHighlightPaintColor(
                    ContextCompat.getColor(
                        this@OtpVerifiedActivity,
                        R.color.tag_blue
                    )
                )

            } else {
                isAPICalled = false
                binding.squarePinField.setFieldBgColor(
                    ContextCompat.getColor(
                        this@OtpVerifiedActivity,
                        R.color.light_red
                    )
                )
                binding.squarePinField.setHighlightPaintColor(
                    ContextCompat.getColor(
                        this@OtpVerifiedActivity,
                        R.color.red
                    )
                )
                binding.btnContinue.revertAnimation()
                binding.btnContinue.hide()
                Utils.showToast(this.getString(R.string.something_went_wrong))
            }
        }

        // After an error, the countdown is dropped and both resend options are enabled at once, so
        // the user can retry without waiting.
        mLoginViewModel.errorMessage.observe(this) {
            this.showToast(it)
            cancelOtpTimer()
            isResendClickable = true
            binding.tvResendTimer.hide()
            binding.tvResend.show()
            binding.tvResendCall.show()
        }

        // Writes the code parsed from the consent SMS into the pin field.
        mLoginViewModel.otpNumber.observe(this) {
            binding.squarePinField.setText(it)
        }


        // Ignored while the countdown runs. A successful click restarts the 30-second lock.
        binding.tvResend.setOnClickListener {
            if (isResendClickable) {
                mLoginViewModel.resendOtp()
                setUpTimer()
                analytics.otpResent(
                    mPhoneNumber,
                    intent.getStringExtra("USER_TYPE"),
                    intent.getStringExtra("UserId"),
                    "SMS"
                )
            }
        }
        // Requests the code through a call. It is logged with the channel label "Whatsapp".
        binding.tvResendCall.setOnClickListener {
            if (isResendClickable) {
                mLoginViewModel.resendOtpCall()
                setUpTimer()
                analytics.otpResent(
                    mPhoneNumber,
                    intent.getStringExtra("USER_TYPE"),
                    intent.getStringExtra("UserId"),
                    "Whatsapp"
                )
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivNumberEdit.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * True only for exactly six characters. For example, "12345" and "1234567" both fail, and so
     * does a null or empty field.
     */
    private fun isValidOtp(): Boolean {
        return !(binding.squarePinField.text == null
                || binding.squarePinField.text!!.isEmpty()
                || binding.squarePinField.text.toString().length != 6)
    }

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (requestCode == SMS_CONSENT_REQUEST) {
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        val consentIntent = result.data
                        val message = consentIntent!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // Any exception while reading or parsing is printed and swallowed, which
                        // leaves otpNumber unchanged and the field as it was.
                        val otpValue: String = CommonUtils.parseCode(message)
                        mLoginViewModel.otpNumber.value = otpValue
                    } catch (ignored: java.lang.Exception) {
                        ignored.printStackTrace()
                    }
                } else {
                    // A declined or cancelled consent screen sets otpFailed, which reopens the
                    // keyboard.
                    mLoginViewModel.otpFailed.value = true
                }
            }
        }

    /**
     * Starts at 0. smsReceived sets it to SMS_CONSENT_REQUEST just before launching the consent
     * screen.
     */
    private var requestCode: Int =0

    fun continueVerifyingOtp() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToast(getString(R.string.check_your_internet))
        }
        Utils.hideKeyboard(this)
        // A valid code starts the button animation and sends the request. An invalid one turns the
        // field red and shows the six-digit prompt instead.
        if (isValidOtp()) {
            isAPICalled = true
            binding.btnContinue.show()
            binding.btnContinue.startAnimation()
            // The request body is a single property, for example {"otp":"123456"}.
            val otpBody = JsonObject()
            otpBody.addProperty("otp", binding.squarePinField.text.toString())
            mLoginViewModel.verifyOtp(otpBody)
        } else {
            binding.squarePinField.setFieldBgColor(
                ContextCompat.getColor(
                    this,
                    R.color.light_red
                )
            )
            binding.squarePinField.setHighlightPaintColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            )
            Utils.showToast(getString(R.string.enter_six_digit_otp))
        }
    }


    private fun navigateToStreamSelectionActivity(item: UserInfo) {
        analytics.sendUserLogin(item)
        lifecycleScope.launch {
            delay(500)
            run {
                // Routing priority: a pending redirect with a stream_slug comes first, then the
                // UTM link, then the user's streamName.
                if (MyApplication.redirectData !=null &&  MyApplication.redirectData!!.stream_slug!=null){
                    try {
                        RedirectTo().particularScreen(MyApplication.redirectData!!,  this@OtpVerifiedActivity)
                    } catch (ex: java.lang.Exception) {
                        val intent = Intent(this@OtpVerifiedActivity, RegistrationActivity::class.java)
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }else if (utmLink.length > 0) {
                    dynamicLink(utmLink, this@OtpVerifiedActivity)
                }
                else {
                    // A non-empty streamName goes to the landing page. An empty one goes to
                    // RegistrationActivity.
                    if (item.streamName.length > 0) {
                        val intent = Intent(
                            this@OtpVerifiedActivity,
                            LandingPageBeforeSubscribeActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(this@OtpVerifiedActivity, RegistrationActivity::class.java)
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    private fun navigateToRegistrationActivity(url: String?, audioDefaultPlay: Boolean) {
        lifecycleScope.launch {
            delay(500)
            run {
                val intent: Intent
                // The flag stored from the verify response chooses between the new and old
                // registration screens.
                if (mUserService.getshow_new_board_screen()) {
                    intent = Intent(this@OtpVerifiedActivity, RegistrationActivity::class.java)
                } else {
                    intent = Intent(this@OtpVerifiedActivity, OldRegistrationActivity::class.java)
                }
                intent.putExtra("phone_number", mPhoneNumber)
                intent.putExtra("audio_url", url)
                intent.putExtra("audio_auto_play", audioDefaultPlay)
                intent.putExtra("show_zabaan", true)
                // NEW_TASK together with CLEAR_TASK removes this activity and the whole login
                // stack, so Back cannot return to the code screen.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }


    /**
     * Waits one second before focusing the pin field and asking for the soft keyboard. Both
     * onCreate and a declined consent call this.
     */
    private fun showKeyBoardAfterDelay() {
        lifecycleScope.launch {
            delay(1000)
            run {
                binding.squarePinField.requestLayout()
                binding.squarePinField.requestFocus()
                val imm = this@OtpVerifiedActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.squarePinField, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration done in init. That registration happens only inside init's
        // intent block, so both depend on init having run.
        this.unregisterReceiver(smsVerificationReceiver)
        cancelOtpTimer()
    }

    /**
     * cancelOtpTimer sets isResendClickable to true, so it must come before the line that sets it
     * back to false. The new 30-second timer ticks every second.
     */
    private fun setUpTimer() {
        cancelOtpTimer()
        isResendClickable = false
        otpTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millis: Long) {
                // Runs on every tick, so the resend buttons stay hidden for the whole countdown,
                // even if an error showed them.
                binding.tvResend.hide()
                binding.tvResendCall.hide()
                binding.tvResendTimer.show()
                val spannableStringBuilder = SpannableStringBuilder()
                // Bold black prefix, plain countdown text after it
                val colorSpan = ForegroundColorSpan(Color.BLACK)
                val colorStart = spannableStringBuilder.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = spannableStringBuilder.length
                // The spans cover only this prefix: each start offset is 0 and each end is the
                // length after this append. SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later
                // outside the bold, black styling.
                spannableStringBuilder.append("Didn't get the OTP? ")
                spannableStringBuilder
                    .setSpan(
                        boldSpan,
                        boldStart,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                spannableStringBuilder
                    .setSpan(
                        colorSpan,
                        colorStart,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                // Formats the seconds field of the remaining time. For example, 14999 ms remaining
                // gives "Request a new OTP in 14s".
                val simpleDateFormat = SimpleDateFormat("ss")
                spannableStringBuilder.append("Request a new OTP in ")
                    .append(simpleDateFormat.format(Date(millis))).append("s")
                binding.tvResendTimer.text = spannableStringBuilder
            }

            // When the countdown ends, the timer text is swapped for both resend options and the
            // resend flag is set.
            override fun onFinish() {
                isResendClickable = true
                binding.tvResendTimer.hide()
                binding.tvResend.show()
                binding.tvResendCall.show()
            }
        }.start()
    }

    /**
     * Any existing timer counts, even one that has already finished, so this unlocks resend
     * whenever a timer was ever created.
     */
    private fun cancelOtpTimer() {
        if (otpTimer != null) {
            isResendClickable = true
            otpTimer!!.cancel()
        }
    }

    override fun smsReceived(consentIntent: Intent?) {
        requestCode = SMS_CONSENT_REQUEST
        // A null consent intent returns before launching, but requestCode has already been set.
        resultLauncher.launch(consentIntent ?: return)
    }
}
