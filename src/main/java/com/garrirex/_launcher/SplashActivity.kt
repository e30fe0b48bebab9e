package com.garrirex._launcher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garrirex.MyApplication
import com.garrirex._launcher.data.DynamicLinkViewModel
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._login.OldRegistrationActivity
import com.garrirex._login.RegistrationActivity
import com.garrirex._user.UserService
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.ReferDetails
import com.garrirex.network.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import timber.log.Timber

/**
 * The launcher. A link it is opened with (a Branch link's $deeplink_path, or a push's Links) is
 * resolved and opened by RedirectTo when the user is logged in; when logged out it is kept for
 * after login. Otherwise it routes as OtpVerifiedActivity does: login, then the board screen while
 * the stream is missing, then home.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ViewBinding>() {

    private val splashViewModel: SplashViewModel by viewModels()
    private val dynamicLinkViewModel: DynamicLinkViewModel by viewModels()
    private val userService by lazy { UserService(this) }
    private val binding by lazy { ViewBinding { View(this) } }
    private val isLoggedIn get() = userService.authStatus == true
    /** The link the app was opened with. */
    private var link = ""

    override fun getLayout(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.dynamicLinkData.observe(this) { details -> onLinkResolved(details) }
        // A link that can't be resolved (offline or failed) leaves the normal start.
        splashViewModel.retry.observe(this) { route() }
        dynamicLinkViewModel.retry.observe(this) { route() }
        dynamicLinkViewModel.errorMessage.observe(this) { route() }
    }

    override fun onStart() {
        super.onStart()
        val pushLink = intent.getStringExtra("Links")
        when {
            intent.getBooleanExtra("isFromMoEngageNotification", false) && !pushLink.isNullOrEmpty() -> {
                link = pushLink
                if (isLoggedIn) dynamicLinkViewModel.dynamicLink(pushLink, this) else keepLinkAndRoute(null)
            }
            intent.data != null -> startBranchSession()
            else -> route()
        }
    }

    private fun startBranchSession() {
        link = intent.data.toString()
        try {
            Branch.sessionBuilder(this).withCallback { referringParams, error ->
                val path = if (error == null && referringParams != null) {
                    Gson().fromJson(referringParams.toString(), DeepLinking::class.java).deeplink_path
                } else null
                if (path.isNullOrEmpty()) {
                    route()
                } else {
                    splashViewModel.getNetWorkResponse(
                        path, JsonParser.parseString(referringParams.toString()) as JsonObject
                    )
                }
            }.withData(intent.data).init()
        } catch (e: Exception) {
            Timber.e(e, "Branch session")
            route()
        }
    }

    private fun onLinkResolved(details: ReferDetails?) {
        if (details == null) {
            route()
            return
        }
        // RedirectTo needs the link the details came from.
        details.urlPath = link
        if (isLoggedIn) RedirectTo().particularScreen(details, this) else keepLinkAndRoute(details)
    }

    /**
     * Kept where the login screens look after login: the details for OtpVerifiedActivity, the link
     * for the registration screens.
     */
    private fun keepLinkAndRoute(details: ReferDetails?) {
        MyApplication.redirectData = details
        userService.utmLink = link
        route()
    }

    private fun route() {
        if (isFinishing) return
        val intent = when {
            !isLoggedIn -> Intent(this, LoginWithPhoneActivity::class.java)
            userService.streamSlug.isNullOrEmpty() || userService.languageSlug.isNullOrEmpty() ->
                if (userService.getshow_new_board_screen()) Intent(this, RegistrationActivity::class.java)
                else Intent(this, OldRegistrationActivity::class.java)
            else -> Intent(this, LandingPageBeforeSubscribeActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
