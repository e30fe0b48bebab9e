/*
 * Base activity that puts a subclass's view binding inside a shared layout with a toolbar, loading
 * bars and a bottom banner for a live class or course. onCreate builds the layout, adds
 * getLayout().root to the container, registers one broadcast receiver for connectivity and
 * close-system-dialog actions, and asks for notification permission on Android 13 and later.
 * showBottomData stores the banner data and may start a countdown; when the countdown ends, isLive
 * becomes true and a tap on the banner opens a live player instead of a course or class profile
 * screen. A disconnect opens a no-internet screen and sets a flag so the next connect event
 * reaches the registered reconnection listener.
 */
package com.garrirex.base

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.MainClass
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.databinding.ActivityBaseBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.noInternet.NoInternetActivity
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.util.CustomToolbar
import com.garrirex.util.HelpBottomSheet
import com.garrirex.util.Utils
import com.garrirex.util.animateSlideLeft
import com.garrirex.util.animateSlideRight
import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * AudioFocusRequest.Builder, used in stopBackgroundAppsMusic, exists only from API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Suppress("DEPRECATION")
abstract class BaseInternetActivity<B : ViewBinding> : MainClass(), BaseView, GarrirexBroadcastReceiver.NetworkChangeListener {

    /**
     * One lazy instance, so the receiver registered in onCreate is the same object unregistered in
     * onDestroy.
     */
    private val garrirexBroadcastReceiver by lazy { GarrirexBroadcastReceiver() }
    private val binding: ActivityBaseBinding by lazy { ActivityBaseBinding.inflate(layoutInflater) }
    /**
     * Holds at most one live countdown; it is cancelled before a replacement starts and in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when the user closes the banner, so scroll callbacks do not show it again;
     * showBottomData clears it.
     */
    private var isCancel = false
    /**
     * Last banner data; while null, showBottomLayout shows nothing and a banner tap does nothing.
     */
    private var data: HomeLiveCourseResponse.BottomData? = null
    private val mgr: TelephonyManager by lazy { getSystemService(TELEPHONY_SERVICE) as TelephonyManager }
    /**
     * False while the countdown ticks and true once it finishes; it decides which screen a banner
     * tap opens.
     */
    internal var isLive: Boolean = false
    /**
     * Called once in onCreate; its root becomes this activity's content inside the shared
     * container.
     */
    abstract fun getLayout(): B
    private var screenName: String = ""
    private val analytics by lazy { Analytics() }
    private var networkReconnectionListener: NetworkReconnectionListener? = null
    /**
     * Set by every disconnect and cleared by the first connect after it.
     */
    private var isRetryConnection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so it applies to the views inflated afterwards.
        setTheme(R.style.AppThemeLight)
        animateSlideLeft()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The listeners are set before the receiver is registered, so a broadcast delivered right
        // after registration already has a target.
        garrirexBroadcastReceiver.setNetworkListener(this)
        garrirexBroadcastReceiver.setHomePressListener(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !checkPermissionForNotification()) {
            requestPermissionNotification()
        }
        // Index 0 puts the subclass view ahead of any children the container already holds.
        binding.container.addView(getLayout().root, 0)
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        }
        // From API 33 the export flag is passed explicitly; older versions have only the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(garrirexBroadcastReceiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(garrirexBroadcastReceiver, filter)
        }
        handleToolbar()
        binding.toolbar.hideHelp()
        // Marking the banner as cancelled keeps onScrollShow from bringing it back until new data
        // arrives.
        binding.imgCancel.setOnClickListener {
            Utils.vibrate(this, 50)
            hideBottomLayout()
            isCancel = true
            analytics.bottomBar("BOTTOM_BAR_CROSS_CLICKED","")
        }

        binding.liveClassBottomLayout.setOnClickListener {
            data?.apply {
                analytics.bottomBar("BOTTOM_BAR_CTA_CLICKED", this.type)
                Utils.vibrate(this@BaseInternetActivity, 50)
                if (isLive) {
                    // The target is picked in order: a non-empty exo_live_url opens
                    // ExoPlayerLiveActivity; otherwise is_100ms_class true opens
                    // LiveStreamingActivity and false opens LiveRoomActivity.
                    val intent = if (exo_live_url.isNullOrEmpty()) {
                        if ((is_100ms_class)!!) {
                            Intent(this@BaseInternetActivity, LiveStreamingActivity::class.java)
                        } else {
                            Intent(this@BaseInternetActivity, LiveRoomActivity::class.java)
                        }
                    } else {
                        Intent(this@BaseInternetActivity, ExoPlayerLiveActivity::class.java)
                    }
                    // Optional extras are added only when present, under keys that differ from the
                    // field names, e.g. exo_live_url goes out as "youtube_id".
                    if (!teacher_image.isNullOrEmpty()) {
                        intent.putExtra("teacher_image", teacher_image)
                    }
                    if (!teacher_name.isNullOrEmpty()) {
                        intent.putExtra("teacherName", teacher_name)
                    }
                    if (!exo_live_url.isNullOrEmpty()) {
                        intent.putExtra("youtube_id", exo_live_url)
                    }
                    intent.putExtra("slug", slug)
                    agoraID?.let {
                        intent.putExtra("agoraId", agoraID)
                    }
                    id100ms?.let { intent.putExtra("AuthToken", id100ms) }
                    startActivity(intent)

                } else {
                    // Before the class is live, only the types "livecourse" and "liveclass" open a
                    // screen; any other type does nothing.
                    if (type == "livecourse") {
                        val intent =
                            Intent(this@BaseInternetActivity, LiveCoursesActivity::class.java)
                        intent.putExtra("slug", livecourse_slug)
                        startActivity(intent)
                    } else if (type == "liveclass") {
                        val intent = Intent(
                            this@BaseInternetActivity,
                            LiveClassProfileActivity::class.java
                        )
                        intent.putExtra("slug", slug)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Read only once, in handleToolbar during onCreate, so an override must not depend on state
     * set later.
     */
    protected open fun hasToolbar(): Boolean {
        return false
    }

    protected open fun setToolbarText(): String {
        return ""
    }

    private val listener: CustomToolbar.ToolbarItemClickListener =
        object : CustomToolbar.ToolbarItemClickListener {
            override fun onBackClick() {
                onBackPressed()
            }

            // The tag lookup keeps repeated taps from stacking a second help sheet while one is
            // already attached.
            override fun onHelpCLick() {
                binding.layoutHelp.hide()
                Analytics().ctaClickEvent("NEED_HELP_CLICKED", "PAYMENT_SCREEN")
                val bottomFragment = HelpBottomSheet.getInstance()
                bottomFragment.setStyle(
                    DialogFragment.STYLE_NO_TITLE,
                    R.style.QuizAppBottomSheetDialogTheme
                )
                if (supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null) {
                    bottomFragment.show(supportFragmentManager, "POP_UP_SHOWN")
                }
            }
        }

    /**
     * With a toolbar, the title comes from setToolbarText and clicks go to the listener above;
     * without one, the toolbar and its shadow are hidden.
     */
    private fun handleToolbar() {
        if (hasToolbar()) {
            supportActionBar?.setDisplayShowTitleEnabled(true)
            binding.toolbar.show()
            binding.toolbarShadow.show()
            binding.toolbar.setTitle(setToolbarText())
            binding.toolbar.setListener(listener)
        } else {
            binding.toolbar.hide()
            binding.toolbarShadow.hide()
        }
    }

    fun share(value: String) {
        binding.toolbar.showCourse(value)
    }

    fun setToolBarTitle(value: String) {
        binding.toolbar.setTitle(value)
    }

    /**
     * A non-empty URL is passed to the toolbar and played at once only when audio_default_play is
     * true; a null or empty URL calls setHideShow(false) instead.
     */
    fun audioUrl(audio_url: String?, audio_default_play: Boolean) {
        if (!audio_url.isNullOrEmpty()) {
            binding.toolbar.seturl(audio_url)
            if (audio_default_play) {
                binding.toolbar.setOnOFF(true)
                binding.toolbar.playAudio(
                    audio_url,
                    "SELECT_PAYMENT_METHOD_SCREEN"
                )
            } else {
                binding.toolbar.setOnOFF(false)
            }
        } else {
            binding.toolbar.setHideShow(false)
        }
    }

    /**
     * Non-empty help text is shown and then hidden again by helpHoverInfo; null or empty text
     * hides the panel at once.
     */
    fun layoutHelp(help: String?) {
        if (!help.isNullOrEmpty()) {
            binding.layoutHelp.show()
            binding.tvHelpData.text = help
            helpHoverInfo()
        } else {
            binding.layoutHelp.hide()
        }
    }

    fun helpText(help_text: String?) {
        if (!help_text.isNullOrEmpty()) {
            binding.toolbar.setHelpText(help_text)
        } else {
            binding.toolbar.hideHelp()
        }
    }

    private fun helpHoverInfo() {
        // Hides the help panel 2000 ms after the post, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.layoutHelp.hide()
        }, 2000)
    }

    override fun onHomePressed() {
    }

    override fun onHomeLongPressed() {
    }

    /**
     * Replaces the banner data, cancels any running countdown and clears the cancelled flag before
     * showing the banner again.
     */
    protected fun showBottomData(bottomData: HomeLiveCourseResponse.BottomData?) {
        data = bottomData
        countDownTimer?.cancel()
        isCancel = false
        showBottomLayout()
        binding.tvHeadingTitle.text = bottomData?.heading
        binding.tvSubTitle.text = bottomData?.description
        binding.tvStartClass.text = bottomData?.tag_text
        // A countdown starts only for a non-null, non-zero timer; null data or a timer of 0 starts
        // none and leaves isLive as it was. For example, a timer of 90000 ticks every 1000 ms for
        // about 90 seconds.
        if (bottomData == null || bottomData.timer != 0L) {
            if (bottomData?.timer != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // Cancelled again inside the coroutine, because the launch runs later and
                    // another timer may have been stored by then.
                    countDownTimer?.cancel()
                    countDownTimer = object : CountDownTimer(bottomData.timer, 1000) {
                        // Each tick shows the remaining time formatted by Utils.milltominute in
                        // red and disables the action view.
                        override fun onTick(millisUntilFinished: Long) {
                            val time: String = Utils.milltominute(millisUntilFinished)
                            isLive = false
                            binding.tvAction.isEnabled = false
                            binding.tvAction.text = time
                            binding.tvAction.setTextColor(
                                ContextCompat.getColor(
                                    this@BaseInternetActivity,
                                    R.color.red
                                )
                            )
                        }

                        // At zero, the play icon replaces the tag and action text, and banner taps
                        // open a live player from then on.
                        override fun onFinish() {
                            isLive = true
                            binding.imgPlay.show()
                            binding.tvStartClass.hide()
                            binding.tvAction.hide()
                        }
                    }.start()
                }

            }
        }
        // The image is cropped to a circle; the placeholder shows while it loads and when loading
        // fails.
        Glide.with(this)
            .load(bottomData?.image_url)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.stream_placeholder)
            .placeholder(R.mipmap.stream_placeholder)
            .into(binding.imgLiveClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from touching views after destruction; the receiver registered in
        // onCreate is released here.
        countDownTimer?.cancel()
        unregisterReceiver(garrirexBroadcastReceiver)
    }

    /**
     * Requests permanent audio focus so that other apps playing sound are told they lost it; the
     * focus-change listener ignores every change.
     */
    protected fun stopBackgroundAppsMusic() {
        (getSystemService(AUDIO_SERVICE) as AudioManager).requestAudioFocus(
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_GAME)
                    setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    build()
                })
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener { }
                build()
            })
    }

    override fun showLoading() {
        binding.indicatorLinear.show()
    }

    override fun hideLoading() {
        binding.indicatorLinear.hide()
    }

    override fun showBottomLoader() {
        binding.indicatorBottom.show()
    }

    override fun hideBottomLoader() {
        binding.indicatorBottom.hide()
    }

    override fun onScrollHide() {
        hideBottomLayout()
    }

    override fun onScrollShow() {
        showBottomLayout()
    }

    override fun showToast(message: String?) {
        Utils.showToast(message ?: "")
    }

    override fun showError(error: String) {
    }

    override fun showNoInternetError(retry: () -> Unit) {
    }

    override fun onRetry() {
    }

    override fun onBackPressed() {
        // The dispatcher handles the back action first, then the slide-right transition runs.
        onBackPressedDispatcher.onBackPressed()
        animateSlideRight()
    }

    fun hideBottomLayout() {
        binding.shadowTop.hide()
        binding.shadowBottom.hide()
        binding.liveClassBottomLayout.hide()
    }

    /**
     * The banner appears only when there is data and the user has not closed it; it is posted
     * through lifecycleScope, which is tied to this activity's lifecycle.
     */
    fun showBottomLayout() {
        if (data != null) {
            if (!isCancel) {
                lifecycleScope.launch {
                    binding.liveClassBottomLayout.show()
                    binding.shadowTop.show()
                    binding.shadowBottom.show()
                }
            }
        }
    }

    private fun requestPermissionNotification() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    
    private fun checkPermissionForNotification(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Registered as a field initializer, that is, before onCreate, as registerForActivityResult
     * needs; the permission result is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    fun hideKeyBoard(view: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A null view leaves the keyboard as it is.
        if (view != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setNetworkReconnectionListener(listener: NetworkReconnectionListener) {
        this.networkReconnectionListener = listener
    }

    /**
     * The listener hears only a reconnection that follows a disconnect.
     */
    override fun onNetworkConnected() {
        if (isRetryConnection) {
            isRetryConnection = false
            networkReconnectionListener?.onReNetworkReConnection()
        }
    }

    /**
     * Every disconnect broadcast opens NoInternetActivity, and marks the next connection as a
     * reconnection.
     */
    override fun onNetworkDisconnected() {
        isRetryConnection = true
        startActivity(Intent(this, NoInternetActivity::class.java))
    }
}
