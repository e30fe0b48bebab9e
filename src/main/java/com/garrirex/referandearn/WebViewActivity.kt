/*
 * Hosts a web page in a WebView and lets the page drive native screens. onCreate takes the
 * language and stream slugs either from intent extras or, when no stream_slug extra is present,
 * from the user service. If a plan_id extra is present, it starts a paid order at once. It then
 * registers LiveData observers and configures the WebView. Page script calls the inner interface
 * object under the name "Android" to open other activities, share, copy, download, or start paid
 * or free subscription orders through the payment view model. The observers on that view model
 * route each order response: code 204 clears user data and restarts at phone login, 200 continues
 * into an order flow, and any other code shows the server message.
 */
package com.garrirex.referandearn

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex._profile.editprofile.UpdateProfileActivity
import com.garrirex._profile.ui.ProfileActivity
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.chat.UserChatActivity
import com.garrirex.chat.UsersActivity
import com.garrirex.chat.UsersData
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.livecourse.RecordedVideoActivity
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.ActivityWebViewBinding
import com.garrirex.helper.Utility
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.network.ApiClient
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.subscribe.model.Plan
import com.garrirex.util.Utils
import com.garrirex.util.createIntent
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import com.garrirex.webview.AppWebViewClients
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebViewBinding>() {
    /**
     * Inflated on first access; getLayout returns this same instance, so every view touched below
     * belongs to it.
     */
    private val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }
    /**
     * Created lazily; supplies the slugs, user id and profile fields, and receives the new avatar
     * path after a camera upload.
     */
    private val userService by lazy { createUserService() }
    /**
     * Its showLoader, freeSubscriptionOrder and subscriptionOder LiveData are observed in
     * liveObserver.
     */
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Assigned only in getSubscriptionOder, holding the last plan sent for a paid order; free
     * orders leave it unchanged.
     */
    var valuePlan: Plan? = null

    /**
     * Sent as language_slugs in both order request bodies; it is assigned in onCreate before any
     * order request can be made.
     */
    var languageSlug = ""
    /**
     * Assigned in onCreate from the same source as languageSlug.
     */
    var streamSlug = ""
    /**
     * Used only by updateUserDetails to send the profile update and watch its response.
     */
    private val profileViewModel: ProfileViewModelNew by viewModels()


    override fun getLayout() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stream_slug extra switches both slugs to intent extras. stream_language is then read
        // with !!, so a caller passing stream_slug must also pass stream_language or the activity
        // throws NullPointerException.
        if (intent.getStringExtra("stream_slug") != null) {
            languageSlug =
                intent.getStringExtra("stream_language")!!
            streamSlug = intent.getStringExtra("stream_slug")!!
        } else {
            // Without the extra, both slugs must already be non-null in the user service.
            languageSlug = userService.languageSlug!!
            streamSlug = userService.streamSlug!!
        }
        // A plan_id extra means a plan was already chosen. isFromHome is set, so initializeWebView
        // loads no URL, and a paid order is requested at once. Missing int extras default to 0,
        // and the price string is read from the PlanPrice key, not from plan_price.
        if (intent.hasExtra("plan_id")) {
            isFromHome = true
            val plan = Plan()
            plan.id = intent.getIntExtra("plan_id", 0)
            plan.name = intent.getStringExtra("plan_name")
            plan.garrirex_price_int = intent.getIntExtra("plan_price", 0)
            plan.garrirex_price = intent.getStringExtra("PlanPrice")
            getSubscriptionOder(plan)
        }
        // Observers are registered after the order request above. LiveData hands its latest value
        // to an observer once the activity is started, so a response that arrives early is still
        // handled.
        liveObserver()
        initializeWebView()
    }

    private fun initializeWebView() {
        binding.webView.apply {

            // JavaScript must be enabled both for the page itself and for the Android bridge added
            // below.
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.databaseEnabled = true                 // store local db
            settings.domStorageEnabled = true               // store key value pairs
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            isVerticalScrollBarEnabled = false
            // Fixed at 100 so the system font-size setting does not rescale the page text.
            settings.textZoom = 100

            // AppWebViewClients is given the progress view from the binding.
            webViewClient = AppWebViewClients(binding.progress)

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Exposes each @JavascriptInterface method of WebAppInterface to page script as
            // window.Android, so a call such as Android.performCopy(code) runs performCopy here.
            addJavascriptInterface(WebAppInterface(), "Android")

            // When isFromHome is set, nothing is loaded and the screen only serves the order
            // started in onCreate. Otherwise a web_url extra takes priority, and a null value
            // under that key loads nothing. Without the key, a default page is loaded with the
            // user id as a query parameter.
            if (!isFromHome) {
                if (intent.hasExtra("web_url")) {
                    intent.getStringExtra("web_url")?.let { loadUrl(it) }
                } else {
                    loadUrl("https://learnhub.example/default-url?user_id=${userService.userId}")
                }
            }

            webChromeClient = createInitializeWebChromeClient()
        }
    }

    override fun onResume() {
        super.onResume()
        // The intent action marks a dynamic shortcut launch. Only these two actions are logged,
        // and they are logged again on every resume.
        if (intent.action == "referandearn") {
            Analytics().dynamicShortcutEvents("referandearn")
        } else if (intent.action == "Drona") {
            Analytics().dynamicShortcutEvents("Drona")
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. OpenCamera launches it. On RESULT_OK with an img_file path, the
     * path becomes the avatar and the profile is pushed; a cancelled or path-less result changes
     * nothing.
     */
    private val resultLauncherImageUplaod =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            //if the request succeeded, update the profile on the server
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imgPath = data?.getStringExtra("img_file")
                if (imgPath != null) {
                    userService.avatar = imgPath
                    updateUserDetails()
                }
            }
        }

    /**
     * Builds the whole profile body, so the server receives the existing name, email, phone,
     * gender and birth date along with the new avatar.
     */
    private fun updateUserDetails() {
        val body = JsonObject()
        userService.apply {
            with(binding) {
                body.addProperty("name", name)
                body.addProperty("email", email)
                body.addProperty("phone_number", mobile)

            }
            body.addProperty("gender", userGenderToShow)
            body.addProperty("dob", userDOBToShow)
            body.addProperty("avatar", avatar)
        }

        // Each call attaches another observer tied to the activity lifecycle; any non-null
        // response reloads the page so it shows the new avatar.
        profileViewModel.updateUserProfile(body, true)
        profileViewModel.userResponseLiveData.observe(this) { it ->
            if (it != null) {
                binding.webView.reload()
            }
        }
    }

    /**
     * True only when RECORD_AUDIO is already granted; openMic uses it to decide whether to ask.
     */
    private fun checkPermissionForMic(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered at construction, like the image launcher. On grant it reloads the current URL so
     * the page can try its audio access again; on denial the page is left as it is.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            //reload the page now that the permission is granted
            binding.webView.loadUrl("${binding.webView.url}")
        }
    }

    /**
     * WebView calls these methods from a background thread, not the main thread, which is why
     * performSubmit wraps its work in runOnUiThread. Every argument arrives from JavaScript as a
     * string.
     */
    inner class WebAppInterface {
        /**
         * performBack and performCloseClick both finish directly, bypassing onBackPressed and its
         * notification handling.
         */
        @JavascriptInterface
        fun performBack() {
            finish()
        }

        @JavascriptInterface
        fun performCloseClick() {
            finish()
        }

        /**
         * id and priceInt must be decimal integer strings, because both are parsed with toInt
         * before the try block is entered.
         */
        @JavascriptInterface
        fun performSubmit(id: String, name: String, priceInt: String, price: String) {
            runOnUiThread {
                val plan = Plan()
                plan.id = id.toInt()
                plan.name = name
                plan.garrirex_price_int = priceInt.toInt()
                plan.garrirex_price = price

                try {
                    showLoading()
                    // The parsed price picks the path: priceInt "499" gives 499 > 0, so the paid
                    // order is used and logged as Paid; "0" takes the free order and is logged as
                    // Free.
                    if (plan.garrirex_price_int!! > 0) {
                        Analytics().subscriptionCTAClicked(
                            "SUBSCRIPTION_CTA_CLICKED", "Paid", plan
                        )
                        getSubscriptionOder(plan)
                    } else {
                        Analytics().subscriptionCTAClicked(
                            "SUBSCRIPTION_CTA_CLICKED", "Free", plan
                        )
                        getFreeSubscriptionOder(plan)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun performVideoClick(recordingUrl: String) {
            // Playback starts only on Android 8.0 (API 26) and later; on older versions the call
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(this@WebViewActivity, VideoExoPlayerActivity::class.java)
                intent.putExtra("recording_url", recordingUrl)
                startActivity(intent)
            }
        }

        @JavascriptInterface
        fun performShareClick(image: String, text: String, code: String) {
            Utils.shareData(this@WebViewActivity, image, text, code)
        }


        @JavascriptInterface
        fun performDownloadClick(url: String) {
            // Without storage permission, no download starts; permission is requested and the page
            // has to call again afterwards.
            if (Utils.checkStoragePermission(this@WebViewActivity)) {
                // Both timeouts are 30 seconds, and the downloader is initialized again on every
                // click.
                val config = PRDownloaderConfig.newBuilder()
                    .setReadTimeout(30000)
                    .setConnectTimeout(30000)
                    .build()

                PRDownloader.initialize(applicationContext, config)
                val destinationDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                // The file name comes from this activity's Name extra, not from the page. For
                // example, Name "Invite" saves Invite.jpg in the app's external Downloads folder.
                val name = intent.getStringExtra("Name")
                val file = File(destinationDir + "/" + name + ".jpg")
                Timber.d("Url>> $destinationDir")
                val downloader = PRDownloader
                    .download(url, destinationDir, name + ".jpg")
                downloader
                    .build()
                    .start(PerformDownloadListener(this@WebViewActivity, destinationDir, name, file))
            } else {
                Utils.requestStoragePermission(this@WebViewActivity)
            }
        }

        @JavascriptInterface
        fun performCopy(text: String) {
            // Empty text is ignored, so nothing is logged or copied.
            if (text.isNotEmpty()) {
                Analytics().copyCodeEvent(text)
                Utility.setClipboard(this@WebViewActivity, text)
            }
        }

        @JavascriptInterface
        fun openUsers() {
            Analytics().mapEvents("OPEN_USERS")
            this@WebViewActivity.startActivity(
                Intent(
                    this@WebViewActivity, UsersActivity::class.java
                )
            )
        }

        @JavascriptInterface
        fun startChat(userData: String) {
            Analytics().mapEvents("START_CHAT")
            // The anonymous TypeToken subclass captures UsersData as the target type for Gson.
            val token = object : TypeToken<UsersData>() {}
            val data: UsersData =
                Gson().fromJson(userData, token.type)
            Timber.d("DATA>>>>>> $data")

            val intent = Intent(this@WebViewActivity, UserChatActivity::class.java)
            intent.putExtra("DATA", data)
            // The request extra is added only when request_pending is true; otherwise it is
            // absent.
            if (data.request_pending) {
                intent.putExtra("request", true)
            }
            startActivity(intent)
        }


        @JavascriptInterface
        fun openWebview(text: String) {
            // Opens a new instance of this activity. With no plan_id extra, that instance loads
            // web_url normally.
            var intent = Intent(this@WebViewActivity, WebViewActivity::class.java)
            intent.putExtra("web_url", text)
            this@WebViewActivity.startActivity(intent)
        }


        @JavascriptInterface
        fun contactUs(phoneNumber: String) {
            Analytics().callUsClick()
            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNumber")
            this@WebViewActivity.startActivity(callIntent)
        }


        @JavascriptInterface
        fun pdfOpen(url: String, name: String) {
            val intent = Intent(this@WebViewActivity, NewPdfActivity::class.java)
            intent.putExtra("preview", false)
            intent.putExtra("pdfUrl", url)
            intent.putExtra("pdfTitle", name)
            intent.putExtra("ScreenName", "Home")
            this@WebViewActivity.startActivity(intent)
        }


        @JavascriptInterface
        fun showToast(value: String) {
            Utils.showToast(value)
        }

        @JavascriptInterface
        fun openMic() {
            // When the permission is already granted, the method does nothing.
            if (!checkPermissionForMic()) {
                requestPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
            }
        }


        @JavascriptInterface
        fun openClass(slug: String) {
            val intent = Intent(this@WebViewActivity, LiveClassProfileActivity::class.java)
            intent.putExtra("slug", slug)
            startActivity(intent)
        }

        @JavascriptInterface
        fun openProfile() {
            createIntent(ProfileActivity::class.java)
        }

        @JavascriptInterface
        fun openProfileEditor() {
            createIntent(UpdateProfileActivity::class.java)
        }

        @JavascriptInterface
        fun openLiveCourse(courseSlug: String) {
            val intent = Intent(this@WebViewActivity, LiveCoursesActivity::class.java)
            intent.putExtra("slug", courseSlug)
            startActivity(intent)
        }

        @JavascriptInterface
        fun playLiveCourseVideo(classSlug: String,courseSlug: String){
            val intent = Intent(this@WebViewActivity, LiveCourseWatchScreenActivity::class.java)
            // These extra keys come from string resources rather than literals, so the watch
            // screen must read the same resources.
            intent.putExtra(getString(R.string.course_slug), courseSlug)
            intent.putExtra(getString(R.string.class_slug), classSlug)
            startActivity(intent)
        }

        @JavascriptInterface
        fun openRecordedActivity(slug: String, heading: String, courseId: String, courseSlug: String, courseName: String, tabs: String) {
            Timber.d("DATA>>>>>> $tabs")
            // tabs is a JSON array parsed into an ArrayList of RecordedCLassTab.
            // putParcelableArrayListExtra accepts it only because that type is Parcelable.
            val token = object : TypeToken<java.util.ArrayList<HomeLiveCourseResponse.RecordedCLassTab>>() {}
            val value =
                Gson().fromJson<java.util.ArrayList<HomeLiveCourseResponse.RecordedCLassTab>>(tabs, token.type)
            Timber.d("DATA>>>>>> $value")

            val intent = Intent(this@WebViewActivity, RecordedVideoActivity::class.java)
            intent.putParcelableArrayListExtra("tabs", value)
            intent.putExtra("slug", slug)
            intent.putExtra("Subject", heading)
            intent.putExtra("course_slug", courseSlug)
            intent.putExtra("CourseId", courseId)
            intent.putExtra("course_name", courseName)
            startActivity(intent)
        }

        @JavascriptInterface
        fun openRecordedCourse(slug: String) {
            // The from value "Live Course" is passed here and in openTeacherDetail.
            val intent = Intent(this@WebViewActivity, CourseVideoPlayerActivity::class.java)
            intent.putExtra("slug", slug)
            intent.putExtra("from", "Live Course")
            startActivity(intent)
        }

        @JavascriptInterface
        fun openTeacherDetail(slug: String) {
            val intent = Intent(this@WebViewActivity, TeacherDetailActivity::class.java)
            intent.putExtra("slug", slug)
            intent.putExtra("from", "Live Course")
            startActivity(intent)
        }

        @JavascriptInterface
        fun openEbook(slug: String) {
            val intent = Intent(this@WebViewActivity, EBookProfileActivity::class.java)
            intent.putExtra("slug", slug)
            startActivity(intent)
        }

        @JavascriptInterface
        fun openAllQuiz(slug: String) {
            val intent = Intent(this@WebViewActivity, MockTestSeeAllFilterActivity::class.java)
            intent.putExtra("path_view_more", slug)
            startActivity(intent)
        }


        @JavascriptInterface
        fun OpenCamera() {
            // The camera result comes back through resultLauncherImageUplaod, which updates the
            // avatar and reloads this page.
            val intent = Intent(this@WebViewActivity, CameraActivity::class.java)
            intent.putExtra("from", "update_profile")
            resultLauncherImageUplaod.launch(intent)
        }
    }

    /**
     * Called once from onCreate; each observer is bound to this activity's lifecycle.
     */
    private fun liveObserver() {
        viewModel.showLoader.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.freeSubscriptionOrder.observe(this) {
            // Code 204 is treated as an expired session: user data is cleared and the login screen
            // replaces the whole task through CLEAR_TASK with NEW_TASK. The isFinishing checks
            // skip UI work once the activity is closing.
            if (it != null && it.code == 204) {
                if (!isFinishing) {
                    Utils.showToast("Re-Login to continue")
                    ApiClient.mUserService!!.clearData()
                    hideLoading()
                    val intent = Intent(this, LoginWithPhoneActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            }

            // For any other non-null code, 200 hands off to runFreeOrderFlow in a lifecycle-bound
            // coroutine, while other codes show the server message and hide the loader. A null
            // value does nothing.
            if (it != null && it.code != 204) {
                if (it.code == 200 && !isFinishing) {
                    lifecycleScope.launch {
                        assert(it != null)
                        runFreeOrderFlow(this@WebViewActivity)
                    }
                } else {
                    if (!isFinishing) {
                        Utils.showToast(it.message)
                        hideLoading()
                    }
                }
            }
        }

        viewModel.subscriptionOder.observe(this) {
            if (it != null && it.code == 204) {
                if (!isFinishing) {
                    Utils.showToast("Re-Login to continue")
                    ApiClient.mUserService!!.clearData()
                    val intent = Intent(this, LoginWithPhoneActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // On this paid path the loader is shown after login starts, whereas the free
                    // path hides it.
                    showLoading()
                }
            }

            if (it != null && it.code != 204) {
                if (it.code == 200 && !isFinishing) {
                    // A 200 response without an order_id cannot start payment and shows the
                    // customer care toast instead. With an order_id, the whole response goes to
                    // runPaidOrderFlow.
                    if (it.data != null && it.data?.order_id != null) {
                        lifecycleScope.launch {
                            assert(it != null)
                            runPaidOrderFlow(this@WebViewActivity, it)
                        }
                    } else {
                        if (!isFinishing) {
                            Utils.showToast("Error please contact customer care")
                            hideLoading()
                        }
                    }
                } else {
                    if (!isFinishing) {
                        Utils.showToast(it.message)
                        hideLoading()
                    }
                }
            }
        }
    }


    /**
     * Shows the loader and stores the plan before the request. The body carries only
     * language_slugs, and the plan id goes as an argument; a null id sends nothing and the loader
     * stays visible.
     */
    private fun getSubscriptionOder(value: Plan) {
        showLoading()
        valuePlan = value
        val body = JsonObject()
        body.addProperty("language_slugs", languageSlug)
        Timber.d("DATA>> ${value.id}")
        value.id?.let { viewModel.getSubscriptionOder(it.toInt(), body) }
    }

    /**
     * Uses the same body as the paid request but leaves valuePlan unchanged.
     */
    private fun getFreeSubscriptionOder(value: Plan) {
        showLoading()
        val body = JsonObject()
        body.addProperty("language_slugs", languageSlug)
        value.id?.let { viewModel.getFreeSubscriptionOrder(it.toInt(), body) }
    }

    /**
     * A retry reloads the page currently shown in the WebView.
     */
    override fun onRetry() {
        super.onRetry()
        binding.webView.reload()
    }

    override fun onBackPressed() {

        // On a normal launch, the WebView is destroyed before the activity finishes. When opened
        // from a notification, back instead starts the landing screen as the root of a new task,
        // which also removes this activity.
        if (!intent.getBooleanExtra("fromNotification", false)) {
            binding.webView.destroy()
            super.onBackPressed()
        } else {
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * Read by initializeWebView, so it must be set in onCreate before that call; it becomes true
     * only when a plan_id extra arrived.
     */
    var isFromHome = false

}
