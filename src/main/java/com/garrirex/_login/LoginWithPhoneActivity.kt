/*
 * Takes a ten-digit phone number, sends it for login and opens the OTP screen on success. Pressing
 * continue validates the number, remembers it and starts the button's progress animation. The view
 * model's state observer then stops the animation, saves the returned token, logs the login and
 * passes the number, user type, id and any call or link extras to OtpVerifiedActivity. Errors stop
 * the animation and show the message.
 */
package com.garrirex._login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityPhoneLoginBinding
import com.garrirex.model.UserInfo
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Phone entry: the number goes to login, and the OTP screen opens for it with the token that
 * verify-otp needs already saved.
 */
@AndroidEntryPoint
class LoginWithPhoneActivity : Hilt_LoginWithPhoneActivity<ActivityPhoneLoginBinding>() {

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private val binding by lazy { ActivityPhoneLoginBinding.inflate(layoutInflater) }
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mUserService by lazy { UserService(this) }
    private var mPhoneNumber = ""

    override fun getLayout(): ActivityPhoneLoginBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only this country code is shown, and the check below accepts only ten-digit numbers.
        binding.tvCountryCode.text = "+91"
        binding.btnContinue.setOnClickListener { continueVerifyingMobile() }

        mLoginViewModel.state.observe(this) {
            // The cast assumes that every state posted carries a UserInfo; any other data throws
            // here.
            val userInfo = it.data as UserInfo
            binding.btnContinue.revertAnimation()
            mUserService.token = userInfo.token
            Analytics().loginWithPhone(userInfo)
            val intent = Intent(this, OtpVerifiedActivity::class.java)
            // mPhoneNumber holds the number sent in the last request, set before the request is
            // made.
            intent.putExtra("phone_number", mPhoneNumber)
            intent.putExtra("USER_TYPE", userInfo.user_type)
            intent.putExtra("UserId", userInfo.id.toString())
            // The call-OTP text is passed only when the server flags call_otp.
            if (userInfo.call_otp) intent.putExtra("CALL_CTA_TEXT", userInfo.call_otp_cta)
            // A link kept by the launcher while the user was logged out goes along, so it can be
            // acted on after login.
            if (!mUserService.utmLink.isNullOrEmpty()) intent.putExtra("UTM_LINK", mUserService.utmLink)
            startActivity(intent)
        }
        mLoginViewModel.errorMessage.observe(this) {
            binding.btnContinue.revertAnimation()
            showToast(it)
        }
    }

    private fun continueVerifyingMobile() {
        val phone = binding.etMobileNo.text.toString().trim()
        // After trimming, "9876543210" passes, but "98765 43210" fails on its inner space.
        // Char.isDigit also accepts non-ASCII digits.
        if (phone.length != 10 || !phone.all { it.isDigit() }) {
            showToast(getString(R.string.enter_mobile_number))
            return
        }
        Utils.hideKeyboard(this)
        mPhoneNumber = phone
        binding.btnContinue.startAnimation()
        mLoginViewModel.continueVerifyingMobile(phone)
    }
}
