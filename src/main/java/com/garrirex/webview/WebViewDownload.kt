/*
 * Hosts a WebView that shows one of three pages, chosen from intent extras, and lets the page's
 * script call back into the activity to share an image, close the screen or download an image.
 * onCreate configures the WebView, registers WebAppInterface and picks the URL. It also sets
 * screenName, which later labels the analytics events and toasts. Share and download both check
 * storage permission first; when it is missing they only request it, so the user must repeat the
 * page action after granting it. A finished download is saved in the app's external Downloads
 * directory and then registered with the gallery and the media scanner.
 */
package com.garrirex.webview

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.content.Intent
import android.media.MediaScannerConnection
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityWebViewBinding
import com.garrirex.helper.Utility
import com.garrirex.util.addImageToGallery
import com.garrirex.util.Utils
import com.garrirex.MyApplication
import java.io.File
import timber.log.Timber

class WebViewDownload : BaseInternetActivity<ActivityWebViewBinding>() {

    // region Variables
    private val binding: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(
            layoutInflater
        )
    }
    override fun getLayout(): ActivityWebViewBinding = binding
    private val userService: UserService by lazy { UserService() }
    // endregion
    var screenName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.isVerticalScrollBarEnabled = false
        webView.settings.textZoom = 100
        val progressBar = binding.progress
        webView.webViewClient = AppWebViewClients(progressBar)
        webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // The page's script reaches these methods as window.Android, and only methods annotated
        // with @JavascriptInterface are exposed.
        webView.addJavascriptInterface(WebAppInterface(), "Android")
        val quizSlug: String? = intent.getStringExtra("slug")

        if (intent.hasExtra("web_url")) {
            screenName = "QR Code"
            val url =
                "${intent.getStringExtra("web_url")}?order_id=${intent.getStringExtra("order_id")}&user_id=${userService.userId}"
            webView.loadUrl(url)
            Timber.d("DATA>>> $url")
        } else if (intent.hasExtra("leaderBoardUrl")) {
            screenName = "LeaderBoard"
            webView.loadUrl(intent.getStringExtra("leaderBoardUrl")!!)
        } else {
            screenName = "Quiz Certificate"
            webView.loadUrl(
                "https://learning.example/quiz-certificate" + "?quiz_slug=" + quizSlug + "&user_id=" + userService.userId
            );
        }


        // The returned permission result is not used here.
        Utils.checkStoragePermission(this@WebViewDownload)

    }

    /**
     * The page's JavaScript calls these methods on a WebView background thread, not the main
     * thread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun performShareClick(image: String, text: String) {
            shareData(image, text)
            Analytics().share(screenName, screenName)

        }

        @JavascriptInterface
        fun performCancelClick() {
            finish()
        }

        @JavascriptInterface
        fun performDownloadClick(url: String, quizId: String) {
            // Without permission nothing is downloaded; the page must trigger the download again
            // after the grant.
            if (Utils.checkStoragePermission(this@WebViewDownload)) {
                Analytics().downloadClick(screenName)
                val config = PRDownloaderConfig.newBuilder()
                    .setReadTimeout(30000)
                    .setConnectTimeout(30000)
                    .build()

                // The downloader is re-initialised with 30-second timeouts on every download
                // click.
                PRDownloader.initialize(applicationContext, config)

                // If the "Name" extra is missing, the file is named "null.jpg". For example, root
                // ".../Download" and name "Maths" give ".../Download/Maths.jpg".
                val root = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                val name = intent.getStringExtra("Name")
                val file = File("$root/$name.jpg")
                Timber.d("Url>> $root")
                PRDownloader.download(url, root, "$name.jpg").build()
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            showToast("$screenName Downloaded please check gallery")
                            // The certificate event fires only when type equals
                            // "DOWNLOAD_CERTIFICATE_CLICKED" exactly, with case counting. In that
                            // case the Subject and Name extras must be present, or !! throws.
                            if (intent.hasExtra("type")) {
                                if (intent.getStringExtra("type").equals(
                                        "DOWNLOAD_CERTIFICATE_CLICKED",
                                        false
                                    )
                                ) {
                                    Analytics().quizCertificateDownloadClickEvent(
                                        "CERTIFICATE_DOWNLOADED",
                                        "CertificateScreen",
                                        intent.getStringExtra("Subject")!!,
                                        intent.getStringExtra("Name")!!,
                                        quizId
                                    )
                                }
                            }
                            // The same path goes to both addImageToGallery and the media scanner
                            // so the image shows up in the gallery.
                            addImageToGallery(root + "/" + name + ".jpg")
                            MediaScannerConnection.scanFile(
                                MyApplication.getInstance()!!,
                                arrayOf(file.toString()),
                                arrayOf("image/jpeg"),
                                null
                            )

                        }

                        override fun onError(error: com.downloader.Error) {
                            Timber.d("Error>>>>> $error")
                            showToast("$screenName download failed, please try again")
                        }
                    })
            } else {
                Utils.requestStoragePermission(this@WebViewDownload)

            }
        }
    }


    /**
     * Loads the image URL as a Bitmap through Glide, saves it with Utility.saveImageInQ and passes
     * the returned Uri and text to imageShare. A failed load only shows a toast.
     */
    private fun shareData(image: String, text: String) {
        if (!Utils.checkStoragePermission(this@WebViewDownload)) {

            Utils.requestStoragePermission(this@WebViewDownload)
        } else {
            Glide.with(this).asBitmap()
                .load(image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        imageShare(Utility.saveImageInQ(this@WebViewDownload, resource), text)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showToast("Error $errorDrawable")
                    }
                })

        }
    }

    /**
     * The read grant lets the receiving app open the Uri. If no app handles the intent, a toast is
     * shown instead of a crash.
     */
    private fun imageShare(imageUri: Uri, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast("Error ${Unit.toString()}")
        }
    }


    override fun onRetry() {
        super.onRetry()
        // Reloads the current page when a retry runs.
        binding.webView.reload()
    }
}
