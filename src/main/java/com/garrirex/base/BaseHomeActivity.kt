/*
 * Wraps each subclass's screen in a shared frame that adds a live-class bottom bar, a full-screen
 * promotional popup, a loading overlay and a no-internet banner with a bottom sheet. onCreate
 * inflates the frame, inserts the child layout from getLayout(), registers one broadcast receiver
 * for connectivity and close-system-dialog actions, and wires the bottom bar's tap routing;
 * onDestroy stops the countdown and unregisters that receiver. Subclasses push content in through
 * showBottomData and showPopup, and a tap on a popup goes to handlePopupClick, which maps the
 * banner's type string to the screen it starts. The fields data, isCancel and isLive decide
 * whether the bar shows and where its tap leads. isRetryConnection ties onNetworkDisconnected to
 * the recovery steps in onNetworkConnected and onResume.
 */
package com.garrirex.base

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrirex.MainClass
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex.agora.openlive.ui.AgoraActivity
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.agora.openlive.ui.HundredMsActivity
import com.garrirex.analytics.Analytics
import com.garrirex.calender.CalenderActivity
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ActivityBaseHomeBinding
import com.garrirex.databinding.LoadingViewBinding
import com.garrirex.databinding.MainPopupBinding
import com.garrirex.databinding.NewNointernetLayoutBinding
import com.garrirex.labs.LabsActivity
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.survey.SurveyActivity
import com.garrirex.testsheet.TestDetailActivity
import com.garrirex.util.Utils
import com.garrirex.util.animateSlideRight
import com.garrirex.util.createIntent
import com.garrirex.util.createRounderBottomSheet
import com.garrirex.util.fadeIn
import com.garrirex.util.fadeOut
import com.garrirex.util.hide
import com.garrirex.util.hideAnimate
import com.garrirex.util.hideWithTopToBottomAnimation
import com.garrirex.util.rateApp
import com.garrirex.util.setOnQuickTapListener
import com.garrirex.util.show
import com.garrirex.util.showAnimate
import com.garrirex.util.showWithBottomToTopAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses supply their content binding through getLayout() and must implement
 * onBottomLayoutHidden, which runs on every hideBottomLayout call; the network and home-press
 * callbacks arrive from the receiver registered in onCreate.
 */
