/*
 * Hosts a web map page in a WebView and lets that page call back into the app. onCreateView
 * inflates the binding, and onViewCreated then configures the WebView, installs the client that
 * drives the progress view, registers WebAppInterface under the name "Android", and loads the map
 * with the current user id as a query parameter. The page's script calls that interface to open a
 * chat, open the user list or handle location. When location is off, it opens the system settings;
 * when location is on, it reloads the page.
 */
package com.garrirex.referandearn

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.location.LocationManagerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.chat.UserChatActivity
import com.garrirex.chat.UsersActivity
import com.garrirex.chat.UsersData
import com.garrirex.databinding.ActivityWebViewBinding
import com.garrirex.webview.AppWebViewClients
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import timber.log.Timber

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {
    /**
     * Set in onCreateView. Every later use, including the bridge methods and onRetry, depends on
     * that having run first.
     */
    private lateinit var binding: ActivityWebViewBinding
    /**
     * Created on first access, which is the URL build in onViewCreated.
     */
    private val userService: UserService by lazy {
        UserService()
    }

    companion object {
        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Script must be enabled for the page and for the "Android" bridge below to work. textZoom
        // 100 ignores the system font-size setting.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.settings.textZoom = 100

        binding.webView.webViewClient = AppWebViewClients(binding.progress)
        // Exposes the inner class's @JavascriptInterface methods to page script as window.Android.
        // It is added before loadUrl so the bridge is present when the page first loads.
        binding.webView.addJavascriptInterface(WebAppInterface(), "Android")

        binding.webView.loadUrl("https://app.example/ask-doubt-webview/map?userId=${userService.userId}")
    }


    inner class WebAppInterface {
        @JavascriptInterface
        fun startChat(userData: String) {
            Analytics().mapEvents("START_CHAT")
            // Parses the JSON string sent by the page, and the TypeToken gives Gson the target
            // type.
            val data =
                Gson().fromJson<UsersData>(userData, object : TypeToken<UsersData>() {}.type)
            Timber.d("DATA>>>>>> $data")
            val intent = Intent(requireContext(), UserChatActivity::class.java)
            // UsersData must be Serializable for this cast to succeed, otherwise it throws
            // ClassCastException.
            intent.putExtra("DATA", data as Serializable)
            // The "request" extra is added only when a request is pending, so it is absent
            // otherwise rather than false.
            if (data.request_pending) {
                intent.putExtra("request", true)
            }
            requireContext().startActivity(intent)
        }

        @JavascriptInterface
        fun openUsers() {
            Analytics().mapEvents("OPEN_USERS")
            startActivity(Intent(requireContext(), UsersActivity::class.java))
        }

        @JavascriptInterface
        fun openSettings() {
            // If location is off, send the user to the system location settings. If it is already
            // on, reload so the page can try again.
            if (!isLocationEnabled()) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } else {
                // Bridge calls arrive on a background thread, so the WebView reload is posted to
                // the UI thread.
                requireActivity().runOnUiThread {
                    binding.webView.reload()
                }
            }
        }
    }

    private fun isLocationEnabled(): Boolean {
        // Requires an attached fragment, because with no context the cast of null to
        // LocationManager throws.
        val service = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(service)
    }

    /**
     * Reloads the page after the base class's own retry handling runs.
     */
    override fun onRetry() {
        super.onRetry()
        binding.webView.reload()
    }
}
