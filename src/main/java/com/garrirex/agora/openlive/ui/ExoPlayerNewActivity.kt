/*
 * Plays a live HLS class stream in ExoPlayer and adds live-class features around it, all driven by
 * LiveClassStatusViewModel. These are chat and doubt tabs in a ViewPager, MCQ and yes/no doubt
 * polls laid over the root layout, a leaderboard panel, promo ads while the stream is offline, and
 * a countdown for limited-access viewers. onCreate reads intent extras, requests the class status,
 * connects the socket, starts the player and registers the LiveData observers that feed the rest
 * of the screen. Player state changes and the public onUserJoined and onUserOffline flip
 * mUserOnline, which gates the ads, the demo timer, back handling and chat-status polling. Both
 * poll types share one CountDownTimer and mMcqRemainingSeconds, so a new poll is ignored while
 * that counter is non-zero.
 */
package com.garrirex.agora.openlive.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.DoubtShow
import com.garrirex.agora.message.model.McqShow
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.agora.network.LiveClassStatusModel
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.databinding.ActivityExoPlayerNewBinding
import com.garrirex.databinding.ExoLiveControlsBinding
import com.garrirex.databinding.LayoutLivepollBinding
import com.garrirex.databinding.LiveClassAnyDoubtBinding
import com.garrirex.databinding.McqLayoutBinding
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.userService
import com.garrirex.util.generateQualityList
import com.garrirex.util.hide
import com.garrirex.util.isEdgeToEdgeEnabled
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show
import com.garrirex.util.Utils.Companion.vibrate

import dagger.hilt.android.AndroidEntryPoint

import io.agora.rtc2.RtcEngine

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt entry point whose generic base receives the root binding through getLayout. It also handles
 * taps on the chat, doubt and leaderboard buttons, finishes itself when closeActivity is called,
 * and connects or drops the socket on network callbacks.
 */
