/*
 * Shows the settings screen: onCreate attaches a SettingsAdapter, asks the view model for the
 * settings, and observes its error, loader and state LiveData. Each state update replaces the
 * adapter's list. A row tap is routed by the option's name to the help dialog, a web page, the
 * rating flow or a logout confirmation. Confirming logout clears the user data and starts the
 * login screen in a fresh task.
 */
package com.garrirex._profile.settings

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex._profile.ui.OptionsData
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.customDialog.HelpLineDialog
import com.garrirex.databinding.ActivitySettingsBinding
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.rateApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>() {

    private val binding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }
    private val adapter by lazy { SettingsAdapter(arrayListOf()) }

    private val viewModel: ProfileViewModelNew by viewModels()
    private var lastTimeClick: Long = 0
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var userService: UserService

    override fun getLayout(): ActivitySettingsBinding {
        return binding
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun setToolbarText(): String {
        return "Settings"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvSettings.adapter = adapter
        viewModel.getSettings()
        // Must run before any row can be tapped, because the adapter's listener is lateinit and a
        // click without it would throw.
        adapter.setListener(optionItemListener)

        viewModel.errorMessage.observe(this) {
            showToast(it)
        }

        viewModel.showLoader.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.state.observe(this) {
            // updateAdapter takes an ArrayList, so the state's data is cast; any other runtime
            // type throws ClassCastException here.
            val data = it.data as ArrayList<OptionsData>
            adapter.updateAdapter(data)
        }
    }

    private val optionItemListener = object: SettingsAdapter.OnItemClickListener {
        override fun onItemClick(data: OptionsData) {
            // Names not listed here do nothing; the three web options differ only in the url and
            // label taken from the tapped item.
            when (data.name) {
                "help" -> openSupportDialog()

                "terms" -> openWebView(data.url, data?.text)

                "policy" -> openWebView(data.url, data?.text)

                "faqs" -> openWebView(data.url, data?.text)

                "rate_app" -> askRatings()

                "logout" -> showLogoutConfirmationDialog()
            }
        }
    }

    private fun showLogoutConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
            .apply {
                setTitle("Logout Confirmation")
                setMessage("Are you sure you want to logout?")
                setPositiveButton("Yes") { dialog, _ ->
                    logout()
                    dialog.dismiss()
                }
                setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
            }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }



    /**
     * The label is sent to analytics only when present; url is passed as the "web_url" extra even
     * when it is null.
     */
    fun openWebView (url: String?, text: String?) {
        text?.let {
            analytics.settingsOptionsClick(it)
        }
        val webIntent = Intent(this, WebViewActivity::class.java)
        webIntent.putExtra("web_url", url)
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(webIntent)
    }

    fun askRatings () {
        analytics.rateApp()
        rateApp()
    }

    fun logout() {
        analytics.logoutClick()
        userService.clearData()
        val intent = Intent(this, LoginWithPhoneActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so Back from login
        // cannot return to settings after the data was cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun openSupportDialog() {
        // Ignores taps within 1000 ms of the last accepted one; if the last was at 5000, a tap at
        // 5600 returns (600 < 1000) and a tap at 6100 opens the dialog.
        if (SystemClock.elapsedRealtime() - lastTimeClick < 1000) return
        lastTimeClick = SystemClock.elapsedRealtime()
        analytics.needHelp()
        HelpLineDialog.openHelpLineAlertDialog(this, "Settings")
    }
}
