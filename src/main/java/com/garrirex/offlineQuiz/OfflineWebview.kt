/*
 * Shows quiz pages from the public Downloads folder in a WebView and collects the answers the page
 * reports through a JavaScript bridge named Android. On create it loads the biology index through
 * a FileProvider content URI, and when that page finishes it calls the page's func(). Each
 * nextQues call adds one parsed answer to answerData. submitOfflineQuiz stores a copy of the
 * collected answers as one database row through the ViewModel, clears the list, and one second
 * later loads the chemistry index.
 */
package com.garrirex.offlineQuiz

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.garrirex.databinding.ActivityOfflineWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import timber.log.Timber

@AndroidEntryPoint
class OfflineWebview : Hilt_OfflineWebview() {

    private val binding by lazy {
        ActivityOfflineWebviewBinding.inflate(layoutInflater)
    }
    private val viewModel: OfflineQuizViewModel by viewModels()
    /**
     * Holds answers gathered since the last submit. nextQues fills it and submitOfflineQuiz
     * empties it.
     */
    private val answerData = arrayListOf<Quiz>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeWebView()
    }

    /*Webview*/
    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        val indexHtmlFile =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "offline_quiz/biology/index.html")
        // getUriForFile throws IllegalArgumentException unless the file lies under a path
        // configured for the provider with this authority.
        val contentUri = FileProvider.getUriForFile(
            this,
            "${packageName}.fileprovider",
            indexHtmlFile
        )
        Timber.d(">>>>>>Content URI: ${contentUri}")

        // Load the content URI in the WebView
        val myWebView: WebView = binding.webView
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.loadsImagesAutomatically = true
        myWebView.settings.databaseEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        myWebView.isVerticalScrollBarEnabled = false
        myWebView.settings.textZoom = 100
        myWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Only methods marked @JavascriptInterface on WebAppInterface can be called from the page,
        // as Android.nextQues(...) and Android.submitOfflineQuiz(...).
        myWebView.addJavascriptInterface(WebAppInterface(), "Android")

        // Set a WebViewClient to handle page loading events
        myWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.d(">>>>>>WebView: Page finished loading - $url")
                // The URL is compared with the biology URI, so func() runs only for that page.
                // When the chemistry URI finishes loading, the strings differ and nothing is
                // called.
                if (url == contentUri.toString()) {
                    view?.loadUrl("javascript:func();")
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Timber.e(
                    ">>>>>>>>WebView: Error loading - $failingUrl, errorCode: $errorCode, description: $description"
                )
            }
        }
        // Load the content URI in the WebView
        myWebView.loadUrl(contentUri.toString())
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun nextQues(answerJson: String) {
            Timber.d(">>>>> Into function")
            val gson = Gson()
            // Parse JSON string to Quiz object using TypeToken
            val answer: Quiz = gson.fromJson(answerJson, object : TypeToken<Quiz>() {}.type)
            Timber.d(">>>>>Parsed Data: $answer")
            Timber.d(">>>>>Question: ${answer.question}")
            Timber.d(">>>>>Selected Option: ${answer.selectedOption}")
            answerData.add(answer)
        }

        @JavascriptInterface
        fun submitOfflineQuiz(vas: String) {
            Timber.d(">>>>>>into $answerData")
            // answerData is copied because the insert runs later on the IO dispatcher, and
            // clearing the list on the next line would otherwise empty the saved data.
            viewModel.insert(
                QuestionOptionPair(
                    data = QuizData(
                        ArrayList(answerData)
                    )
                )
            )
            answerData.clear()

            // Builds a content URI for the chemistry page the same way as for the biology page in
            // initializeWebView.
            val indexHtmlFile =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "offline_quiz/chemistry/index.html")
            val contentUri = FileProvider.getUriForFile(
                this@OfflineWebview,
                "${packageName}.fileprovider",
                indexHtmlFile
            )
            Timber.d(">>>>>>Content URI submitOfflineQuiz: ${contentUri}")

            // Load the content URI in the WebView

            binding.webView.postDelayed({
                val myWebView: WebView = binding.webView
                myWebView.loadUrl(contentUri.toString())
            }, 1000)

        }
    }

}