abstract class BaseHomeActivity<B : ViewBinding> : MainClass(), BaseView,
    GarrirexBroadcastReceiver.NetworkChangeListener {

    // 0 = portrait, 1 = any other orientation
    private var currentOrientation: Int = 0
    /**
     * Kept so that showBottomData can cancel a running countdown before it starts another one, and
     * so that onDestroy can stop it; it stays null until bottom data with a non-zero timer
     * arrives.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Payload for the bottom bar, set by showBottomData. While it is null, showBottomLayout shows
     * nothing and taps on the bar are ignored.
     */
    internal var data: HomeLiveCourseResponse.BottomData? = null

    /**
     * Set by the cross button. It stops showBottomLayout, including the re-show driven by
     * scrolling, from bringing the bar back until showBottomData clears it again.
     */
    private var isCancel: Boolean = false
    /**
     * True from onNetworkDisconnected until the delayed reset in onNetworkConnected. Both that
     * method and onResume run their restore steps only while it is set.
     */
    private var isRetryConnection: Boolean = false
    /**
     * Written false on every countdown tick and true when the countdown finishes; it picks between
     * a player screen and a profile screen on a bar tap. showBottomData does not reset it, so with
     * a zero timer it keeps its earlier value.
     */
    internal var isLive: Boolean = false
    /**
     * Set to true by showBottomData and only written in this class; subclasses can read it.
     */
    protected var isLiveClass: Boolean = false

    /**
     * Created lazily, and the same instance is registered in onCreate and unregistered in
     * onDestroy; unregistering a different object would throw.
     */
    private val garrirexBroadcastReceiver by lazy { GarrirexBroadcastReceiver() }
    /**
     * One dialog is reused for every disconnection: openNoInternetBottomsheet swaps its content
     * each time, and both reconnect paths hide it.
     */
    private val bottomSheet: BottomSheetDialog by lazy { BottomSheetDialog(this) }

    /**
     * Called once from onCreate; its root is added into the frame's container, so it must return a
     * binding whose root has no parent yet, or addView throws.
     */
    abstract fun getLayout(): B

    /**
     * Its first access comes in onCreate after setTheme, so the frame is inflated with that theme.
     */
    private val binding: ActivityBaseHomeBinding by lazy {
        ActivityBaseHomeBinding.inflate(layoutInflater)
    }


    private val mgr: TelephonyManager by lazy {
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Shared by the bottom-bar listeners; the popup paths create their own Analytics objects
     * instead.
     */
    internal val analytics: Analytics by lazy { Analytics() }

    /**
     * Last screen name given to showPopup; hidePopup reads it for its close event.
     */
    private var screenName: String =""
    /**
     * Set only for image popups and never cleared, so later hidePopup calls keep reporting the
     * most recent image popup.
     */
    private var popupData:HomeLiveCourseResponse.Banner? =null

    /**
     * Inflated against binding.parent with attachToRoot false, so it is parsed with that parent's
     * layout params but only enters the hierarchy through showLoading.
     */
    private val loadingViewBinding: LoadingViewBinding by lazy {
        LoadingViewBinding.inflate(layoutInflater, binding.parent, false)
    }

    /**
     * Added to and removed from binding.parent by showPopup and hidePopup; its root is present
     * only while a popup is on screen or fading out.
     */
    protected val mainPopupBinding: MainPopupBinding by lazy {
        MainPopupBinding.inflate(layoutInflater, binding.parent, false)
    }

    /**
     * Only one listener is held. It is notified only when a connection returns after a recorded
     * disconnection.
     */
    private var networkReconnectionListener: NetworkReconnectionListener? = null

    /**
     * setTheme must come before super.onCreate and before the frame is inflated, so the theme
     * applies to every view; the child layout is inserted before the listeners that depend on data
     * are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppThemeLight)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The receiver calls back into this activity for network changes and home-key presses.
        garrirexBroadcastReceiver.setNetworkListener(this)
        garrirexBroadcastReceiver.setHomePressListener(this)

        // Add the child binding's root view at index 0
        binding.container.addView(getLayout().root, 0)

        val filter = IntentFilter()
        // Connectivity changes drive onNetworkConnected and onNetworkDisconnected, and the system
        // broadcasts ACTION_CLOSE_SYSTEM_DIALOGS when the user leaves for Home or recents.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // From API 33 registerReceiver accepts an explicit export flag, and this passes
        // RECEIVER_EXPORTED there; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                garrirexBroadcastReceiver,
                filter,
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(garrirexBroadcastReceiver, filter)
        }
        // The cross hides the bar and sets isCancel so that scrolling can't re-show it, then logs
        // the click off the main flow through lifecycleScope.
        binding.imgCancel.setOnClickListener {
            Utils.vibrate(this@BaseHomeActivity, 50)
            hideBottomLayout()
            isCancel = true
            lifecycleScope.launch {
                analytics.bottomBarLiveView("BOTTOM_BAR_CROSS_CLICKED", data)
            }
        }

        // A tap does nothing while data is null; otherwise it logs the click, vibrates, and routes
        // on isLive.
        binding.liveClassBottomLayout.setOnClickListener {
            if (data != null) {
                lifecycleScope.launch {
                    analytics.bottomBarLiveView("BOTTOM_BAR_CTA_CLICKED", data)
                }
                Utils.vibrate(this@BaseHomeActivity, 50)
                // The checks run in order: a non-empty exo_live_url wins, then is_100ms_class,
                // then Agora. For example, with exo_live_url "abc" and is_100ms_class true the
                // ExoPlayer screen opens.
                if (isLive) {
                    val intent: Intent = if (!data?.exo_live_url.isNullOrEmpty()) {
                        Intent(this@BaseHomeActivity, ExoPlayerNewActivity::class.java)
                    } else if (data?.is_100ms_class!!) {
                        Intent(this@BaseHomeActivity, HundredMsActivity::class.java)
                    } else {
                        Intent(this@BaseHomeActivity, AgoraActivity::class.java)
                    }

                    if (!data?.teacher_image.isNullOrEmpty()) {
                        intent.putExtra("teacher_image", data?.teacher_image)
                    }

                    if (!data?.teacher_name.isNullOrEmpty()) {
                        intent.putExtra("teacherName", data?.teacher_name)
                    }

                    intent.putExtra("SectionName", "Bottom Bar")

                    // The ExoPlayer URL travels under the key "youtube_id".
                    if (!data?.exo_live_url.isNullOrEmpty()) {
                        intent.putExtra("youtube_id", data?.exo_live_url)
                    }

                    intent.putExtra("slug", data?.slug)

                    // The Agora id and the 100ms id are added only when non-null, and the 100ms id
                    // is sent as "AuthToken".
                    if (data?.agoraID != null) {
                        intent.putExtra("agoraId", data?.agoraID)
                    }
                    if (data?.id100ms != null) {
                        intent.putExtra("AuthToken", data?.id100ms)
                    }
                    startActivity(intent)
                } else {
                    if (data?.type == "livecourse") {
                        val intent = Intent(this@BaseHomeActivity, LiveCoursesActivity::class.java)
                        intent.putExtra("slug", data?.livecourse_slug)
                        startActivity(intent)
                    } else if (data?.type == "liveclass") {
                        val intent = Intent(this@BaseHomeActivity, LiveClassProfileActivity::class.java)
                        intent.putExtra("slug", data?.slug)
                        startActivity(intent)
                    }else if (data?.type == "labs_new_direct_video") {
                        startActivity(Intent(this@BaseHomeActivity, LabsActivity::class.java))
                    }
                }
            }
        }
    }
    /**
     * Subclasses may override this; the default is an empty string.
     */
    protected open fun setToolbarText(): String {
        return ""
    }
    /**
     * Common function to set bottom data.
     * Fills the live class bottom bar and starts its countdown when a timer is given.
     */
    protected fun showBottomData(bottomData: HomeLiveCourseResponse.BottomData?) {
        // The order matters here: data is stored and isCancel cleared before showBottomLayout,
        // because that method checks both; the old timer is cancelled first so its ticks stop
        // rewriting tvAction.
        data = bottomData
        countDownTimer?.cancel()
        isCancel = false
        isLiveClass = true
        showBottomLayout()

        // A null bottomData clears these texts; with data null, showBottomLayout shows nothing.
        binding.tvHeadingTitle.text = bottomData?.heading
        binding.tvSubTitle.text = bottomData?.description
        binding.tvStartClass.text = bottomData?.tag_text

        // The timer is in milliseconds. A zero timer or a null bottomData skips the countdown and
        // leaves tvAction and isLive unchanged. For example, 90000 gives a tick about every 1000
        // ms for 90 seconds, then onFinish.
        if (bottomData != null && bottomData.timer != 0L) {
            // Launched on the main dispatcher so the CountDownTimer is built on the main looper,
            // and its callbacks, which touch views, run there.
            CoroutineScope(Dispatchers.Main).launch {
                // Cancels again in case another showBottomData call's coroutine started a timer
                // after the earlier cancel.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(bottomData.timer, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Each tick formats the remaining milliseconds through Utils.milltominute
                        // and disables tvAction, so the countdown is shown but can't be tapped.
                        val finishTime = Utils.milltominute(millisUntilFinished)
                        isLive = false
                        binding.tvAction.isEnabled = false
                        binding.tvAction.text = finishTime
                        binding.tvAction.setTextColor(
                            ContextCompat.getColor(
                                this@BaseHomeActivity,
                                R.color.red
                            )
                        )
                    }

                    // From here on a bar tap opens a player screen; the play icon replaces the tag
                    // and countdown text.
                    override fun onFinish() {
                        isLive = true
                        binding.imgPlay.show()
                        binding.tvStartClass.hide()
                        binding.tvAction.hide()
                    }
                }.start()
            }
        }

        // Load image using Glide
        Glide.with(this)
            .load(bottomData?.image_url)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.stream_placeholder)
            .placeholder(R.mipmap.stream_placeholder)
            .into(binding.imgLiveClass)
    }

    /**
     * Called after every hideBottomLayout, whether it comes from the cross button, a scroll hide
     * or a popup being shown.
     */
    abstract fun onBottomLayoutHidden()


    /**
     * Cancelling the timer stops its callbacks from touching views after destruction;
     * unregistering pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        unregisterReceiver(garrirexBroadcastReceiver)
    }

    /**
     * Requests lasting focus with AUDIOFOCUS_GAIN so that other apps' playback is paused. The
     * listener ignores focus changes, and the request object isn't kept, so this class never
     * abandons the focus. AudioFocusRequest needs API 26.
     */
    protected fun stopBackgroundAppsMusic() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange -> }
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        audioManager.requestAudioFocus(
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build()
        )
    }

    /**
     * Removes the overlay first, so repeated calls re-add it instead of throwing for a view that
     * already has a parent.
     */
    override fun showLoading() {
        if (loadingViewBinding.root.parent != null) {
            binding.parent.removeView(loadingViewBinding.root)
        }
        loadingViewBinding.root.layoutParams = layoutParam()
        binding.parent.addView(loadingViewBinding.root)
        binding.parent.requestLayout()
        val randomQuote = Utils.getQuote(this)
        // An empty quote from Utils.getQuote falls back to a fixed built-in quote.
        if (randomQuote.isNotEmpty()) {
            loadingViewBinding.quoteTv.text = randomQuote
        } else {
            loadingViewBinding.quoteTv.text =
                "\u0905\u092a\u0928\u0940 \u0915\u094d\u0937\u092e\u0924\u093e\u0913\u0902 \u0915\u093e \u0938\u0939\u0940 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u094b, \u0935\u094b \u0939\u092e\u0947\u0936\u093e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0947 \u0938\u093e\u0925 \u0930\u0939\u0947\u0917\u0940\u0964"
        }
        loadingViewBinding.quoteCl.showAnimate()
    }

    /**
     * Fills the parent, constrained to its start, end and bottom, with top and bottom margins from
     * the dimen_60dp and dimen_65dp resources, so those two bands stay uncovered.
     */
    private fun layoutParam(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(
                    0,
                    resources.getDimension(R.dimen.dimen_60dp).toInt(),
                    0,
                    resources.getDimension(R.dimen.dimen_65dp).toInt()
                )
            }
    }

    /**
     * When the overlay isn't attached, this leaves the hierarchy unchanged and only runs the quote
     * hide animation.
     */
    override fun hideLoading() {
        if (loadingViewBinding.root.parent != null) {
            binding.parent.removeView(loadingViewBinding.root)
        }
        loadingViewBinding.quoteCl.hideAnimate()
    }

    override fun showBottomLoader() {
        binding.indicatorBottom.show()
    }

    override fun hideBottomLoader() {
        binding.indicatorBottom.hide()
    }

    /**
     * Covers a network return while paused. When a disconnection is recorded and the network is
     * up, it hides the banner and sheet and restores a white status bar with dark icons.
     * isRetryConnection stays true, so onNetworkConnected can still run its own sequence.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isNetworkAvailable(this) && isRetryConnection) {
            binding.tvNointernet.handelNoInternetBottomView(false)
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (bottomSheet.isShowing) {
                bottomSheet.hide()
            }
        }
    }

    /**
     * Scroll callbacks hide the bar, and show it again only if data is set and the user hasn't
     * cancelled it.
     */
    override fun onScrollHide() {
        hideBottomLayout()
    }

    override fun onScrollShow() {
        showBottomLayout()

    }

    /**
     * A null message is shown as an empty toast text.
     */
    override fun showToast(message: String?) {
        Utils.showToast(message ?: "")
    }

    /**
     * Routes through the dispatcher so that registered back callbacks run, then plays
     * animateSlideRight.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        animateSlideRight()
    }

    /**
     * A null popup is ignored. A survey popup opens SurveyActivity after its optional delay, in
     * milliseconds. An image popup appears after that delay, for example 2000 gives 2 seconds, and
     * any other popup without an image does nothing. The coroutines end with the activity's
     * lifecycle.
     */
    fun showPopup(popup: HomeLiveCourseResponse.Banner?, screenName: String) {
        if (popup != null) {
            // Clears any popup still attached before a new one is set up.
            if (mainPopupBinding.root.parent != null) {
                binding.parent.removeView(mainPopupBinding.root)
            }
            this.screenName =screenName
            if (popup.type == "survey") {
                lifecycleScope.launch {
                    popup.delay?.let { delay(it) }
                    val intent = Intent()
                    intent.putExtra("User", popup.user)
                    this@BaseHomeActivity.createIntent(
                        SurveyActivity::class.java,
                        intent
                    )
                }
            } else if (!popup.image_url.isNullOrEmpty()) {
                // Stored only for image popups, so hidePopup reports this banner.
                popupData =popup
                lifecycleScope.launch {
                    popup.delay?.let { delay(it) }
                    // Loads at the screen's pixel width, taken from system display metrics.
                    Glide.with(this@BaseHomeActivity).load(popup.image_url)
                        .override(Resources.getSystem().displayMetrics.widthPixels)
                        .into(mainPopupBinding.imgMainPopup)
                    if (popup.show_close) {
                        mainPopupBinding.btnClose.show()
                    } else {
                        mainPopupBinding.btnClose.hide()
                    }
                    // The bar is hidden while the popup is up; only the close button brings it
                    // back, one second later.
                    hideBottomLayout()
                    binding.parent.addView(mainPopupBinding.root)
                    mainPopupBinding.homeMainPopup.fadeIn(300)
                    binding.parent.requestLayout()
                    // A non-empty background must be a string Color.parseColor accepts, such as
                    // "#RRGGBB", or this throws; a null or empty one leaves the layout's colour.
                    if (!popup.background.isNullOrEmpty()) {
                        val color = Color.parseColor(popup.background)
                        mainPopupBinding.homeMainPopup.setBackgroundColor(color)
                    }
                    val analytics = Analytics()
                    // image_url is non-empty here; a popup without a type or slug (a "calender"
                    // popup carries no slug) sends them empty, here and in both listeners below.
                    analytics.homePopupClicked(
                        "HOME_MAIN_POPUP_SHOWN",
                        screenName,
                        popup.type.orEmpty(),
                        popup.image_url!!,
                        "",
                        popup.slug.orEmpty()
                    )
                    // hidePopup also logs its own close event, with source "Back Press", because
                    // popupData is set; one close tap therefore records two close events.
                    mainPopupBinding.btnClose.setOnClickListener {
                        Utils.vibrate(this@BaseHomeActivity, 45)
                        hidePopup()
                        val analytics = Analytics()
                        analytics.homePopupClicked(
                            "HOME_MAIN_POPUP_CLOSE_CLICKED",
                            screenName,
                            popup.type.orEmpty(),
                            popup.image_url!!,
                            "Button",
                            popup.slug.orEmpty()
                        )
                        lifecycleScope.launch {
                            delay(1000)
                            showBottomLayout()
                        }
                    }
                    // A tap dismisses the popup and routes by its type. Unlike the close button,
                    // it does not re-show the bottom bar.
                    mainPopupBinding.imgMainPopup.setOnQuickTapListener {
                        hidePopup()
                        Utils.vibrate(this@BaseHomeActivity, 45)
                        handlePopupClick(popup, screenName)
                        val analytics = Analytics()
                        analytics.homePopupClicked(
                            "HOME_MAIN_POPUP_CLICKED",
                            screenName,
                            popup.type.orEmpty(),
                            popup.image_url!!,
                            "",
                            popup.slug.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Acts only while the popup root is attached. It fades out over 300 ms and removes the view
     * after the same delay, so the fade can finish. A call during that window runs the fade and
     * the removal again.
     */
    fun hidePopup() {
        if (mainPopupBinding.root.parent != null) {
            mainPopupBinding.homeMainPopup.fadeOut(300)
            lifecycleScope.launch {
                // This suspends but doesn't block the thread
                delay(300)
                binding.parent.removeView(mainPopupBinding.root)
            }
            popupData?.let {
                val analytics = Analytics()
                analytics.homePopupClicked(
                    "HOME_MAIN_POPUP_CLOSE_CLICKED",
                    screenName,
                    it.type.orEmpty(),
                    it.image_url!!,
                    "Back Press",
                    it.slug.orEmpty()
                )
            }
        }
    }

    override fun onHomePressed() {
        // Subclasses can override if needed.
    }

    override fun onHomeLongPressed() {
        // Subclasses can override if needed.
    }

    /**
     * Hides the live class bottom layout.
     */
    fun hideBottomLayout() {
        binding.shadowTop.hide()
        binding.shadowBottom.hide()
        binding.liveClassBottomLayout.hide()
        // Runs the subclass hook on each call, even when the bar was already hidden.
        onBottomLayoutHidden()
    }

    /**
     * Maps the banner type to a destination; a null or unlisted type does nothing. slug doubles as
     * a URL under "web_url" for payment_page and webview. For example, a quiz the user has
     * attended opens the result screen with the quiz's slug, and an unattended one opens the
     * confirmation dialog.
     */
    internal fun handlePopupClick(
        clickData: HomeLiveCourseResponse.Banner,
        screenName: String
    ) {
        clickData.type?.let {
            when (it) {
                "course" -> {
                    val intent =
                        Intent(this@BaseHomeActivity, CourseVideoPlayerActivity::class.java)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", clickData.filter_name)
                    intent.putExtra("slug", clickData.slug)
                    startActivity(intent)
                }

                "watch_history" -> {
                    startActivity(
                        Intent(
                            this@BaseHomeActivity,
                            WatchHistoryActivity::class.java
                        )
                    )
                }

                "payment_page" -> {
                    val intent = Intent(this@BaseHomeActivity, WebViewActivity::class.java)
                    intent.putExtra("ScreenName", screenName)
                    intent.putExtra("web_url", clickData.slug)
                    startActivity(intent)
                }

                "calender" -> {
                    startActivity(Intent(this@BaseHomeActivity, CalenderActivity::class.java))
                }

                "quiz" -> {
                    // The quiz is non-null inside this branch, because the comparison with true
                    // fails for null.
                    if (clickData.quiz?.is_quiz_attended == true) {
                        val intent = Intent(this@BaseHomeActivity, QuizResultActivity::class.java)
                        intent.putExtra("slug", clickData.quiz!!.slug)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    } else {
                        // Shown as a cancelable dialog styled as a quiz bottom sheet, with no tag.
                        QuizConfirmFragment.newInstance(clickData.quiz).apply {
                            setStyle(
                                DialogFragment.STYLE_NO_TITLE,
                                R.style.QuizAppBottomSheetDialogTheme
                            )
                            isCancelable = true
                            show(supportFragmentManager, null)
                        }
                    }
                }

                "ebook" -> {
                    val intent = Intent(this@BaseHomeActivity, EBookProfileActivity::class.java)
                    intent.putExtra("slug", clickData.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", clickData.filter_name)
                    startActivity(intent)
                }

                "CALL_NOW" -> {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission. The analytics event is sent only if startActivity succeeds; an
                    // exception, such as a missing dialer, is logged instead.
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:${clickData.phoneNumber}")
                        startActivity(callIntent)
                        Analytics().callNow("CALL_NOW", screenName)
                    } catch (e: java.lang.Exception) {
                        Timber.tag("CallUsNow").e(e, "Error while trying to make a call: %s", e.message)
                    }
                }

                "direct_share" -> {
                    Utils.shareData(
                        this@BaseHomeActivity,
                        clickData.image_to_share,
                        clickData.text_to_share,
                        clickData.code_to_share,
                        screenName
                    )
                }

                "subjective_test" -> {
                    // Passes only the screen name, with no slug.
                    val intent = Intent(this@BaseHomeActivity, TestDetailActivity::class.java)
                    intent.putExtra("ScreenName", screenName)
                    startActivity(intent)
                }


                "ebooklivecourse" -> {
                    val intent =
                        Intent(this@BaseHomeActivity, SubjectsProfileActivity::class.java)
                    if (!clickData.name.isNullOrEmpty()) {
                        intent.putExtra("title", clickData.name)
                    }
                    if (!clickData.name.isNullOrEmpty()) {
                        intent.putExtra("CourseId", clickData.course_id)
                    }
                    intent.putExtra("slug", clickData.slug)
                    startActivity(intent)
                }

                "liveclass" -> {
                    val intent =
                        Intent(this@BaseHomeActivity, LiveClassProfileActivity::class.java)
                    intent.putExtra("slug", clickData.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", clickData.filter_name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }

                "direct_payment" -> {
                    val intent = Intent(this@BaseHomeActivity, WebViewActivity::class.java)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", clickData.filter_name)
                    intent.putExtra("plan_id", clickData.plan_id)
                    intent.putExtra("plan_name", clickData.plan_name)
                    // The price is sent twice, as "plan_price" from plan_garrirex_price_int and as
                    // "PlanPrice" from plan_garrirex_price.
                    intent.putExtra("plan_price", clickData.plan_garrirex_price_int)
                    intent.putExtra("PlanPrice", clickData.plan_garrirex_price)
                    startActivity(intent)
                }

                "webview" -> {
                    // Passes the banner's slug as the page URL.
                    val intent = Intent(this@BaseHomeActivity, WebViewActivity::class.java)
                    intent.putExtra("web_url", clickData.slug)
                    startActivity(intent)
                }

                "app_rating" -> {
                    rateApp()
                }

                "livecourse" -> {
                    val intent = Intent(this@BaseHomeActivity, LiveCoursesActivity::class.java)
                    intent.putExtra("slug", clickData.slug)
                    intent.putExtra("from", screenName)
                    intent.putExtra("SectionName", clickData.filter_name)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows nothing unless data is set and the user hasn't cancelled. The view changes go through
     * lifecycleScope, so they run on the main dispatcher and are skipped once the activity is
     * destroyed.
     */
    fun showBottomLayout() {
        if (data != null && !isCancel) {
            lifecycleScope.launch {
                binding.liveClassBottomLayout.show()
                binding.shadowTop.show()
                binding.shadowBottom.show()

            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setNetworkReconnectionListener(listener: NetworkReconnectionListener) {
        this.networkReconnectionListener = listener
    }

    /**
     * Runs only after a recorded disconnection. The status bar animates to green and the banner
     * reads "Connection Back", then after one second the banner slides away, the bar turns white
     * with dark icons and the sheet is hidden. The flag is cleared only then, so a second
     * connected broadcast within that second repeats the sequence.
     */
    override fun onNetworkConnected() {
        if (isRetryConnection) {
            changeStatusBar(R.color.green, this@BaseHomeActivity)
            Utils.showToastShort("Internet Restored")
            networkReconnectionListener?.onReNetworkReConnection()
            binding.tvNointernet.text = "Connection Back"
            binding.tvNointernet.setBackgroundColor(
                ContextCompat.getColor(
                    this@BaseHomeActivity,
                    R.color.green
                )
            )
            lifecycleScope.launch {
                delay(1000)
                binding.tvNointernet.handelNoInternetBottomView(false)
                window.statusBarColor = ContextCompat.getColor(this@BaseHomeActivity, R.color.white)
                // Setting the flag alone replaces any other system UI visibility flags.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                if (bottomSheet.isShowing) {
                    bottomSheet.hide()
                }
                isRetryConnection = false
            }
        }
    }

    /**
     * Empty here; override members stay open in Kotlin, so subclasses can supply behaviour.
     */
    override fun onRetry() {
    }

    override fun showError(error: String) {
    }

    override fun showNoInternetError(retry: () -> Unit) {
    }

    /**
     * A null view is ignored; the keyboard is hidden for that view's window.
     */
    fun hideKeyBoard(view: View?) {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The flag is set first, so that later connected callbacks and onResume know to restore. The
     * sheet opens only when currentOrientation is 0, and that value starts at 0, so before any
     * handled configuration change the sheet opens in any orientation.
     */
    override fun onNetworkDisconnected() {
        isRetryConnection = true
        binding.tvNointernet.handelNoInternetBottomView(true)
        changeStatusBar(R.color.color_blink, this@BaseHomeActivity)
        if (currentOrientation == 0) {
            openNoInternetBottomsheet()
        }
    }

    /**
     * Subclasses may override this; the default is false.
     */
    protected open fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Animates the status bar over 700 ms from its current colour to the target, through
     * ArgbEvaluator. It then clears only the light-status-bar bit, so icons turn light and other
     * flags survive. For example, 0x2000 or 0x400 becomes 0x400.
     */
    private fun changeStatusBar(colorChange: Int, activity: AppCompatActivity) {
        val from = activity.window.statusBarColor
        val to = ContextCompat.getColor(activity, colorChange)
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), from, to)
        colorAnimator.addUpdateListener { valueAnimator ->
            activity.window.statusBarColor = valueAnimator.animatedValue as Int
        }
        colorAnimator.duration = 700
        colorAnimator.start()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Each call inflates new content into the shared dialog. The downloads button opens the
     * downloads screen and leaves the sheet open.
     */
    private fun openNoInternetBottomsheet() {
        val binding = NewNointernetLayoutBinding.inflate(LayoutInflater.from(this))
        bottomSheet.setContentView(binding.root)
        createRounderBottomSheet(bottomSheet)
        binding.tvDownload.setOnClickListener {
            val intent = Intent(this, DownloadedActivity::class.java)
            startActivity(intent)
        }
        bottomSheet.show()
        bottomSheet.setOnCancelListener {
            bottomSheet.dismiss() // Dismiss the bottom sheet when it's tapped outside
        }
    }

    /**
     * Used on tvNointernet. Showing slides it up over 700 ms with "No Connection" on a dark
     * background; hiding slides it down, keeping whatever text and colour onNetworkConnected set.
     */
    private fun AppCompatTextView.handelNoInternetBottomView(show: Boolean) {
        if (show) {
            this.showWithBottomToTopAnimation(700)
            this.text = "No Connection"
            this.setBackgroundColor(
                ContextCompat.getColor(
                    this@BaseHomeActivity,
                    R.color.textThemeDark
                )
            )
        } else {
            this.hideWithTopToBottomAnimation(700)
        }
    }

    /**
     * Only called for changes the activity declares it handles; otherwise the activity is
     * recreated and the field resets to 0. It reads resources.configuration rather than newConfig,
     * and any value other than portrait maps to 1.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        currentOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            0
        } else {
            1
        }

        super.onConfigurationChanged(newConfig)

    }

}