@AndroidEntryPoint
class ExoPlayerNewActivity : Hilt_ExoPlayerNewActivity<ActivityExoPlayerNewBinding>(), View.OnClickListener,
    GarrirexBroadcastReceiver.ClosePipListener, NetworkReconnectionListener {

    /**
     * Hands the lazily inflated root binding to the base class; the first access is what inflates
     * it.
     */
    override fun getLayout(): ActivityExoPlayerNewBinding = binding

    private val binding: ActivityExoPlayerNewBinding by lazy {
        ActivityExoPlayerNewBinding.inflate(layoutInflater)
    }
    /**
     * Inflated against binding.parent with attachToRoot false, so the view exists but is detached
     * until showDoubtPoll adds it. The same root is reused for every doubt poll, so each code path
     * checks root.parent before removing it, and it must be detached before it can be added again.
     */
    private val anyDoubtBinding: LiveClassAnyDoubtBinding by lazy {
        LiveClassAnyDoubtBinding.inflate(
            LayoutInflater.from(this),
            binding.parent,
            false
        )
    }
    /**
     * Result overlay for a submitted poll; it is filled by the submitPollResponse observer and
     * attached for five seconds only when the poll timer finishes.
     */
    private val layoutLivePollBinding: LayoutLivepollBinding by lazy {
        LayoutLivepollBinding.inflate(
            LayoutInflater.from(this),
            binding.parent,
            false
        )
    }
    /**
     * Single MCQ overlay reused across questions; showMcq resets its checks and clickability
     * before attaching it again.
     */
    private val mcqLayoutBinding: McqLayoutBinding by lazy {
        McqLayoutBinding.inflate(
            LayoutInflater.from(this),
            binding.parent,
            false
        )
    }

    /**
     * Shared by the player and the quality dialog; calling setParameters on it is how a quality
     * choice switches the stream variant.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(this)
    }

    /**
     * Caps video size from the stored max quality plus one, mapping a height to a matching 16:9
     * width. For example, if getMaxQuality returns 359, the key is 360, which gives a 640x360 cap.
     * A key not in the table leaves the width unbounded but still caps the height at
     * getMaxQuality()+1.
     */
    private val parameters by lazy {
        trackSelector.buildUponParameters().setMaxVideoSize(
            when (userService.getMaxQuality() + 1) {
                240 -> 426
                360 -> 640
                480 -> 854
                720 -> 1280
                1080 -> 1920
                else -> Int.MAX_VALUE
            },
            userService.getMaxQuality() + 1
        )
            .build()
    }

    /**
     * The cap is applied only when getMaxQuality is positive, so zero or a negative value leaves
     * the selector at its defaults. The player is built lazily on first use, which is the
     * assignment to videoViewContainerRl.player in startVideoPlayer.
     */
    private val mPlayer: ExoPlayer by lazy {
        if (userService.getMaxQuality() > 0) {
            trackSelector.setParameters(parameters)
        }
        ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()
    }

    /**
     * The stream URI comes from the "youtube_id" extra after ApiBaseOverride.rewrite. The MIME
     * type is declared as HLS with a default live configuration, so the player treats the source
     * as a live playlist.
     */
    private val mediaItem: MediaItem by lazy {
        MediaItem.Builder()
            .setUri(com.garrirex.network.ApiBaseOverride.rewrite(intent.getStringExtra("youtube_id")))
            .setMimeType("application/x-mpegURL")
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .build()
            ).build()
    }
    /**
     * Sends the FINISH_ACTIVITY broadcast in stopPIPMode; it is only used for sending here.
     */
    private val localBroadcastReceiver: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }
    /**
     * Passed through to LiveClassEndedDialog along with the class details.
     */
    private val viewModel: EbookProfileViewModel by viewModels()

    /**
     * Binds the custom controller layout that lives inside videoViewContainerRl, so these views
     * are the player's own controls (play/pause, go-live, quality, user count).
     */
    private val playerBinding: ExoLiveControlsBinding by lazy { ExoLiveControlsBinding.bind(binding.videoViewContainerRl) }
    /**
     * Page 0 of pagerAdapter; landTabSelection(0) shows it.
     */
    private val chatFragment: SocketChatNewFragment by lazy { SocketChatNewFragment() }
    /**
     * Page 1 of pagerAdapter; landTabSelection(1) shows it.
     */
    private val doubtsFragment: RaiseHandFragment by lazy { RaiseHandFragment() }
    /**
     * Holds the socket connection and every LiveData this screen observes. Internal visibility
     * lets other classes in the module reach it.
     */
    internal val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    /**
     * Supplies the user id and name, the max quality setting and the per-channel remaining demo
     * time.
     */
    private val userService: UserService by lazy { UserService(this) }
    /**
     * Starts as landscape to match the orientation requested in onCreate. initUi and
     * onConfigurationChanged keep it current. It decides which way the fullscreen button rotates,
     * what back does, and which log id is sent with chat-status polls.
     */
    internal var mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
    /**
     * Set in onCreate. onBackPressed compares it with mEndTime to decide whether more than 60
     * seconds were watched.
     */
    private var mStartTime = 0L
    private var mEndTime = 0L
    private var mPinnedMessage = ""
    /**
     * Mirrors the view model's chatStatus LiveData.
     */
    private var chatStatus = true
    /**
     * True only between onUserJoined and onUserOffline. Ads, the demo timer, chat polling, the
     * loader and landscape back handling all branch on it.
     */
    internal var mUserOnline = false
    private var mSource: String? = ""
    var mChannelName = ""
    private var mScreenWidth = 0f
    private var mScreenHeight = 0f
    /**
     * Navigation bar height, found only when isEdgeToEdgeEnabled returns 0. It is subtracted from
     * the usable height in initUi and added back to the landscape video width when the chat panel
     * is open.
     */
    private var navbarRemoved = 0
    private var mScreenRatio = 0f
    /**
     * Displayed viewer count: the status joinedCount plus the count pushed by the socket.
     */
    private var mChannelMemberCount = 100
    /**
     * One timer shared by MCQ and doubt polls; startMcqTimer cancels any previous instance before
     * creating a new one.
     */
    private var mMcqShowCountDownTimer: CountDownTimer? = null
    private var mMcqShow: McqShow? = null
    private var doubtShow: DoubtShow? = null
    /**
     * Whole seconds left on the current poll. Any non-zero value blocks showMcq and showDoubtPoll,
     * and stopMcqTimer resets it to zero.
     */
    private var mMcqRemainingSeconds = 0L
    /**
     * Holds the letter A to D for MCQs, but the option text itself for doubt polls.
     */
    private var submittedAnswer: String = ""
    /**
     * Keeps hideAction to a single pending six-second hide at a time.
     */
    private var isCounting = false
    /**
     * Updated from exo_delay only when that value is positive, otherwise the previous value stays.
     */
    var delay = 0
    /**
     * The getter is exposed to JVM callers as userIdOfClass. The value is set from
     * userService.userId in onCreate and sent with each poll answer.
     */
    @get:JvmName("userIdOfClass")
    var userId = 0
    /**
     * Log ids received from the view model; checkChatStatus sends the one that matches the current
     * orientation.
     */
    var logIdLandscape: String? = null
    var logIdPortrait: String? = null
    /**
     * Index into the generated quality list, applied once on the first READY state when the list
     * is long enough.
     */
    private var defaultQuality: Int = 0
    /**
     * Index into qualityList, not into the filtered dialog list; setUpQualityList converts between
     * the two.
     */
    private var checkedItem = 0
    /**
     * Parsed from analyticsData.classId. A non-zero value, together with a start time, marks the
     * class as eligible for the rating popup once it has ended.
     */
    var mLiveCLassId = 0
    /**
     * Countdown for limited-access viewers. stopCLassTimer saves its progress and startClassTimer
     * replaces it.
     */
    private var mLiveClassTimer: CountDownTimer? = null
    private var screenName: String? = ""
    private var sectionName: String? = ""
    var board_id = ""
    private var mMcqPrevious: String? = ""
    /**
     * Latest status model; it stays null until the first status arrives, which is why the dialogs
     * and demo checks test it.
     */
    private var data: LiveClassStatusModel? = null
    private var promo_type: String? = ""
    private var promo_url: String? = ""
    private var promoContent: String? = ""
    /**
     * True while the landscape chat panel is collapsed. The rlCancel and imgShowChat handlers flip
     * it, and onConfigurationChanged restores the matching layout.
     */
    private var isCLick = true
    /**
     * Makes sure doRenderRemoteUi switches the video container to wrap-content height only once.
     */
    private var isPortraitHeightFixed = false
    /**
     * Tab to restore at the end of onConfigurationChanged.
     */
    private var selectedTab: Int = 0
    /**
     * Base viewer count taken from the status joinedCount; the socket count is added on top of it.
     */
    private var dynamicUserCount: Int = 100
    private var analyticsData: LiveClassAnalyticsData? = null
    /**
     * Width of the landscape chat panel, computed in initUi as a third of (width + height) divided
     * by 3.5 overall.
     */
    private var tabHieght = 0
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Demo time left in milliseconds, also stored per channel in UserService. Zero means nothing
     * is stored yet, so onUserJoined seeds it from limited_access_time. Minus one means the time
     * is used up, and the subscribe dialog is shown.
     */
    var mRemaingDemoMillis = 0
    private var statusJob: Job? = null
    /**
     * Set for 20 seconds by playAgain so that further errors in that window do not restart
     * playback again.
     */
    private var isStartAgain = false
    /**
     * startVideoPlayer runs again from playAgain; this flag keeps the player listener from being
     * added twice.
     */
    private var isPlayerListenerAdded = false
    /**
     * Copied from each status model and passed to the end-of-class and review dialogs.
     */
    private var isLiveClassEnded = false
    private var isLiveClassReScheduled = false
    /**
     * Set when the class has ended with a known start time and class id, or when back opens the
     * review dialog.
     */
    private var mShowRatingPopUp: Boolean = false

    /**
     * Pending chat-status poll; cancelled before each reschedule so that only one ten-second loop
     * exists.
     */
    private var chatStatusJob: Job? = null

    /**
     * Each entry pairs a number that setUpQualityList compares with the max quality, a label (an
     * entry labelled "Auto" always survives filtering) and a builder for the selector parameters.
     * The whole list is replaced on every READY state.
     */
    private var qualityList = ArrayList<Triple<Int, String, TrackSelectionParameters.Builder>>()


    /**
     * One builder reused for the quality dialog. setUpQualityList resets its title and items on
     * each READY state, and each tap on the quality icon creates a fresh dialog from it.
     */
    private val alertDialog: MaterialAlertDialogBuilder by lazy {
        MaterialAlertDialogBuilder(
            this, R.style.MaterialAlertDialog_rounded
        )
    }

    /**
     * Backs fragmentContainerLandscape; page order follows the order of the addFragment calls in
     * onCreate.
     */
    private val pagerAdapter by lazy {
        BasePagerAdapter(supportFragmentManager, lifecycle)
    }

    private val adsViewCLickListener: AdsView.AdsViewClickListeners by lazy {
        object : AdsView.AdsViewClickListeners{
            override fun onSkipCLick() {
            }

            /**
             * Resizes the ad view only when a connection exists; isNetworkAvailable shows a toast
             * otherwise. Portrait fills the parent, and landscape uses a fixed 250dp height with
             * full width.
             */
            override fun onImgFullScreenCLick() {
                if (isNetworkAvailable()) {
                    if(mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT){
                        binding.imgAds.layoutParams = (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = ConstraintLayout.LayoutParams.MATCH_PARENT
                            width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        }
                    }else{
                        binding.imgAds.layoutParams = (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height =  resources.getDimension(R.dimen.dimen_250dp).toInt()
                            width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        }
                    }
                }

            }
        }
    }

    /**
     * Order matters here. Extras are read and the activity finishes early without a slug. Then the
     * status request and socket setup run, playback starts, observers are registered, and initUi
     * measures the screen last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Cleared first so that an id from an earlier launch does not carry over when the extra is
        // absent.
        MyApplication.agoraId = ""
        if (intent.getStringExtra("agoraId") != null) {
            MyApplication.agoraId = intent.getStringExtra("agoraId")!!
            Timber.e("agoraId22: received")
        }
        // Forces landscape on entry; the resulting configuration change is handled by
        // onConfigurationChanged.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Asks any receiver registered for FINISH_ACTIVITY to close before this player starts.
        stopPIPMode()
        // Volume keys on this screen adjust the media stream rather than the ringer.
        volumeControlStream = AudioManager.STREAM_MUSIC
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The loading ripple keeps running until showPlayUi, onUserJoined or adsUI stops it after
        // a 500 ms delay.
        binding.layoutProgressBar.content.startRippleAnimation()
        if (intent.hasExtra(getString(R.string.teacher_name))) {
            binding.layoutProgressBar.tvTeacherName.text =
                intent.getStringExtra(getString(R.string.teacher_name)) + "'s Class"
        }
        // A teacher photo replaces the placeholder circle and clears the logo background.
        if (intent.hasExtra("teacher_image")) {
            Glide.with(this).load(intent.getStringExtra("teacher_image")!!)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.layoutProgressBar.logo)
            binding.layoutProgressBar.circle.hide()
            binding.layoutProgressBar.logo.setBackgroundResource(0)
        }
        playerBinding.imgBack.setOnClickListener {
            vibrate(this, 45)
            onBackPressed()
        }
        mStartTime = System.currentTimeMillis()
        userId = userService.userId
        // Without a slug there is no channel to join. The early return skips the socket, the
        // player and all observers, although the back button and loader are already set up by this
        // point.
        if (!intent.hasExtra("slug")) {
            finish()
            return
        }
        if (intent.hasExtra("Source")) {
            mSource = intent.getStringExtra("Source")
        }
        if (intent.hasExtra("ScreenName")) {
            screenName = intent.getStringExtra("ScreenName")
        }
        if (intent.hasExtra("SectionName")) {
            sectionName = intent.getStringExtra("SectionName")
        }
        if (intent.hasExtra("slug")) {
            mChannelName = intent.getStringExtra("slug")!!
        }
        // The first request passes true; the refreshes from playAgain and liveClassStatus pass
        // false.
        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, true, "Hls")
        mLiveClassStatusViewModel.channelName.value = mChannelName
        // Chat is added first and doubts second, which matches positions 0 and 1 in
        // landTabSelection. Swiping is disabled, so only the tab buttons change pages.
        pagerAdapter.addFragment(chatFragment, "chat")
        pagerAdapter.addFragment(doubtsFragment, "doubt")
        binding.fragmentContainerLandscape.offscreenPageLimit = 1
        binding.fragmentContainerLandscape.isUserInputEnabled = false
        binding.fragmentContainerLandscape.adapter = pagerAdapter
        // Connect, then join the channel, then attach the listeners; the observers below rely on
        // data from these listeners.
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
        mLiveClassStatusViewModel.setSocketListeners()
        startVideoPlayer()

        mLiveClassStatusViewModel.blockedUser.observe(this) { blockedUser ->
            chatFragment.removeBlockedUser(blockedUser!!)
        }
        mLiveClassStatusViewModel.chatStatus.observe(this) { status ->
            chatStatus = status
        }
        mLiveClassStatusViewModel.logIdLandscape.observe(this) { logId ->
            logIdLandscape = logId
        }
        mLiveClassStatusViewModel.logIdPortrait.observe(this) { logId ->
            logIdPortrait = logId
        }
        // Doubt polls are shown from a coroutine, and showDoubtPoll ignores them while another
        // poll is still counting down.
        mLiveClassStatusViewModel.showDoubtPoll.observe(this) { show ->
            if (show != null) {
                lifecycleScope.launch {
                    showDoubtPoll(show)
                }
            }
        }
        // Toggles playback and switches the icon to match; the player listener also corrects the
        // icon on each state change.
        playerBinding.exoPlayPause.setPressAnimationAndClick {
            if (mPlayer.isPlaying) {
                mPlayer.pause()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
            } else {
                mPlayer.play()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
            }
        }
        // Jumps to the default position of the current live window, which is the live edge;
        // nothing happens for a window that is not live.
        playerBinding.goLiveButton.setOnClickListener {
            val currentTimeline = mPlayer.currentTimeline
            val currentWindowIndex = mPlayer.currentMediaItemIndex
            val window = Timeline.Window()
            currentTimeline.getWindow(currentWindowIndex, window)
            if (window.isLive) {
                val liveTimeStart = window.defaultPositionMs
                mPlayer.seekTo(liveTimeStart)
                Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 1111")
            }
        }
        // The end-of-class dialog opens only after analyticsData has arrived. The final argument
        // true separates it from the rescheduled case.
        mLiveClassStatusViewModel.classEnd.observe(this) { isEnded ->
            if (isEnded) {
                val analyticsData = analyticsData
                if (analyticsData != null) {
                    LiveClassEndedDialog.openAlertDialog(
                        this, data?.popup_heading_completed, analyticsData.classId,
                        analyticsData.teacher, analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName, analyticsData.liveClassName,
                        analyticsData.subject, data?.popup_left_cta, data?.popup_right_cta,
                        data?.popup_description_completed, "Class Ended",
                        viewModel, mChannelName, isLiveClassEnded, data?.url, true
                    )
                }
            }
        }
        // Same dialog as a class end, with the final flag false for a rescheduled class.
        mLiveClassStatusViewModel.classReScheduled.observe(this) { isReScheduled ->
            if (isReScheduled) {
                val analyticsData = analyticsData
                if (analyticsData != null) {
                    LiveClassEndedDialog.openAlertDialog(
                        this, data?.popup_heading_completed, analyticsData.classId,
                        analyticsData.teacher, analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName, analyticsData.liveClassName,
                        analyticsData.subject, data?.popup_left_cta, data?.popup_right_cta,
                        data?.popup_description_completed, "Class Ended",
                        viewModel, mChannelName, isLiveClassEnded, data?.url, false
                    )
                }
            }
        }
        // MCQs follow the same path as doubt polls and are dropped while mMcqRemainingSeconds is
        // non-zero.
        mLiveClassStatusViewModel.showMcqPoll.observe(this) { show ->
            if (show != null) {
                lifecycleScope.launch {
                    showMcq(show)
                }
            }
        }
        // For example, joinedCount 100 from the status plus 25 from the socket gives 125 in the
        // landscape count, the portrait count and the ad view. adsUI runs on every update, so the
        // ads reappear if the user is offline.
        mLiveClassStatusViewModel.updateMemberCount.observe(this) { count ->
            if (count != null) {
                Timber.e("MemberCount $count")
                try {
                    runOnUiThread {
                        adsUI()
                        mChannelMemberCount = dynamicUserCount + count
                        playerBinding.tvUserCount.text = mChannelMemberCount.toString()
                        binding.tvUserCountP.text = mChannelMemberCount.toString()
                        binding.imgAds.setLiveUser(mChannelMemberCount)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Removing the doubt overlay here does not stop the shared timer, so mMcqRemainingSeconds
        // keeps blocking new polls until onFinish runs.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) { message ->
            if (message!!.isNotEmpty()) {
                showToast(message)
            }
            if (anyDoubtBinding.root.parent != null) {
                binding.parent.removeView(anyDoubtBinding.root)
            }
        }
        // Fills the result overlay only when points are present; startMcqTimer shows it when the
        // poll time is up.
        mLiveClassStatusViewModel.submitPollResponse.observe(this) { response ->
            if (response != null && !response.points.isNullOrEmpty()) {
                layoutLivePollBinding.tvScore.text = response.points
                if (response.is_right) {
                    layoutLivePollBinding.parent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#DCEEE1"))
                    Glide.with(this).load(R.drawable.ic_right_poll).into(layoutLivePollBinding.imgSlide)
                    layoutLivePollBinding.tvResult.text = "Your Answer is Right"
                } else {
                    layoutLivePollBinding.parent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#F4DFE1"))
                    Glide.with(this).load(R.drawable.ic_wrong_poll).into(layoutLivePollBinding.imgSlide)
                    layoutLivePollBinding.tvResult.text = "Your Answer is Wrong"
                }
            }
        }
        // When doubts are turned off, the screen switches to the chat tab before the doubt button
        // is hidden, so it never stays on a page with no button.
        mLiveClassStatusViewModel.doubtSection.observe(this) { isEnabled ->
            if (isEnabled) {
                binding.rlDoubts.show()
            } else {
                landTabSelection(0)
                binding.rlDoubts.hide()
            }
        }
        mLiveClassStatusViewModel.closeLeaderBoard.observe(this) { close ->
            if (close) {
                toggle(false)
            }
        }
        // Main status handler. It stores the model, applies the quality, delay and ads settings,
        // logs analytics, and either opens the ended or rescheduled dialog or pushes the chat
        // state for a running class.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this) { model ->
            isLiveClassEnded = model.is_ended
            isLiveClassReScheduled = model.class_rescheduled
            // Seek controls are shown only when the flag is true; a later false does not hide them
            // again here.
            if (model.show_seekbar) {
                playerBinding.goLiveButton.show()
                playerBinding.exoPosition.show()
                playerBinding.exoProgress.show()
                playerBinding.exoPlayPause.show()
            }
            data = model
            if (model.exo_delay > 0) {
                delay = model.exo_delay
            }
            // Only read on the first READY state, while qualityList is still empty.
            defaultQuality = model.exo_quality
            dynamicUserCount = model.joinedCount
            if (model.enable_leaderboard) {
                binding.rvLeaderboard.show()
            }
            if (model.adsData != null) {
                promo_type = model.adsData!!.promo_type
                promo_url = model.adsData!!.promo_url
                promoContent = model.adsData!!.promo_banner_content
                binding.imgAds.setText(promoContent!!)
            }
            // Runs for every status emission that carries analyticsData, including the refreshes
            // from playAgain and liveClassStatus.
            if (model.analyticsData != null) {
                playerBinding.tvLiveClassName.text = model.analyticsData?.liveClassName
                analyticsData = model.analyticsData
                mLiveCLassId = analyticsData!!.classId.toInt()
                board_id = analyticsData!!.board_id
                Analytics().streamStartedAnalytics(
                    model.analyticsData!!,
                    mSource,
                    screenName,
                    sectionName
                )
            }
            if (isLiveClassEnded) {
                val analyticsData = analyticsData
                if (analyticsData != null) {
                    LiveClassEndedDialog.openAlertDialog(
                        this, model.popup_heading_completed, analyticsData.classId,
                        analyticsData.teacher, analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName, analyticsData.liveClassName,
                        analyticsData.subject, model.popup_left_cta, model.popup_right_cta,
                        model.popup_description_completed, "Class Ended",
                        viewModel, mChannelName, isLiveClassEnded, data?.url, true
                    )
                }
                // mLiveCLassId was set just above from the same model, so a model with analytics
                // data and a recorded start time enables the rating popup.
                if (mStartTime != 0L && mLiveCLassId != 0) {
                    mShowRatingPopUp = true
                }
            } else if (isLiveClassReScheduled) {
                val analyticsData = analyticsData
                if (analyticsData != null) {
                    LiveClassEndedDialog.openAlertDialog(
                        this, data?.popup_heading_completed, analyticsData.classId,
                        analyticsData.teacher, analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName, analyticsData.liveClassName,
                        analyticsData.subject, data?.popup_left_cta, data?.popup_right_cta,
                        data?.popup_description_completed, "Class Ended",
                        viewModel, mChannelName, isLiveClassReScheduled, data?.url, false
                    )
                }
            } else {
                mLiveClassStatusViewModel.chatStatus.postValue(model.chat_status)
                mLiveClassStatusViewModel.userBlockedMessage.postValue(model.user_blocked_message)
                mPinnedMessage = model.pin_message
            }
            if (!model.reaction_data.isNullOrEmpty()) {
                chatFragment.setupReactionRecyclerView(model.reaction_data)
            }
        }
        // Computes tabHieght and videoHeight, which onConfigurationChanged later uses, and wires
        // the tab button clicks to onClick.
        initUi()
    }

    /**
     * A local broadcast, so only receivers registered inside this app see it.
     */
    private fun stopPIPMode() {
        val intent = Intent("FINISH_ACTIVITY")
        localBroadcastReceiver.sendBroadcast(intent)
    }

    /**
     * Builds new params on each call so old constraints do not linger. For true (landscape) the
     * go-live button sits above the progress bar at the start edge; for false it is vertically
     * centered on the quality icon.
     */
    private fun changeLayoutParamOfLive(value: Boolean): ConstraintLayout.LayoutParams {
        return if (value) {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.startToStart =
                    ConstraintSet.PARENT_ID
                this.bottomToTop = playerBinding.exoProgress.id
            }

        } else {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.startToStart =
                    ConstraintSet.PARENT_ID
                this.bottomToBottom = playerBinding.qualityLandscapeIv.id
                this.topToTop = playerBinding.qualityLandscapeIv.id
            }
        }
    }

    /**
     * Also called again by playAgain after an error. Each call builds a new media source and,
     * because the second argument is true, resets the player position before prepare and play.
     */
    private fun startVideoPlayer() {
        val source = DownloadUtil.createMediaSource(this, mediaItem)

        binding.videoViewContainerRl.player = mPlayer

        // Hides the tutorial image and opens the quality dialog that setUpQualityList last
        // configured.
        playerBinding.qualityLandscapeIv.setOnClickListener {
            vibrate(this@ExoPlayerNewActivity, 45)
            binding.imgTutorial.hide()
            alertDialog.create().show()
        }

        // Seeks snap to the nearest sync frame, which favors speed over exact position on a live
        // stream.
        mPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC)
        mPlayer.setMediaSource(source, true)
        mPlayer.prepare()
        mPlayer.play()
        // Passing true lets the player manage audio focus for the default media attributes.
        mPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        mPlayer.playWhenReady = true
        if (!isPlayerListenerAdded) mPlayer.addListener(
            object : Player.Listener {

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // IDLE follows a stop or an error. If the user was online, the screen
                        // switches to the offline ads view and asks for a fresh status.
                        Player.STATE_IDLE -> {
                            Timber.e("DATATATA>>> STATE_IDLE")
                            if (mUserOnline) {
                                onUserOffline()
                                liveClassStatus()
                            }
                        }
                        // On READY the loader is cleared for online users, the controller is shown
                        // and the quality list is rebuilt.
                        Player.STATE_READY -> {
                            Timber.e("DATATATA>>> STATE_READY")
                            lifecycleScope.launch {
                                notifyUserJoinedAfterDelay()
                                delay(35000)
                            }
                            showPlayUi()
                            binding.videoViewContainerRl.showController()
                            // The default quality is applied only once, while qualityList is still
                            // empty. For example, a defaultQuality of 2 with a four-entry list
                            // selects list[2]. With only two entries the default stays unapplied,
                            // and checkedItem keeps its earlier value.
                            val list = trackSelector.generateQualityList(this@ExoPlayerNewActivity)
                            if (qualityList.isEmpty() && list.size > defaultQuality) {
                                checkedItem = defaultQuality
                                val trackSelection = list[checkedItem].third
                                trackSelector.setParameters(trackSelection.build())
                            }
                            qualityList = list
                            setUpQualityList()
                        }
                    }
                    if (mPlayer.isPlaying) {
                        playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
                    } else {
                        playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
                    }
                    // The dot turns red within 25 seconds of the live edge and white otherwise,
                    // and it is refreshed on every state change.
                    val isAtLiveEdge = isAtLiveEdge()
                    playerBinding.goLiveButton.apply {
                        val liveDrawable =
                            ContextCompat.getDrawable(this@ExoPlayerNewActivity, R.drawable.dot_red)
                        val liveDrawableNew =
                            ContextCompat.getDrawable(this@ExoPlayerNewActivity, R.drawable.dot_white)
                        if(isAtLiveEdge) this.setCompoundDrawablesWithIntrinsicBounds(liveDrawable, null, null, null)
                        else this.setCompoundDrawablesWithIntrinsicBounds(liveDrawableNew, null, null, null)
                        compoundDrawablePadding = 12
                    }
                    super.onPlaybackStateChanged(playbackState)
                }

                // This callback also fires when the error clears to null. Either way it restarts
                // playback, unless a restart has already happened in the last 20 seconds.
                override fun onPlayerErrorChanged(error: PlaybackException?) {
                    super.onPlayerErrorChanged(error)
                    if (!isStartAgain) playAgain()
                    Timber.e("DATATATA>>> onPlayerErrorChanged>>>>> $error");
                }

                override fun onTracksChanged(tracks: Tracks) {
                    super.onTracksChanged(tracks)
                    for (track in tracks.groups) {
                        for (i in 0 until track.length) {
                            val isSelected = track.isTrackSelected(i)
                            val trackFormat = track.getTrackFormat(i)
                            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>> isSelected " + isSelected + " " + trackFormat.width + " " + trackFormat.height)
                        }
                    }
                }
            }
        )
        isPlayerListenerAdded = true

        // Rotates to landscape from portrait and to portrait from landscape; the layout itself
        // changes in onConfigurationChanged.
        binding.videoViewContainerRl.setFullscreenButtonClickListener { b ->
            vibrate(this@ExoPlayerNewActivity, 45)
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // PORTRAIT mode
                showFullScreen(true)
            } else {
                // LANDSCAPE mode
                showFullScreen(false)
            }
        }
    }

    /**
     * Restarts the stream and requests a fresh status. The 20-second coroutine then reopens the
     * path for error-driven restarts.
     */
    private fun playAgain() {
        isStartAgain = true
        startVideoPlayer()
        mLiveClassStatusViewModel.getLiveClassStatus(
            mChannelName,
            false,
            "Hls"
        )
        lifecycleScope.launch {
            delay(20000)
            isStartAgain = false
        }
    }

    /**
     * Builds the dialog from a filtered view of qualityList. An entry is kept if it is labelled
     * Auto, if the max quality is zero or less, or if its first value is strictly below the max.
     * For example, with a max of 481, the entries at 360 and 480 stay and 720 is dropped. The
     * checked row is checkedItem mapped into the filtered list, and it is -1 when that entry was
     * filtered out. A tap maps back into qualityList coordinates.
     */
    @SuppressLint("WrongConstant")
    private fun setUpQualityList() {
        val listForDialog = ArrayList<String>()
        Timber.e(">>>>>>>>>>>>>>>>>>>>>> $qualityList")
        val finalList =
            qualityList.filter { it.second == "Auto" || userService.getMaxQuality() <= 0 || it.first < userService.getMaxQuality() }
        finalList.forEach {
            listForDialog.add(it.second)
        }
        alertDialog
            .setTitle(getString(R.string.choose_video_quality))
            .setSingleChoiceItems(listForDialog.toTypedArray(), qualityList.getOrNull(checkedItem)?.let { finalList.indexOf(it) } ?: -1) { di, i ->
                //checking the selected radio button's index
                checkedItem = qualityList.indexOf(finalList[i])
                val analyticsData = analyticsData
                if (analyticsData != null) {
                    Analytics().qualityChanged(
                        finalList[i].second,
                        analyticsData.liveClassName, "liveclass",
                        analyticsData.classId,
                        analyticsData.courseId.toString(),
                        analyticsData.liveCourseName
                    )
                }
                val trackSelection = finalList[i].third
                trackSelector.setParameters(trackSelection.build())
                di.dismiss()
            }
    }

    /**
     * Refreshes the status only while offline, which is the case right after onUserOffline runs
     * from the IDLE state.
     */
    private fun liveClassStatus() {
        if (!mUserOnline) {
            Timber.d("DATA>>>>> $mUserOnline")
            mLiveClassStatusViewModel.getLiveClassStatus(
                mChannelName,
                false,
                "Hls"
            )
        }

    }

    /**
     * In portrait, the watch time is measured with integer seconds. For example, 61000 ms gives 61
     * and opens the review dialog instead of leaving, while 60999 ms gives 60 and exits. In
     * landscape, an online user rotates to portrait first, and an offline user exits directly.
     */
    override fun onBackPressed() {
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mEndTime = System.currentTimeMillis()
            if ((mEndTime - mStartTime) / 1000 > 60 && analyticsData != null && !data?.popup_heading.isNullOrEmpty()) {
                mShowRatingPopUp = true
                giveReview()
            } else {
                super.onBackPressed()
            }

        } else {
            if (mUserOnline) {
                showFullScreen(false)
            } else {
                super.onBackPressed()

            }
        }
    }

    /**
     * Drops the socket and releases the player and timers before the RTC engine is destroyed.
     */
    override fun onDestroy() {
        statusJob?.cancel()
        mLiveClassStatusViewModel.disConnectSocket()
        stopTimersAndApis()
        RtcEngine.destroy()
        super.onDestroy()
    }

    /**
     * Also called when the demo time runs out, so the player is stopped and released before the
     * subscribe dialog appears. The class timer saves its remaining time first.
     */
    private fun stopTimersAndApis() {
        mPlayer.pause()
        mPlayer.stop()
        mPlayer.release()
        stopCLassTimer()
        stopMcqTimer()
    }

    /**
     * Hides the system bars only in landscape; portrait keeps them.
     */
    private fun hidePlayUi() {
        if (!isFinishing) {
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideSystemUI()
            }
        }
    }

    /**
     * Clears the loader after 500 ms, but only for an online user; adsUI handles the offline case.
     */
    private fun showPlayUi() {
        if (!isFinishing) {
            if (mUserOnline) {
                lifecycleScope.launch {
                    delay(500)
                    binding.layoutProgressBar.progressBar.visibility = View.GONE
                    if (binding.layoutProgressBar.content.isRippleAnimationRunning) {
                        binding.layoutProgressBar.content.stopRippleAnimation()
                    }
                }
            }

        }
    }

    /**
     * Every tab button gives a short vibration. Leaderboard taps build a new fragment each time.
     */
    override fun onClick(v: View) {
        vibrate(this, 40)
        if (v.id == R.id.rvChat) {
            landTabSelection(0)
        } else if (v.id == R.id.rlDoubts) {
            landTabSelection(1)
        } else if (v.id == R.id.rvLeaderboard) {
            leaderBoardFragment(LeaderBoardFragment())
        }
    }

    /**
     * Runs only when no poll is counting down. It resets the checks, restores clickability and
     * colors, attaches the overlay, and starts the timer in milliseconds, so a 30-second question
     * gives 30000. mMcqShow must be set here before any option tap reads it.
     */
    internal fun showMcq(mcq: McqShow) {
        if (mMcqRemainingSeconds == 0L) {
            clearMcq()
            enableOptions()
            mcqLayoutBinding.root.layoutParams = layoutParam()
            binding.parent.addView(mcqLayoutBinding.root)
            binding.parent.requestLayout()
            if (!mcq.heading.isNullOrEmpty()) {
                mcqLayoutBinding.tvHeading.text = mcq.heading
            } else {
                mcqLayoutBinding.tvHeading.hide()
            }
            mMcqShow = mcq
            mMcqRemainingSeconds = mcq.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
            showMcqContent(mcq)
        }
    }

    /**
     * Returns new params on each call. The overlay is 360dp wide, centered horizontally and pinned
     * to the bottom with a 140-pixel bottom margin, since setMargins takes pixels.
     */
    internal fun layoutParam(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            this.resources.getDimension(R.dimen.dimen_360dp).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.startToStart =
                ConstraintSet.PARENT_ID
            this.endToEnd = ConstraintSet.PARENT_ID
            this.bottomToBottom = ConstraintSet.PARENT_ID
            setMargins(0, 0, 0, 140)
        }
    }

    /**
     * Shares the MCQ gate and timer. The options are re-enabled and unchecked for each new doubt,
     * and doubtShow must be set before optionYes or optionNo reads it.
     */
    internal fun showDoubtPoll(doubt: DoubtShow) {
        if (mMcqRemainingSeconds == 0L) {
            anyDoubtBinding.root.layoutParams = layoutParam()
            binding.parent.addView(anyDoubtBinding.root)
            binding.parent.requestLayout()
            anyDoubtBinding.tvDoubtTitle.text = doubt.heading
            doubtShow = doubt
            anyDoubtBinding.tvYes.text = doubtShow!!.option1
            anyDoubtBinding.tvNo.text = doubtShow!!.option2
            enableDoubtOptions()
            mMcqRemainingSeconds = doubt.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
        }
    }

    /**
     * An option that is null or empty is hidden, so a question can show anywhere from zero to four
     * choices.
     */
    private fun showMcqContent(mcq: McqShow) {
        if (mcq.option1 != null && mcq.option1!!.isNotEmpty()) {
            mcqLayoutBinding.aTV.show()
            mcqLayoutBinding.aTV.text = mcq.option1
        } else {
            mcqLayoutBinding.aTV.hide()
        }
        if (mcq.option2 != null && mcq.option2!!.isNotEmpty()) {
            mcqLayoutBinding.bTV.show()
            mcqLayoutBinding.bTV.text = mcq.option2
        } else {
            mcqLayoutBinding.bTV.hide()
        }
        if (mcq.option3 != null && mcq.option3!!.isNotEmpty()) {
            mcqLayoutBinding.cTV.show()
            mcqLayoutBinding.cTV.text = mcq.option3
        } else {
            mcqLayoutBinding.cTV.hide()
        }
        if (mcq.option4 != null && mcq.option4!!.isNotEmpty()) {
            mcqLayoutBinding.dTV.show()
            mcqLayoutBinding.dTV.text = mcq.option4
        } else {
            mcqLayoutBinding.dTV.hide()
        }
        // Closing only detaches the overlay; the timer keeps running and still blocks new polls
        // until it finishes.
        mcqLayoutBinding.icCross.setOnClickListener {
            vibrate(this, 40)
            if (mcqLayoutBinding.root.parent != null) {
                binding.parent.removeView(mcqLayoutBinding.root)
            }
        }

    }

    private fun clearMcq() {
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
    }

    /**
     * Blocks further taps after one answer; showMcq restores them through enableOptions.
     */
    private fun disableOptions() {
        mcqLayoutBinding.aTV.isClickable = false
        mcqLayoutBinding.bTV.isClickable = false
        mcqLayoutBinding.cTV.isClickable = false
        mcqLayoutBinding.dTV.isClickable = false
    }

    /**
     * Also restores the black text that the option handlers turned grey.
     */
    private fun enableOptions() {
        mcqLayoutBinding.aTV.isClickable = true
        mcqLayoutBinding.bTV.isClickable = true
        mcqLayoutBinding.cTV.isClickable = true
        mcqLayoutBinding.dTV.isClickable = true
        mcqLayoutBinding.aTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        mcqLayoutBinding.bTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        mcqLayoutBinding.cTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
        mcqLayoutBinding.dTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            )
        )
    }

    /**
     * Public with a single View parameter, which is the shape an android:onClick handler needs. It
     * locks the options, checks A, greys the others and submits the option text; the letter stays
     * in submittedAnswer.
     */
    fun optionOne(view: View) {
        vibrate(this, 40)
        disableOptions()
        submittedAnswer = "A"
        mcqLayoutBinding.aTV.isChecked = true
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.bTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.cTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.dTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqSubmit(mMcqShow!!.option1)
    }

    /**
     * Same flow as optionOne for the second option.
     */
    fun optionTwo(view: View) {
        vibrate(this, 40)
        disableOptions()
        submittedAnswer = "B"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = true
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.cTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.dTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqSubmit(mMcqShow!!.option2)
    }

    /**
     * Same flow as optionOne for the third option.
     */
    fun optionThree(view: View) {
        vibrate(this, 40)
        disableOptions()
        submittedAnswer = "C"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = true
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.bTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.dTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqSubmit(mMcqShow!!.option3)
    }

    /**
     * Same flow as optionOne for the fourth option.
     */
    fun optionFour(view: View) {
        vibrate(this, 40)
        disableOptions()
        submittedAnswer = "D"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = true
        mcqLayoutBinding.aTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.bTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqLayoutBinding.cTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.mcq_disabled_txt_color,
                null
            )
        )
        mcqSubmit(mMcqShow!!.option4)
    }

    private fun enableDoubtOptions() {
        anyDoubtBinding.tvYes.isChecked = false
        anyDoubtBinding.tvNo.isChecked = false
        anyDoubtBinding.tvYes.isClickable = true
        anyDoubtBinding.tvNo.isClickable = true
    }

    private fun disableDoubtOptions() {
        anyDoubtBinding.tvYes.isClickable = false
        anyDoubtBinding.tvNo.isClickable = false
    }

    /**
     * The answer sent and logged is option1's text, not a fixed yes value; the options are locked
     * until the next showDoubtPoll.
     */
    fun optionYes(view: View) {
        anyDoubtBinding.tvYes.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow!!.option1
        doubtSubmit(doubtShow!!.option1)

        val analyticsData = analyticsData
        if (analyticsData != null) {
            Analytics().liveQuestionFeedBack(
                submittedAnswer,
                analyticsData.classId.toInt(),
                doubtShow!!.doubt_id,
                analyticsData.teacher, analyticsData.classStatus,
                analyticsData.courseId,
                analyticsData.liveCourseName, analyticsData.liveClassName,
                analyticsData.subject
            )
        }

    }

    /**
     * Mirror of optionYes using option2's text.
     */
    fun optionNo(view: View) {
        anyDoubtBinding.tvNo.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow!!.option2
        doubtSubmit(doubtShow!!.option2)

        val analyticsData = analyticsData
        if (analyticsData != null) {
            Analytics().liveQuestionFeedBack(
                submittedAnswer,
                analyticsData.classId.toInt(),
                doubtShow!!.doubt_id,
                analyticsData.teacher, analyticsData.classStatus,
                analyticsData.courseId,
                analyticsData.liveCourseName, analyticsData.liveClassName,
                analyticsData.subject
            )
        }
    }

    /**
     * time_taken is the question's total seconds minus the seconds left. For example, a 30-second
     * timer with 18 seconds remaining sends 12. When the name is empty, the user id stands in for
     * it. If analyticsData is missing, Gson writes class_id as a JSON null.
     */
    private fun mcqSubmit(answer: String?) {
        mcqLayoutBinding.tvHeading.text = "Answer Submitted"
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", analyticsData?.classId)
        jsonObject.addProperty("user_id", userId)
        if (userService.name!!.isNotEmpty()) {
            jsonObject.addProperty("user_name", userService.name)
        } else {
            jsonObject.addProperty("user_name", "User Id : " + userService.userId)
        }
        jsonObject.addProperty("question_id", mMcqShow!!.question_id)
        jsonObject.addProperty("time_taken", mMcqShow!!.timer - mMcqRemainingSeconds)
        mMcqShow?.let { jsonObject.addProperty("total_time", it.timer) }
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(jsonObject)
    }

    /**
     * Same payload as mcqSubmit, but keyed by doubt_id and sent through the doubt endpoint.
     */
    private fun doubtSubmit(answer: String?) {
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", analyticsData?.classId)
        jsonObject.addProperty("user_id", userId)
        if (userService.name!!.isNotEmpty()) {
            jsonObject.addProperty("user_name", userService.name)
        } else {
            jsonObject.addProperty("user_name", "User Id : " + userService.userId)
        }
        jsonObject.addProperty("doubt_id", doubtShow!!.doubt_id)
        jsonObject.addProperty("time_taken", doubtShow!!.timer - mMcqRemainingSeconds)
        doubtShow?.let { jsonObject.addProperty("total_time", it.timer) }
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(jsonObject)
    }

    /**
     * Setting the counter to zero is what reopens showMcq and showDoubtPoll to new polls.
     */
    private fun stopMcqTimer() {
        mMcqRemainingSeconds = 0
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer?.cancel()
        }
    }

    private fun startMcqTimer(timer: Long) {
        Timber.e("onTick: startMcqTimer")
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer?.cancel()
            mMcqRemainingSeconds = 0
        }

        // mMcqRemainingSeconds holds whole seconds, not milliseconds, while the timer runs. mcqSubmit
        // and doubtSubmit subtract it from getTimer(), which is also in seconds.
        val halfTime = timer / 2
        val isHalfTimeReached = arrayOf(false)
        // Remaining time is kept in seconds; the poll view is removed when time runs out.
        mMcqShowCountDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mMcqRemainingSeconds = millisUntilFinished / 1000
                if (!isHalfTimeReached[0] && millisUntilFinished <= halfTime) {
                    isHalfTimeReached[0] = true
                }
            }

            override fun onFinish() {
                stopMcqTimer()
                if (mcqLayoutBinding.root.parent != null) {
                    binding.parent.removeView(mcqLayoutBinding.root)
                }
                if (anyDoubtBinding.root.parent != null) {
                    binding.parent.removeView(anyDoubtBinding.root)
                }
                // Signals the leaderboard to refresh as each poll closes.
                mLiveClassStatusViewModel.hitLeaderboardApi.value = true
                // The result overlay appears for five seconds only when the submit response has
                // points; clearing the response stops a later finish from reshowing them.
                if (!mLiveClassStatusViewModel.submitPollResponse.value?.points.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        layoutLivePollBinding.root.layoutParams = layoutParam()
                        binding.parent.addView(layoutLivePollBinding.root)
                        delay(5000)
                        if (layoutLivePollBinding.root.parent != null) {
                            binding.parent.removeView(layoutLivePollBinding.root)
                        }
                        mLiveClassStatusViewModel.submitPollResponse.value = null
                    }
                }
            }
        }.start()
    }

    /**
     * Draws edge to edge and hides the system bars; a swipe brings them back briefly.
     */
    @SuppressLint("WrongConstant")
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Only requests an orientation; the layout work happens when the configuration change arrives.
     */
    private fun showFullScreen(fullScreenMode: Boolean) {
        requestedOrientation = if (fullScreenMode) {
            // LANDSCAPE mode
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            // PORTRAIT mode
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Used for landscape: it switches the window to fullscreen flags and then hides the bars.
     */
    private fun fullScreenCall() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    /**
     * Used for portrait: it returns the layout inside the system bars and shows them again.
     */
    private fun portraitScreenCall() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(
            window,
            binding.root
        ).let { controller -> controller.show(WindowInsetsCompat.Type.systemBars()) }
    }

    /**
     * Also shows a toast when offline, so callers get that message as a side effect of the check.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (!isConnected) showToast("Check your internet connection")
        return isConnected
    }

    /**
     * checkChatStatus calls this with 10 on each ten-second poll, so each call reports another ten
     * watched seconds.
     */
    internal fun setAnalyticsData(seconds: Int, isMoEngage: Boolean = false) {
        Analytics().liveStreamingWatched(
            analyticsData,
            screenName,
            sectionName,
            mSource,
            mCurrentOrientation,
            seconds,
            isMoEngage,
            "Hls"
        )
    }

    /**
     * stopCLassTimer saves the remaining demo time to UserService before the activity pauses.
     */
    override fun onPause() {
        mPlayer.pause()
        mPlayer.playWhenReady = false
        stopCLassTimer()
        super.onPause()
    }

    /**
     * Resumes playback at once and again after two seconds. After the delay, the demo timer
     * restarts from the stored value only for limited-access classes, only while online and only
     * when more than 1000 ms remain.
     */
    override fun onResume() {
        mPlayer.prepare()
        mPlayer.play()
        mPlayer.playWhenReady = true
        lifecycleScope.launch {
            delay(2000)
            mPlayer.play()
            mPlayer.playWhenReady = true
            if (data != null) {
                stopCLassTimer()
                if (data!!.limited_access) {
                    mRemaingDemoMillis = userService.getRemainingLiveClassTime(mChannelName)
                    if (mUserOnline) {
                        if (mRemaingDemoMillis > 1000) {
                            startClassTimer()
                        }
                    }
                }
            }
        }
        if (mUserOnline) {
            hideAction()
            checkChatStatus()
        }
        super.onResume()
    }

    /**
     * Hides the controls about six seconds after a resume or rotation; extra calls during the wait
     * are ignored.
     */
    private fun hideAction() {
        if (!isCounting) {
            isCounting = true
            lifecycleScope.launch {
                delay(6000)
                isCounting = false
                if (!isFinishing) {
                    hidePlayUi()
                }
            }
        }
    }

    /**
     * For example, a duration of 120000 and a position of 100000 leave 20000 ms, which is within
     * 25000, so this returns true.
     */
    fun isAtLiveEdge(): Boolean {
        return mPlayer.isCurrentMediaItemLive && mPlayer.duration - mPlayer.currentPosition <= 25000
    }

    /**
     * Worked example on a 1080x2340 screen with a 63-pixel status bar and a 126-pixel navigation
     * bar that is also recorded in navbarRemoved. The height is 2340-126-(63+126) = 2025 and the
     * ratio is about 0.533. That gives videoHeight 576 and tabHieght (1080+2025)/3.5 = 887.
     */
    private fun initUi() {
        mCurrentOrientation = resources.configuration.orientation
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        if (!data?.showcase_image.isNullOrEmpty()) {
            Glide.with(this).load(data?.showcase_image).into(binding.imgTutorial)
        }

        var statusBarHeight = getStatusBarHeight()

        // Adjust the ExoPlayer container size according to the presence of notches

        var navigationBarHeight = 0
        // The navigation bar height is read only when isEdgeToEdgeEnabled returns 0; otherwise
        // both values stay 0.
        if (isEdgeToEdgeEnabled(this) == 0) {
            try {
                val resourceId: Int =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId)
                    navbarRemoved = navigationBarHeight
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mScreenHeight = (metrics.heightPixels - navbarRemoved - (statusBarHeight + navigationBarHeight)).toFloat()
        mScreenWidth = metrics.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight
        videoHeight = (mScreenWidth * mScreenRatio).toInt()
        videoWidth = mScreenWidth.toInt()
        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()

        Timber.e("onCreateHei: $navigationBarHeight  ${statusBarHeight}  $mScreenHeight  ${metrics.heightPixels}  $mScreenRatio  $videoHeight  " )
        // In portrait with no connection, the video area is made invisible but keeps its space.
        if (!isNetworkAvailable() && mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.videoViewContainerRl.visibility = View.INVISIBLE
        }
        binding.rvChat.setOnClickListener(this)
        binding.rlDoubts.setOnClickListener(this)
        binding.rvLeaderboard.setOnClickListener(this)
    }

    /**
     * Returns 0 when the system dimension is missing or the lookup fails.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Shows the video container and, the first time only, switches it to wrap-content height at
     * full width. onConfigurationChanged also sets the flag when it applies the same sizing.
     */
    private fun doRenderRemoteUi() {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            try {
                // Show the video view.
                binding.videoViewContainerRl.visibility = View.VISIBLE
                if (!isPortraitHeightFixed) {
                    isPortraitHeightFixed = true
                    binding.videoViewContainerRl.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.videoViewContainerRl.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the video and tabs and shows the promo ads; adsUI runs after mUserOnline is false, so
     * it takes the offline branch.
     */
    fun onUserOffline() {
        runOnUiThread {
            mUserOnline = false
            Timber.d("DATA>>>>> 3$mUserOnline")
            binding.videoViewContainerRl.hide()
            binding.rvtab.hide()
            adsUI()
        }

    }

    /**
     * Every ten seconds it reports the chat status with the log id for the current orientation,
     * schedules the next round and logs ten watched seconds. The loop stops once the user is
     * offline, playback has stopped or the demo is used up.
     */
    internal fun checkChatStatus() {
        chatStatusJob?.cancel()
        chatStatusJob = lifecycleScope.launch {
            delay(10000)
            if (mUserOnline && mPlayer.isPlaying && mRemaingDemoMillis != -1) {
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    mLiveClassStatusViewModel.getLiveChatStatus(
                        mLiveCLassId,
                        userId,
                        logIdPortrait,
                        mCurrentOrientation
                    )
                } else {
                    mLiveClassStatusViewModel.getLiveChatStatus(
                        mLiveCLassId,
                        userId,
                        logIdLandscape,
                        mCurrentOrientation
                    )
                }
                checkChatStatus()
                setAnalyticsData(10)
            }
        }

    }

    /**
     * Marks the user online, jumps to the live edge, applies the demo rules for limited-access
     * classes, then clears the loader and shows the video, tabs and layout.
     */
    fun onUserJoined() {
        runOnUiThread {
            mUserOnline = true

            val currentTimeline = mPlayer.currentTimeline
            val currentWindowIndex = mPlayer.currentMediaItemIndex
            val window = Timeline.Window()
            currentTimeline.getWindow(currentWindowIndex, window)
            if (window.isLive) {
                val liveTimeStart = window.defaultPositionMs
                mPlayer.seekTo(liveTimeStart)
                Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> das")
            }

            if (data != null) {
                if (data!!.limited_access) {
                    mRemaingDemoMillis = userService.getRemainingLiveClassTime(mChannelName)
                    // Zero means no time is stored yet, so the first join seeds the stored value
                    // from limited_access_time.
                    if (mRemaingDemoMillis == 0) {
                        mRemaingDemoMillis = data!!.limited_access_time
                        userService.setRemainingLiveClassTime(
                            mChannelName,
                            mRemaingDemoMillis
                        )
                    }
                    // Starts after a second, and only if the user is still online and the demo is
                    // not used up.
                    lifecycleScope.launch {
                        delay(1000)
                        if (mUserOnline && mRemaingDemoMillis != -1) {
                            startClassTimer()
                        }
                    }
                    // A stored -1 means the demo ended in an earlier session, so playback stops at
                    // once and the subscribe dialog opens.
                    if (mRemaingDemoMillis == -1) {
                        stopTimersAndApis()
                        if (data != null) {
                            SubscribeDialog.openSubscribe(this, data!!, analyticsData)
                        }
                        mPlayer.pause()
                    }
                }
            }

            lifecycleScope.launch {
                delay(500)
                binding.layoutProgressBar.progressBar.visibility = View.GONE
                if (binding.layoutProgressBar.content.isRippleAnimationRunning) {
                    binding.layoutProgressBar.content.stopRippleAnimation()
                }
            }
            binding.rvtab.show()
            binding.videoViewContainerRl.show()
            binding.imgAds.hide()
            doRenderRemoteUi()
        }
    }

    /**
     * Saves only values above 1000 ms, so the -1 written when the demo ends is never overwritten
     * with a remaining time.
     */
    private fun stopCLassTimer() {
        if (mLiveClassTimer != null) {
            if (mRemaingDemoMillis > 1000) {
                userService.setRemainingLiveClassTime(
                    mChannelName,
                    mRemaingDemoMillis
                )
            }

            mLiveClassTimer!!.cancel()
        }
    }

    /**
     * Counts down from mRemaingDemoMillis and keeps it updated each second. On finish it stores -1
     * for the channel, releases the player and opens the subscribe dialog.
     */
    internal fun startClassTimer() {
        if (mLiveClassTimer != null) {
            mLiveClassTimer!!.cancel()
        }
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemaingDemoMillis = millisUntilFinished.toInt()
                Timber.e("mRemaining$mRemaingDemoMillis")
            }

            override fun onFinish() {
                userService.setRemainingLiveClassTime(mChannelName, -1)
                stopTimersAndApis()
                if (data != null) {
                    SubscribeDialog.openSubscribe(this@ExoPlayerNewActivity, data!!, analyticsData)
                }
                mPlayer.pause()
            }
        }.start()
    }



    /**
     * Acts only while offline. It hides the tabs and, when a promo URL is set, shows the ad with a
     * 250dp height in portrait or full screen in landscape. Image content is loaded only for the
     * "Image" type. The loader is cleared after 500 ms either way.
     */
    private fun adsUI() {
        try {
            if (!mUserOnline) {
                binding.rvtab.visibility = View.GONE
                if (promo_url != "") {

                    binding.imgAds.setListeners(adsViewCLickListener)
                    binding.imgAds.visibility = View.VISIBLE
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {

                        if (promo_type == "Image") {
                            binding.imgAds.setImage(promo_url!!)
                        }
                        binding.imgAds.layoutParams =
                            (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = this@ExoPlayerNewActivity.resources.getDimension(R.dimen.dimen_250dp).toInt()
                                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                            }
                    } else {

                        if (promo_type == "Image") {
                            binding.imgAds.setImage(promo_url!!)
                        }

                        binding.imgAds.layoutParams =
                            (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                            }
                    }
                }
                lifecycleScope.launch {
                    delay(500)
                    binding.layoutProgressBar.progressBar.visibility = View.GONE
                    if (binding.layoutProgressBar.content.isRippleAnimationRunning) {
                        binding.layoutProgressBar.content.stopRippleAnimation()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Position 0 shows chat, hides the chat button and shows the doubt button only while the doubt
     * section is enabled. Position 1 shows doubts and swaps which button is visible.
     */
    private fun landTabSelection(position: Int) {
        when (position) {
            0 -> {
                try {
                    selectedTab = 0
                    replaceFragment(0)
                    binding.rvChat.hide()

                    if (mLiveClassStatusViewModel.doubtSection.value == true) {
                        binding.rlDoubts.show()
                    }
                    binding.tvMainHeading.text = "Live Chat"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            1 -> {
                try {
                    selectedTab = 1
                    replaceFragment(1)
                    binding.tvMainHeading.text = "My Doubts"
                    binding.rvChat.show()
                    binding.rlDoubts.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Switches pages without a scroll animation.
     */
    private fun replaceFragment(value: Int = 0) {
        binding.fragmentContainerLandscape.setCurrentItem(value, false)
    }

    /**
     * Opens the panel and replaces any earlier leaderboard with the fragment passed in.
     */
    private fun leaderBoardFragment(fragment: Fragment) {
        toggle(true)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            binding.leaderboardFrag.id, fragment
        )
        transaction.commit()
    }

    /**
     * Slides the leaderboard panel in or out from the bottom over 200 ms, animating inside rvtab.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Slide(Gravity.BOTTOM)
        transition.duration = 200
        transition.addTarget(binding.leaderboardFrag)
        TransitionManager.beginDelayedTransition(binding.rvtab, transition)
        binding.leaderboardFrag.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Uses the back-press heading and description, and labels the event "Back Pressed".
     */
    private fun giveReview() {
        if (analyticsData != null && !data?.popup_heading.isNullOrEmpty()) {

            LiveClassEndedDialog.openAlertDialog(
                this@ExoPlayerNewActivity, data?.popup_heading, analyticsData!!.classId,
                analyticsData!!.teacher, analyticsData!!.classStatus,
                analyticsData!!.courseId,
                analyticsData!!.liveCourseName, analyticsData!!.liveClassName,
                analyticsData!!.subject, data?.popup_left_cta, data?.popup_right_cta,
                data?.popup_description_back, "Back Pressed",
                viewModel, mChannelName, isLiveClassEnded, data?.url, true
            )

        }
    }


    /**
     * The layout params are read before super runs and changed in place. The rotation handlers set
     * here capture the same objects, and all of them are assigned back at the end, so both
     * branches must finish before the tab is restored.
     */
    @SuppressLint("WrongConstant")
    override fun onConfigurationChanged(newConfig: Configuration) {
        val mcqLayoutParam =
            mcqLayoutBinding.parentMcqSow.layoutParams as ConstraintLayout.LayoutParams
        val orientation = newConfig.orientation
        val layoutParams = binding.rvtab.layoutParams as ConstraintLayout.LayoutParams
        val videoContainerParams =
            binding.videoViewContainerRl.layoutParams as ConstraintLayout.LayoutParams
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode
            playerBinding.goLiveButton.layoutParams = changeLayoutParamOfLive(true)
            mcqLayoutParam.apply {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                width = resources.getDimension(R.dimen.dimen_450dp).toInt()
            }
            mcqLayoutBinding.parentMcqSow.layoutParams = mcqLayoutParam
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            playerBinding.llLive.show()
            Glide.with(this).load(R.drawable.live_exit_screen).into(playerBinding.exoFullscreen)
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            // The landscape layout depends on isCLick. Collapsed shows full-width video and the
            // show-chat icon. Open gives the panel tabHieght pixels, and the video takes the
            // screen width minus the panel plus navbarRemoved. For example, 2340-887+126 gives
            // 1579.
            if (isCLick) {
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                playerBinding.imgShowChat.show()
                binding.rlCancel.hide()
                binding.fragmentContainerLandscape.hide()
                videoContainerParams.apply{
                    height= ConstraintLayout.LayoutParams.MATCH_PARENT
                    width= ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            } else {
                binding.fragmentContainerLandscape.show()
                playerBinding.imgShowChat.hide()
                binding.rlCancel.show()
                layoutParams.width = tabHieght
                binding.rvtab.layoutParams = layoutParams
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                videoContainerParams.apply{
                    height= ConstraintLayout.LayoutParams.MATCH_PARENT
                    width= (metrics.widthPixels - tabHieght) + navbarRemoved
                }
            }
            // These listeners are set again on each landscape change so that they capture this
            // call's param objects.
            binding.rlCancel.setOnClickListener {
                vibrate(this@ExoPlayerNewActivity, 40)
                playerBinding.imgShowChat.show()
                binding.rlCancel.hide()
                videoContainerParams.apply{
                    height= ConstraintLayout.LayoutParams.MATCH_PARENT
                    width= ConstraintLayout.LayoutParams.MATCH_PARENT
                }
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                isCLick = true
                binding.fragmentContainerLandscape.hide()
                animateConstraints(layoutParams, videoContainerParams)
            }
            playerBinding.imgShowChat.setOnClickListener {
                vibrate(this@ExoPlayerNewActivity, 40)
                isCLick = false
                playerBinding.imgShowChat.hide()
                binding.rlCancel.show()
                layoutParams.width = tabHieght
                binding.fragmentContainerLandscape.show()
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                videoContainerParams.apply{
                    height= ConstraintLayout.LayoutParams.MATCH_PARENT
                    width= (metrics.widthPixels - tabHieght) + navbarRemoved
                }
                animateConstraints(layoutParams, videoContainerParams)
            }

            this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            binding.imgAds.layoutParams =
                (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            fullScreenCall()
            hideAction()

        } else {
            playerBinding.goLiveButton.layoutParams = changeLayoutParamOfLive(false)
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            mcqLayoutParam.apply {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                width = resources.getDimension(R.dimen.dimen_360dp).toInt()
            }
            mcqLayoutBinding.parentMcqSow.layoutParams = mcqLayoutParam
            playerBinding.llLive.hide()
            binding.rlCancel.hide()
            Glide.with(this).load(R.drawable.live_full_screen)
                .into(playerBinding.exoFullscreen)
            layoutParams.apply {
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            playerBinding.imgShowChat.hide()
            binding.fragmentContainerLandscape.show()

            this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            binding.imgAds.layoutParams =
                (binding.imgAds.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = this@ExoPlayerNewActivity.resources.getDimension(R.dimen.dimen_250dp).toInt()
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            // An online user gets wrap-content height, while offline uses the videoHeight computed
            // in initUi.
            binding.videoViewContainerRl.layoutParams.apply {
                if (mUserOnline) {
                    isPortraitHeightFixed = true
                    this.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    this.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                } else {
                    this.height = videoHeight
                    this.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }
            portraitScreenCall()
            changeConstraintsOnPortMode()
        }
        binding.rvtab.layoutParams = layoutParams
        binding.videoViewContainerRl.layoutParams = videoContainerParams
        // Restores the tab chosen before the rotation, since the layout changes above reset which
        // buttons are visible.
        landTabSelection(selectedTab)
    }

    /**
     * Called through ClosePipListener and simply finishes the activity.
     */
    override fun closeActivity() {
        finish()
    }

    /**
     * Copies the current constraints, sets the new widths and height, and animates the change over
     * 160 ms.
     */
    private fun animateConstraints(
        layoutParamsRvTab: ConstraintLayout.LayoutParams,
        layoutParamsVideoContainer: ConstraintLayout.LayoutParams
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parent)
        constraintSet.constrainWidth(
            binding.rvtab.id,
            layoutParamsRvTab.width
        )
        constraintSet.constrainWidth(
            binding.videoViewContainerRl.id,
            layoutParamsVideoContainer.width
        )
        constraintSet.constrainHeight(
            binding.videoViewContainerRl.id,
            layoutParamsVideoContainer.height
        )
        val transition: Transition = AutoTransition()
        transition.duration = 160

        TransitionManager.beginDelayedTransition(binding.parent, transition)

        constraintSet.applyTo(binding.parent)
    }

    /**
     * MATCH_CONSTRAINT_SPREAD lets the tab area in portrait fill the space between its constraints
     * rather than the full parent height.
     */
    private fun changeConstraintsOnPortMode() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parent)
        constraintSet.constrainHeight(
            binding.rvtab.id, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        )

        constraintSet.applyTo(binding.parent)

    }

    /**
     * Playback stays paused until onResume starts it again.
     */
    override fun onHomeLongPressed() {
        super.onHomeLongPressed()
        mPlayer.pause()
        mPlayer.playWhenReady = false
    }

    override fun onHomePressed() {
        super.onHomePressed()
        mPlayer.pause()
        mPlayer.playWhenReady = false
    }

    /**
     * Reconnects the socket and rejoins the current channel once the network is back.
     */
    override fun onReNetworkReConnection() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
    }

    /**
     * Drops the socket while offline; onReNetworkReConnection brings it back.
     */
    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.disConnectSocket()
    }

}
