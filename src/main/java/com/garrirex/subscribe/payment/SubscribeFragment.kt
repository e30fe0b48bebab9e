/*
 * Loads the URL passed to newInstance into a web view with JavaScript and DOM storage turned on.
 */
package com.garrirex.subscribe.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.garrirex.databinding.ActivitySubscribeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home's batch tab when the server gives a batch page URL: that page in a web view.
 */
@AndroidEntryPoint
class SubscribeFragment : Hilt_SubscribeFragment() {
    /**
     * Set in onCreateView and only used after it.
     */
    private lateinit var binding: ActivitySubscribeBinding

    companion object {
        /**
         * The URL is stored in the arguments under "url", which onViewCreated reads back.
         */
        fun newInstance(url: String): SubscribeFragment {
            return SubscribeFragment().apply { arguments = Bundle().apply { putString("url", url) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        // With no "url" argument, an empty string is loaded.
        binding.webView.loadUrl(requireArguments().getString("url").orEmpty())
    }
}
