/*
 * Runs a live class screen that plays an HLS stream with ExoPlayer and joins an Agora RTM channel
 * for chat and teacher-pushed polls. onCreate reads the intent extras, starts the player and
 * observes LiveData on LiveClassStatusViewModel, whose class status, ads, chat status and poll
 * results drive the views; initUi logs into RTM and joins the channel named by the slug extra.
 * Player states switch the shared flag mUserOnline: STATE_IDLE calls onUserOffline, which clears
 * it and shows the promo view, and onUserJoined sets it and shows the video. Incoming channel
 * messages are either chat lines or poll commands, and the MCQ and doubt popups share one
 * countdown and the mMcqRemainingSeconds gate. Orientation changes resize the video, chat panel
 * and promo view, and onDestroy releases the channel, the player and every timer.
 */
package com.garrirex.agora.openlive.ui

import android.animation.LayoutTransition
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.DoubtShow
import com.garrirex.agora.message.model.McqShow
import com.garrirex.agora.message.model.MessageBean
import com.garrirex.agora.message.model.MessageContent
import com.garrirex.agora.message.rtmtutorial.ChatManager
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.agora.network.LiveClassStatusModel
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.agora.openlive.model.AGEventHandler
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.databinding.ActivityYoutubeLiveRoomBinding
import com.garrirex.databinding.ExoLiveControlsBinding
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.util.generateQualityList
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import io.agora.rtc2.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Implements View.OnClickListener for the rvChat and rlDoubts tab buttons through onClick,
 * AGEventHandler through onJoinChannelSuccess and onFirstRemoteVideoDecoded, and Player.Listener,
 * under which the activity itself is registered on mPlayer in startVideoPlayer.
 */
@AndroidEntryPoint
class ExoPlayerLiveActivity() : Hilt_ExoPlayerLiveActivity(), AGEventHandler, View.OnClickListener,
    Player.Listener {

    /**
     * Created on first use; supplies userId, the display name and avatar for chat and poll
     * payloads, and the per-channel remaining demo time read and written by the limited-access
     * timer.
     */
    private val mUserService: UserService by lazy { UserService(this) }
    /**
     * checkChatStatus posts its 15 second loop here; onPause and onDestroy clear every pending
     * callback on it, which ends the loop until onResume starts it again.
     */
    private val mChatStatusHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Rebuilt by generateQualityList each time the player reaches STATE_READY; the second element
     * is the label shown in the quality dialog and the third is the parameters builder applied
     * when that label is picked.
     */
    private var qualityList: ArrayList<Triple<Int, String, TrackSelectionParameters.Builder>> =
        ArrayList()
    /**
     * Starts with the maximum video size capped at SD, so until the user picks a quality the
     * player only selects SD or smaller tracks; setUpQualityList replaces these parameters on each
     * pick.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(this).apply { setParameters(buildUponParameters().setMaxVideoSizeSd()) }
    }
    /**
     * 0 means the chat tab and 1 the doubts tab; landTabSelection sets it, and
     * onConfigurationChanged reapplies it after every rotation.
     */
    private var selectedTab = 0

    var mLiveCLassId = 0
    private var mRemaingMillis = 0
    private var mRemaingDemoMillis = 0
    /**
     * Whole seconds left on the running poll countdown, taken as millisUntilFinished / 1000, so
     * 17950 ms left reads as 17; it stays 0 while no poll is counting.
     */
    var mMcqRemainingSeconds = 0L
    /**
     * One builder is reused: setUpQualityList rewrites its title and items on every STATE_READY,
     * and each tap on the quality icon creates and shows a new dialog from it.
     */
    private val alertDialog: AlertDialog.Builder by lazy { AlertDialog.Builder(this@ExoPlayerLiveActivity) }
    /**
     * A one-element array so the dialog's click lambda can store the chosen index, which the next
     * setUpQualityList passes as the preselected item.
     */
    private var checkedItem = intArrayOf(0)
    /**
     * Filled from the slug extra; it is the RTM channel name, the key for status requests and the
     * key under which remaining demo time is stored.
     */
    var mChannelName: String = ""
    /**
     * Runs the 60 second window in startTimer; when it finishes, mPreviousMessage is cleared so
     * the same chat text can be sent again.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Counts down the limited-access demo time in startClassTimer; stopCLassTimer saves what is
     * left before cancelling it.
     */
    private var mLiveClassTimer: CountDownTimer? = null
    /**
     * The single countdown shared by the MCQ and doubt popups; startMcqTimer cancels any earlier
     * one before starting a new one.
     */
    private var mMcqShowCountDownTimer: CountDownTimer? = null
    /**
     * The latest LiveClassStatusModel from mLiveClassStatus; it is null until the first emission,
     * and the limited-access, subscribe and review paths do nothing while it is null.
     */
    private var data: LiveClassStatusModel? = null
    /**
     * The last chat text actually sent; onClickSendDta does not send an identical text again until
     * startTimer's countdown or a poll's onFinish clears it.
     */
    private var mPreviousMessage: String = ""
    private var mMcqPrevious: String = ""
    /**
     * Set true in onUserJoined and false in onUserOffline; it gates showPlayUi, adsUI,
     * liveClassStatus, the chat status loop, what onResume restarts and how onBackPressed behaves
     * in landscape.
     */
    private var mUserOnline = false
    private val TAG: String = "EXOLiveRoom"
    private var promo_type: String? = ""
    private var promo_url: String? = ""
    private var promoContent: String? = ""
    private var mMcqShow: McqShow? = null
    private var doubtShow: DoubtShow? = null
    /**
     * Set when an ended class arrives with a start time and class id, or when back is pressed in
     * portrait after more than 60 seconds of watching.
     */
    private var mShowRatingPopUp: Boolean = false
    /**
     * The JVM getter is named userIdOfClass, so Java callers see that name instead of getUserId;
     * the value is copied from mUserService in onCreate.
     */
    @get:JvmName("userIdOfClass")
    var userId: Int = 0
    private var submittedAnswer: String = ""
    var board_id: String = ""
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val mMixpanelApi by lazy { mixpanelApiInstance() }
    /**
     * Starts as landscape to match the sensor-landscape request in onCreate; initUi reads the real
     * orientation and onConfigurationChanged keeps it current.
     */
    private var mCurrentOrientation: Int = Configuration.ORIENTATION_LANDSCAPE
    /**
     * Null until a status emission carries analyticsData; it supplies the class id for submissions
     * and the fields of every analytics event.
     */
    private var analyticsData: LiveClassAnalyticsData? = null
    private var screenName: String? = ""
    private var sectionName: String? = ""
    /**
     * Driven by the chatStatus LiveData and by status emissions; when false, onClickSendDta still
     * shows the message locally but does not send it to the channel.
     */
    private var chatStatus = true
    private var mPinnedMessage = ""
    private var mSource: String? = ""
    /**
     * Lets doubtRenderRemoteUi set the portrait container size only once; onConfigurationChanged
     * also sets it when rotating to portrait while online.
     */
    private var isPortraitHeightFixed = false
    /**
     * Guards hideAction so only one six second hide coroutine is pending at a time.
     */
    private var isCounting = false

    /**
     * The navigation bar height in pixels when initUi found it smaller than 130, otherwise 0; it
     * is added back to the landscape video width when the chat panel opens.
     */
    private var navbarRemoved = 0

    private var mEndTime = 0L
    private var mStartTime = 0L
    /**
     * True means the landscape chat panel is closed and the video fills the width; imgShowChat
     * sets it false and rlCancel sets it true again.
     */
    private var isCLick = true

    private var mIsBackPressed = false
    /**
     * The shown member count, which onMemberCountUpdated sets to the reported count plus 100, so
     * 25 members display as 125.
     */
    private var mChannelMemberCount = 100
    private var isLiveClassEnded: Boolean = false

    /**
     * The width in pixels given to the chat panel in landscape, computed in initUi from the screen
     * size.
     */
    private var tabHieght: Int = 0
    /**
     * The portrait height of the video container while the stream is not online, computed in
     * initUi.
     */
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var mScreenWidth: Float = 0f
    private var mScreenHeight: Float = 0f
    private var mScreenRatio: Float = 0f
    /**
     * Once true, neither the doubtSection observer nor the imgShowChat listener shows the doubt
     * hint again for the life of the activity.
     */
    private var isDoubtPopupEnable: Boolean = false

    private val viewModel: EbookProfileViewModel by viewModels()
    private var mRtmChannel: RtmChannel? = null
    private val mChatManager by lazy { ChatManager(this) }
    private val mRtmClient by lazy { mChatManager.rtmClient }
    /**
     * Inflated once on first access; onCreate passes its root to setContentView, so every later
     * view access goes through this same instance.
     */
    internal val binding: ActivityYoutubeLiveRoomBinding by lazy {
        ActivityYoutubeLiveRoomBinding.inflate(layoutInflater)
    }
    /**
     * Binds the controller views by searching inside videoViewContainer, so those controls must
     * sit within that player view's hierarchy.
     */
    private val playerBinding: ExoLiveControlsBinding by lazy {
        ExoLiveControlsBinding.bind(binding.videoViewContainer)
    }
    internal val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    private val chatFragment by lazy { ChatFragment() }
    private val doubtsFragment by lazy { RaiseHandFragment() }
    /**
     * The URI comes from the youtube_id extra passed through ApiBaseOverride.rewrite; the MIME
     * type is set to an HLS playlist so ExoPlayer treats it as HLS whatever the URI looks like.
     */
    private val mediaItem: MediaItem by lazy {
        MediaItem.Builder()
            .setUri(com.garrirex.network.ApiBaseOverride.rewrite(intent.getStringExtra("youtube_id")))
            .setMimeType(MimeTypes.APPLICATION_M3U8).build()
    }

    /**
     * Built on first use in startVideoPlayer with 15 second seek steps and the shared
     * trackSelector, so quality picks in the dialog reach this player.
     */
    private val mPlayer by lazy {
        ExoPlayer.Builder(this).setSeekBackIncrementMs(15000).setSeekForwardIncrementMs(15000)
            .setTrackSelector(trackSelector).build()
    }

    /**
     * The full screen tap on the promo view: offline it only shows the connection toast; in
     * portrait it stretches the promo to fill its parent and hides onVideoHalfView, in landscape
     * it sets it to full width and 250dp high.
     */
    private val adsViewCLickListener = object : AdsView.AdsViewClickListeners {
        override fun onImgFullScreenCLick() {
            if (isNetworkAvailable()) {
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
                    params.height = MATCH_PARENT
                    params.width = MATCH_PARENT
                    binding.imgAds.layoutParams = params
                    hide(binding.onVideoHalfView)
                } else {
                    val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
                    params.width = MATCH_PARENT
                    params.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                    binding.imgAds.layoutParams = params
                }
            }
        }

        override fun onSkipCLick() {

        }
    }

    /**
     * Order matters: the view must be set before the loader is styled, the slug check ends the
     * activity before any player or observer exists, and startVideoPlayer runs before the
     * observers so status emissions can find the player in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // Reset before reading the extra so a value from an earlier class does not carry over when
        // this intent has no agoraId.
        MyApplication.agoraId = ""

        if (intent.getStringExtra("agoraId") != null) {
            MyApplication.agoraId = intent.getStringExtra("agoraId")!!
            Timber.e("agoraId22: ${intent.getStringExtra("agoraId")}")
        }

        // The screen starts locked to sensor landscape; showFullScreen switches between sensor
        // landscape and sensor portrait later.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        volumeControlStream = AudioManager.STREAM_MUSIC
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        // The ripple loader keeps running until showPlayUi or adsUI stops it half a second after
        // the stream or the promo is shown.
        binding.layoutProgressBar.content.startRippleAnimation()

        if (intent.hasExtra(getString(R.string.teacher_name)))
            binding.layoutProgressBar.tvTeacherName.text =
                "${intent.getStringExtra(getString(R.string.teacher_name))}'s Class"

        // With a teacher image the logo is loaded circle-cropped, and the default circle and the
        // logo background are removed so only the photo shows.
        if (intent.hasExtra("teacher_image")) {
            Glide.with(this).load(intent.getStringExtra("teacher_image")!!).apply(RequestOptions.circleCropTransform())
                .into(binding.layoutProgressBar.logo)
            hide(binding.layoutProgressBar.circle)
            binding.layoutProgressBar.logo.setBackgroundResource(0)
        }

        playerBinding.imgBack.setOnClickListener { onBackPressed() }

        // Baseline for the watch time computed in onBackPressed and onDestroy, in milliseconds.
        mStartTime = System.currentTimeMillis()
        binding.rvtab.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        userId = mUserService.userId
        // Without a slug there is no channel to join, so the activity finishes here before the
        // player or any observer is set up.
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

        if (intent.hasExtra("slug"))
            mChannelName = intent.getStringExtra("slug")!!
        // The first status request passes true; later requests from liveClassStatus, made while
        // the stream is offline, pass false.
        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, true)

        startVideoPlayer()

        mLiveClassStatusViewModel.blockedUsersList.observe(this) { list ->
            chatFragment.removeBlockedUser(list)
        }

        mLiveClassStatusViewModel.chatStatus.observe(this) {
            chatStatus = it
        }

        // Every response hides the doubt card; only a non-empty response text is also shown as a
        // toast.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) {
            if (it.isNotEmpty()) showToast(it)
            hide(binding.anyDoubt.parent)
        }

        // The result card is filled only when points is non-empty; is_right picks the green or red
        // tint, the matching icon and the result text.
        mLiveClassStatusViewModel.submitPollResponse.observe(this) {
            if (!it.points.isNullOrEmpty()) {
                binding.pollResponse.tvScore.text = it.points
                if (it.is_right) {
                    binding.pollResponse.parent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#C8E0CF"))
                    Glide.with(this)
                        .load(R.drawable.ic_right_poll)
                        .into(binding.pollResponse.imgSlide)
                    binding.pollResponse.tvResult.text = "Your Answer is Right"
                } else {
                    binding.pollResponse.parent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EFCBCF"))
                    Glide.with(this)
                        .load(R.drawable.ic_wrong_poll)
                        .into(binding.pollResponse.imgSlide)
                    binding.pollResponse.tvResult.text = "Your Answer is Wrong"
                }
            }
        }

        // When the doubt section turns off, the chat tab is selected first so the doubts fragment
        // is not left on screen. The hint appears once, only while the chat tab is selected; in
        // landscape it also needs the chat panel open (isCLick false).
        mLiveClassStatusViewModel.doubtSection.observe(this) { showdoubtSection ->
            if (showdoubtSection) {
                show(binding.rlDoubts)
            } else {
                landTabSelection(0)
                hide(binding.rlDoubts)
            }
            if (selectedTab == 0 && showdoubtSection && !isDoubtPopupEnable) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isCLick) {
                        isDoubtPopupEnable = true
                        show(binding.tvOpenDoubtDialog)
                        lifecycleScope.launch { hideLandscapeDoubtHint(this@ExoPlayerLiveActivity) }
                    }
                } else {
                    isDoubtPopupEnable = true
                    show(binding.tvOpenDoubtDialog)
                    lifecycleScope.launch { hidePortraitDoubtHint(this@ExoPlayerLiveActivity) }
                }
            }
        }

        // Each emission updates data and the ended flag; the promo fields are copied when ads are
        // present, and each emission carrying analyticsData resets the class id and board id and
        // fires a LIVE_STREAMING_STARTED event. classId is parsed with toInt, so it must be
        // numeric.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this) {
            isLiveClassEnded = it.is_ended
            data = it
            if (it.adsData != null) {
                promo_type = it.adsData!!.promo_type
                promo_url = it.adsData!!.promo_url
                promoContent = it.adsData!!.promo_banner_content
                binding.imgAds.setText(promoContent!!)
            }

            if (it.analyticsData != null) {
                playerBinding.tvLiveClassName.text = (it.analyticsData?.liveClassName)
                this.analyticsData = it.analyticsData
                mLiveCLassId = this.analyticsData!!.classId.toInt()
                board_id = this.analyticsData!!.board_id
                streamStartedAnalytics(it.analyticsData!!)
            }

            // An ended class opens the end dialog with the completed heading and description; a
            // class still running instead refreshes the chat status and pinned message from the
            // same emission.
            if (isLiveClassEnded) {
                analyticsData?.let { analyticsData ->
                    LiveClassEndedDialog.openLoginAlertDialog(
                        this@ExoPlayerLiveActivity,
                        it.popup_heading_completed, analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus, analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName, analyticsData.subject, it.popup_left_cta,
                        it.popup_right_cta,
                        it.popup_description_completed, "Class Ended", viewModel,mChannelName,isLiveClassEnded)
                }

                if (mStartTime != 0L && mLiveCLassId != 0) {
                    mShowRatingPopUp = true
                }
            } else {
                chatStatus = it.chat_status
                mPinnedMessage = it.pin_message
            }
            if (!it.reaction_data.isNullOrEmpty()) {
                chatFragment.setupReactionRecyclerView(it.reaction_data)
            }
        }

    }

    /**
     * Attaches the player to the view, wires the quality icon, sets the source without resetting
     * the position, prepares and starts playback, then registers the state listener that links
     * playback to the online and offline paths.
     */
    private fun startVideoPlayer() {
        // DownloadUtil.createMediaSource turns mediaItem into the MediaSource that setMediaSource
        // loads below.
        val source = DownloadUtil.createMediaSource(this, mediaItem)
        binding.videoViewContainer.player = mPlayer

        playerBinding.qualityLandscapeIv.setOnClickListener {
            alertDialog.create().show()
        }

        mPlayer.setMediaSource(source, false)
        mPlayer.prepare()
        mPlayer.play()
        mPlayer.addListener(this)
        // With handleAudioFocus set to true, ExoPlayer requests audio focus itself and reacts when
        // another app takes it.
        mPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        mPlayer.playWhenReady = true
        mPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Idle is treated as the stream being gone. When this callback runs on the
                    // main thread, onUserOffline's runOnUiThread block runs at once, so
                    // liveClassStatus sees mUserOnline as false and asks the server for the class
                    // status again.
                    Player.STATE_IDLE -> {
                        Timber.e("DATATATA>>> STATE_IDLE")
                        onUserOffline()
                        liveClassStatus()
                    }
                    Player.STATE_BUFFERING -> {
                        Timber.e("DATATATA>>> STATE_BUFFERING")
                    }
                    // Ready fires again after every rebuffer, so each time the ready flow is
                    // launched again, the loader is stopped if online, and the quality list and
                    // dialog items are rebuilt from the tracks now available.
                    Player.STATE_READY -> {
                        Timber.e("DATATATA>>> STATE_READY")
                        lifecycleScope.launch { startVideoReadyFlow(this@ExoPlayerLiveActivity) }
                        showPlayUi()
                        binding.videoViewContainer.showController()
                        qualityList = trackSelector.generateQualityList(this@ExoPlayerLiveActivity)
                        setUpQualityList()
                    }
                    Player.STATE_ENDED -> Timber.e("DATATATA>>> STATE_ENDED")
                }
                super.onPlaybackStateChanged(playbackState)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                Timber.e("DATATATA>>> onPlayWhenReadyChanged>>>>> ")
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Timber.e("DATATATA>>> onPlayerError")
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                Timber.e("DATATATA>>> onTimelineChanged>>>>> $timeline>>>>> $reason")
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
                // A new player error prepares the player again. The error being cleared to null
                // does nothing.
                if (error != null) mPlayer.prepare()
                Timber.e("DATATATA>>> onPlayerErrorChanged>>>>> $error")
            }
        })

        // The isFullScreen argument is not read; the current orientation decides, so portrait
        // requests landscape and landscape requests portrait.
        binding.videoViewContainer.setFullscreenButtonClickListener { isFullScreen ->
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                showFullScreen(true)
            } else
                showFullScreen(false)
        }
    }

    /**
     * Copies each entry's label into the dialog items and preselects checkedItem[0]. Picking, say,
     * index 2 stores 2 for the next opening, logs the quality change when analyticsData exists,
     * applies that entry's parameters in place of the SD cap, and closes the dialog.
     */
    private fun setUpQualityList() {
        val qualities: ArrayList<String> = arrayListOf()
        qualityList.map { qualities.add(it.second) }

        //set quality options
        alertDialog.setTitle("Choose Video Quality")
        alertDialog.setSingleChoiceItems(
            qualities.toTypedArray<CharSequence>(),
            checkedItem[0]
        ) { dialog, which ->
            checkedItem[0] = which
            analyticsData?.let {
                Analytics().qualityChanged(qualityList[which].second, it.liveClassName)
            }
            trackSelector.setParameters(qualityList[which].third.build())
            dialog.dismiss()
        }
    }

    /**
     * Sends the same set of class fields to three sinks at once: a Firebase Bundle, a Mixpanel
     * JSONObject and MoEngage Properties. Source, ScreenName and SectionName are added only when
     * they are non-empty. If a JSONException is thrown, the events are still sent with the fields
     * added up to that point.
     */
    private fun streamStartedAnalytics(data: LiveClassAnalyticsData) {
        val mEvent = Properties()
        val bundle = Bundle()
        val obj = JSONObject()
        try {
            bundle.putString("ChannelName", data.channelName)
            mEvent.addAttribute("ChannelName", data.channelName)
            obj.put("ChannelName", data.channelName)

            bundle.putString("Type", data.type)
            obj.put("Type", data.type)
            mEvent.addAttribute("Type", data.type)

            bundle.putString("Teacher", data.teacher)
            obj.put("Teacher", data.teacher)
            mEvent.addAttribute("Teacher", data.teacher)

            bundle.putInt("CourseId", data.courseId)
            obj.put("CourseId", data.courseId)
            mEvent.addAttribute("CourseId", data.courseId)

            bundle.putString("ClassStatus", data.classStatus)
            obj.put("ClassStatus", data.classStatus)
            mEvent.addAttribute("ClassStatus", data.classStatus)

            if (mSource!!.isNotEmpty()) {
                bundle.putString("Source", mSource)
                obj.put("Source", mSource)
                mEvent.addAttribute("Source", mSource)
            }

            bundle.putString("LiveCourseName", data.liveCourseName)
            obj.put("LiveCourseName", data.liveCourseName)
            mEvent.addAttribute("LiveCourseName", data.liveCourseName)

            bundle.putString("LiveClassName", data.liveClassName)
            obj.put("LiveClassName", data.liveClassName)
            mEvent.addAttribute("LiveClassName", data.liveClassName)

            bundle.putString("ClassId", data.classId)
            obj.put("ClassId", data.classId)
            mEvent.addAttribute("ClassId", data.classId)

            bundle.putInt("CourseId", data.courseId)
            obj.put("CourseId", data.courseId)
            mEvent.addAttribute("CourseId", data.courseId)

            bundle.putString("Subject", data.subject)
            obj.put("Subject", data.subject)
            mEvent.addAttribute("Subject", data.subject)

            if (screenName!!.isNotEmpty()) {
                bundle.putString("ScreenName", screenName)
                obj.put("ScreenName", screenName)
                mEvent.addAttribute("ScreenName", screenName)
            }

            if (sectionName!!.isNotEmpty()) {
                bundle.putString("SectionName", sectionName)
                obj.put("SectionName", sectionName)
                mEvent.addAttribute("SectionName", sectionName)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // All three events share the name LIVE_STREAMING_STARTED; mMixpanelApi is created on its
        // first use here or in setAnalyticsData.
        mMixpanelApi!!.track("LIVE_STREAMING_STARTED", obj)
        mFirebaseAnalytics.logEvent("LIVE_STREAMING_STARTED", bundle)
        MoEAnalyticsHelper.trackEvent(this, "LIVE_STREAMING_STARTED", mEvent)
    }

    /**
     * Also shows the connection toast when offline, so any caller that gets false has already
     * informed the user.
     */
    fun isNetworkAvailable(): Boolean {
        val activeNetworkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            true
        } else {
            showToast("Check your internet connection")
            false
        }
    }

    /**
     * Initialises ChatManager and logs in with a null token and the user id as text. On success it
     * joins the channel and shows the chat views on the UI thread; on failure it hides the chat,
     * leaves and releases any channel, logs out, and tries again four seconds later while the
     * activity is alive, so failures repeat the attempt until one succeeds or the activity ends.
     */
    private fun initChatView() {
        mChatManager.init()
        mRtmClient.login(null, "$userId", object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.e(TAG + "login success")
                runOnUiThread {
                    initView()
                    chatFragment.hideViews(false)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e(TAG + errorInfo.errorCode)
                Timber.e(TAG + errorInfo.errorDescription)
                runOnUiThread {
                    if (!isFinishing) {
                        chatFragment.hideViews(true)
                        leaveAndReleaseChannel()
                        // Retry the chat login after a short delay
                        Handler(Looper.myLooper()!!).postDelayed({
                            if (!isFinishing && !isDestroyed) initChatView()
                        }, 4000)
                    }
                }
            }
        })
    }

    /**
     * Called after a successful login; creating and joining the channel is all it does.
     */
    fun initView() {
        createAndJoinChannel()
    }

    /**
     * Sets the given background drawable and text colour; the colour defaults to white, which the
     * selected option uses.
     */
    private fun changeColor(textview: TextView, drawable: Int, color: Int = R.color.white) {
        textview.setBackgroundResource(drawable)
        textview.setTextColor(ContextCompat.getColor(textview.context, color))
    }

    /**
     * Only asks for the status while the stream is offline; passes false, unlike the first request
     * in onCreate.
     */
    private fun liveClassStatus() {
        if (!mUserOnline) {
            Timber.d("DATA>>>>> $mUserOnline")
            mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, false)
        }
    }

    /**
     * In portrait, the seconds since mStartTime decide: starting at 0 and pressing back at 61500
     * ms gives 61, which is over 60 and opens the review; exactly 60 leaves normally. In landscape
     * while online, back rotates to portrait instead of leaving; landscape offline leaves
     * normally.
     */
    override fun onBackPressed() {
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsBackPressed = true
            mEndTime = System.currentTimeMillis()
            val usedTime = ((mEndTime - mStartTime) / 1000).toInt()
            if (usedTime > 60) {
                mShowRatingPopUp = true
                giveReview()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        } else if (mUserOnline) {
            showFullScreen(false)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Releases in this order: the RTM channel and login, the chat status loop, the player, the
     * chat, demo and poll timers, then the RTC engine, and only then super.onDestroy.
     */
    override fun onDestroy() {
        leaveAndReleaseChannel()
        mEndTime = System.currentTimeMillis()
        val usedTime = ((mEndTime - mStartTime) / 1000).toInt()
        Timber.e("onBackPressedSec: $usedTime")
        mChatStatusHandler.removeCallbacksAndMessages(null)
        mPlayer.pause()
        mPlayer.stop()
        mPlayer.release()
        // stopCLassTimer also saves the remaining demo time when more than one second is left, so
        // a later visit to the same channel resumes from there.
        stopTimer()
        stopCLassTimer()
        stopMcqTimer()
        RtcEngine.destroy()
        super.onDestroy()
    }

    private fun showDoubtPoll(doubt: DoubtShow) {
        // A doubt poll is shown only while mMcqRemainingSeconds is 0. The value is set to the poll's
        // timer here, and stopMcqTimer and startMcqTimer put it back to 0.
        if (mMcqRemainingSeconds == 0L) {
            show(binding.anyDoubt.parent)
            binding.anyDoubt.tvDoubtTitle.text = doubt.heading
            // Kept so optionYes, optionNo and doubtSubmit can read the options, the doubt id and
            // the timer after the message has been handled.
            doubtShow = doubt
            binding.anyDoubt.tvYes.text = doubtShow!!.option1
            binding.anyDoubt.tvNo.text = doubtShow!!.option2
            enableDoubtOptions()
            mMcqRemainingSeconds = doubt.timer.toLong()
            // doubt.timer is multiplied by 1000 for the countdown. A timer of 30 runs for 30000 ms.
            startMcqTimer(mMcqRemainingSeconds * 1000)
        }
    }

    private fun showMcq(mcq: McqShow) {
        // This uses the same gate as showDoubtPoll. Both popups share mMcqRemainingSeconds and a
        // single countdown timer.
        if (mMcqRemainingSeconds == 0L) {
            // Resetting all four option colours before enabling them removes the highlight left
            // from a previous answer.
            clearMcq()
            enableOptions()
            show(binding.mcqShow.parentMcqSow)
            mMcqShow = mcq
            // mcq.timer is used as seconds; a value of 20 starts a 20000 ms countdown.
            mMcqRemainingSeconds = mcq.timer
            startMcqTimer(mMcqRemainingSeconds * 1000)
            showMcqContent(mcq)
        }
    }

    /**
     * Each option is shown only when its text is non-empty and hidden otherwise, so a two-option
     * MCQ shows only A and B; A and B also get their default background here.
     */
    private fun showMcqContent(mcq: McqShow) {
        if (!mcq.option1.isNullOrEmpty()) {
            binding.mcqShow.aTV.visibility = VISIBLE
            binding.mcqShow.aTV.text = mcq.option1
            binding.mcqShow.aTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        } else binding.mcqShow.aTV.visibility = GONE

        if (!mcq.option2.isNullOrEmpty()) {
            binding.mcqShow.bTV.visibility = VISIBLE
            binding.mcqShow.bTV.text = mcq.option2
            binding.mcqShow.bTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        } else binding.mcqShow.bTV.visibility = GONE

        if (!mcq.option3.isNullOrEmpty()) {
            binding.mcqShow.cTV.visibility = VISIBLE
            binding.mcqShow.cTV.text = mcq.option3
        } else binding.mcqShow.cTV.visibility = GONE

        if (!mcq.option4.isNullOrEmpty()) {
            binding.mcqShow.dTV.visibility = VISIBLE
            binding.mcqShow.dTV.text = mcq.option4
        } else binding.mcqShow.dTV.visibility = GONE
    }

    /**
     * The doubt buttons are disabled through isEnabled, while the MCQ options below are only made
     * non-clickable.
     */
    private fun disableDoubtOption() {
        binding.anyDoubt.tvYes.isEnabled = false
        binding.anyDoubt.tvNo.isEnabled = false
    }

    private fun enableDoubtOptions() {
        binding.anyDoubt.tvYes.isEnabled = true
        binding.anyDoubt.tvNo.isEnabled = true
    }

    /**
     * Puts all four options back to the black gradient background with black text; used before a
     * new MCQ and when the poll countdown ends.
     */
    private fun clearMcq() {
        changeColor(
            binding.mcqShow.aTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        changeColor(
            binding.mcqShow.bTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        changeColor(
            binding.mcqShow.cTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        changeColor(
            binding.mcqShow.dTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
    }

    private fun disableOptions() {
        binding.mcqShow.aTV.isClickable = false
        binding.mcqShow.bTV.isClickable = false
        binding.mcqShow.cTV.isClickable = false
        binding.mcqShow.dTV.isClickable = false
    }

    private fun enableOptions() {
        binding.mcqShow.aTV.isClickable = true
        binding.mcqShow.bTV.isClickable = true
        binding.mcqShow.cTV.isClickable = true
        binding.mcqShow.dTV.isClickable = true
    }

    /**
     * Each of the four option handlers locks all options, records its letter in submittedAnswer,
     * highlights its own option in blue with white text and resets the other three, then submits
     * the option text, not the letter. They need mMcqShow to be set by showMcq first.
     */
    fun optionOne(view: View?) {
        disableOptions()
        submittedAnswer = "A"
        changeColor(binding.mcqShow.aTV, R.drawable.bgcircle_blue, R.color.white)
        changeColor(binding.mcqShow.bTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_gradient_black, R.color.black)
        mcqSubmit(mMcqShow!!.option1)
    }

    fun optionTwo(view: View?) {
        disableOptions()
        submittedAnswer = "B"
        changeColor(binding.mcqShow.aTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.bTV, R.drawable.bgcircle_blue, R.color.white)
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_gradient_black, R.color.black)
        mcqSubmit(mMcqShow!!.option2)
    }

    fun optionThree(view: View?) {
        disableOptions()
        submittedAnswer = "C"
        changeColor(binding.mcqShow.aTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.bTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_blue, R.color.white)
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_gradient_black, R.color.black)
        mcqSubmit(mMcqShow!!.option3)
    }

    fun optionFour(view: View?) {
        disableOptions()
        submittedAnswer = "D"
        changeColor(binding.mcqShow.aTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.bTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_blue, R.color.white)
        mcqSubmit(mMcqShow!!.option4)
    }

    /**
     * Disables both buttons so only one answer is sent, submits the first option's text, and logs
     * feedback when analyticsData exists; classId goes through toInt, so it must be numeric.
     * optionNo below does the same with the second option.
     */
    @Throws(JSONException::class)
    fun optionYes(view: View?) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option1
        doubtSubmit(doubtShow!!.option1)
        analyticsData?.let {
            Analytics().liveQuestionFeedBack(
                submittedAnswer, it.classId.toInt(), doubtShow!!.doubt_id,
                it.teacher, it.classStatus, it.courseId,
                it.liveCourseName, it.liveClassName, it.subject
            )
        }
    }

    @Throws(JSONException::class)
    fun optionNo(view: View?) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option2
        doubtSubmit(doubtShow!!.option2)
        analyticsData?.let {
            Analytics().liveQuestionFeedBack(
                submittedAnswer, it.classId.toInt(), doubtShow!!.doubt_id,
                it.teacher, it.classStatus, it.courseId,
                it.liveCourseName, it.liveClassName, it.subject
            )
        }
    }

    /**
     * Only hides the system bars when in landscape; in portrait it does nothing.
     */
    private fun hidePlayUi() {
        if (!isFinishing) {
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideSystemUI()
            }
        }
    }

    /**
     * Only while the stream is online; half a second later the loader's progress bar is hidden and
     * the ripple animation is stopped if it is running.
     */
    private fun showPlayUi() {
        if (!isFinishing && mUserOnline) {
            lifecycleScope.launch {
                delay(500)
                binding.layoutProgressBar.progressBar.visibility = GONE
                if (binding.layoutProgressBar.content.isRippleAnimationRunning) {
                    binding.layoutProgressBar.content.stopRippleAnimation()
                }
            }
        }
    }

    /**
     * The rvChat button selects the chat tab and the rlDoubts button the doubts tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rvChat -> landTabSelection(0)
            R.id.rlDoubts -> landTabSelection(1)
        }
    }

    /**
     * Creates the channel with MyChannelListener as its listener, so messages and member counts
     * arrive there. A null channel or a failed join shows a toast and finishes the activity; a
     * successful join goes on to getChannelMemberList.
     */
    private fun createAndJoinChannel() {

        // step 1: create a channel instance
        mRtmChannel = mRtmClient!!.createChannel(mChannelName, MyChannelListener())
        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed))
            finish()
            return
        }

        Timber.e("channel$mRtmChannel")

        // step 2: join the channel
        mRtmChannel!!.join(object : ResultCallback<Void?> {

            override fun onSuccess(responseInfo: Void?) {
                Timber.e(TAG + "join channel success")
                getChannelMemberList()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e(TAG + "join channel failed")
                runOnUiThread {
                    if (!isFinishing) {
                        showToast(getString(R.string.join_channel_failed))
                        finish()
                    }
                }
            }
        })
    }

    /**
     * On success, and only while mUserOnline is false, adsUI runs on the UI thread; a failure is
     * only logged.
     */
    private fun getChannelMemberList() {
        mRtmChannel!!.getMembers(object : ResultCallback<List<RtmChannelMember?>> {
            override fun onSuccess(responseInfo: List<RtmChannelMember?>) {
                runOnUiThread {
                    if (!mUserOnline) adsUI()
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e(TAG + "failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }

    /**
     * Serialises MessageContent with Gson into the message text, the same form onMessageReceived
     * parses back. When mRtmChannel is null nothing is sent; only error codes 1 and 2 show the
     * failure toast, other failures are silent.
     */
    private fun sendChannelMessage(
        messageContent: MessageContent
    ) {

        // step 1: create a message
        val message = mRtmClient!!.createMessage()
        val json = Gson().toJson(messageContent, object : TypeToken<MessageContent>() {}.type)
        message.text = json

        // step 2: send message to channel
        if (mRtmChannel != null) {
            mRtmChannel!!.sendMessage(message, object : ResultCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    // do nothing
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val finalErrorCode = errorInfo.errorCode
                    runOnUiThread {
                        if (finalErrorCode == 1 || finalErrorCode == 2) {
                            showToast(getString(R.string.send_msg_failed))
                        }
                    }
                }
            })
        }
    }

    /**
     * Leaves and releases the channel and clears the reference so later sends are skipped; the
     * client is then logged out. Used before each login retry and in onDestroy.
     */
    private fun leaveAndReleaseChannel() {
        if (mRtmChannel != null) {
            mRtmChannel!!.leave(null)
            mRtmChannel!!.release()
            mRtmChannel = null
        }
        if (mRtmClient != null) {
            mRtmClient!!.logout(null)
        }
    }

    /**
     * Builds the answer payload for the MCQ endpoint. When the user's name is empty, user_name
     * falls back to the id, so user 42 is sent as "User Id : 42". mMcqPrevious keeps the submitted
     * option text.
     */
    private fun mcqSubmit(answer: String) {
        mMcqPrevious = answer
        val obj = JsonObject()
        obj.addProperty("class_id", analyticsData?.classId)
        obj.addProperty("user_id", userId)
        if (mUserService.name!!.isNotEmpty()) {
            obj.addProperty("user_name", mUserService.name)
        } else {
            obj.addProperty("user_name", "User Id : ${mUserService.userId}")
        }
        obj.addProperty("question_id", mMcqShow!!.question_id)
        // time_taken is the poll timer minus mMcqRemainingSeconds, in the same units as mcq.timer.
        // For example, 30 − 18 = 12.
        obj.addProperty("time_taken", mMcqShow!!.timer - mMcqRemainingSeconds)
        obj.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(obj)
    }

    /**
     * Hides the card before sending. time_taken is the doubt timer minus the seconds left, so a 20
     * second doubt answered with 5 seconds left reports 15.
     */
    private fun doubtSubmit(answer: String) {
        hide(binding.anyDoubt.parent)
        mMcqPrevious = answer
        val obj = JsonObject()
        obj.addProperty("class_id", analyticsData?.classId)
        obj.addProperty("user_id", userId)
        if (mUserService.name!!.isNotEmpty()) {
            obj.addProperty("user_name", mUserService.name)
        } else {
            obj.addProperty("user_name", "User Id : ${mUserService.userId}")
        }
        obj.addProperty("doubt_id", doubtShow!!.doubt_id)
        obj.addProperty("time_taken", doubtShow!!.timer - mMcqRemainingSeconds)
        obj.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(obj)
    }

    /**
     * Zeroing the seconds opens the gate for the next MCQ or doubt poll; the cancel call is
     * skipped when no timer exists.
     */
    private fun stopMcqTimer() {
        mMcqRemainingSeconds = 0
        mMcqShowCountDownTimer?.cancel()
    }

    /**
     * Ticks every second. When it finishes it zeroes the gate, resets and locks the MCQ options,
     * disables and hides the doubt card, clears its text field and clears mPreviousMessage so a
     * repeated chat text can be sent again.
     */
    private fun startMcqTimer(timer: Long) {
        Timber.e("onTick: startMcqTimer")
        var isHalfTimeReached = false
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer!!.cancel()
            // Cancelling an earlier countdown also zeroes mMcqRemainingSeconds, which showMcq and
            // showDoubtPoll use as their gate.
            mMcqRemainingSeconds = 0
        }
        val halfTime = timer / 2

        mMcqShowCountDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onFinish() {
                mMcqRemainingSeconds = 0
                clearMcq()
                disableOptions()
                disableDoubtOption()
                hide(binding.anyDoubt.parent)
                binding.anyDoubt.etWhatsappTG.setText("")
                mPreviousMessage = ""
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: a tick with 17950 ms left stores 17.
                mMcqRemainingSeconds = millisUntilFinished / 1000
                if (halfTime * 1000 == millisUntilFinished && !isHalfTimeReached) {
                    isHalfTimeReached = true
                }
            }
        }.start()

    }

    /**
     * Lays the window out edge to edge and hides both status and navigation bars; a swipe shows
     * them briefly.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Only requests the orientation; the layout changes for each orientation are done in
     * onConfigurationChanged.
     */
    private fun showFullScreen(show: Boolean) {
        requestedOrientation =
            if (show) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    /**
     * Clears FLAG_FORCE_NOT_FULLSCREEN and adds FLAG_FULLSCREEN, then also hides the bars through
     * the insets controller.
     */
    private fun fullScreenCall() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    /**
     * The portrait counterpart: the window fits the system bars again and both bars are shown.
     */
    private fun portraitScreenCall() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root)
            .show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Runs only when a class id is known. It sends LIVE_STREAMING_WATCHED to the three analytics
     * sinks, with TotalPlayed only when above 0 and the current orientation, then reports to the
     * server: a liveclass sends obj with true, a livecourse adds livecourse_id and sends with
     * false, and any other type sends nothing. checkChatStatus calls it with 15 every 15 seconds.
     */
    internal fun setAnalyticsData(timePlayed: Int) {
        if (!analyticsData?.classId.isNullOrEmpty()) {
            val obj = JsonObject()
            obj.addProperty("totalPlayed", timePlayed)
            obj.addProperty("id", analyticsData?.classId)
            val mEvent = Properties()
            val bundle = Bundle()
            val mixpanelData = JSONObject()

            if (analyticsData != null) {
                try {
                    if (timePlayed > 0) {
                        bundle.putInt("TotalPlayed", timePlayed)
                        mixpanelData.put("TotalPlayed", timePlayed)
                        mEvent.addAttribute("TotalPlayed", timePlayed)
                    }

                    bundle.putString("ChannelName", analyticsData!!.channelName)
                    mEvent.addAttribute("ChannelName", analyticsData!!.channelName)
                    mixpanelData.put("ChannelName", analyticsData!!.channelName)

                    bundle.putString("Type", analyticsData!!.type)
                    mixpanelData.put("Type", analyticsData!!.type)
                    mEvent.addAttribute("Type", analyticsData!!.type)

                    bundle.putString("Teacher", analyticsData!!.teacher)
                    mixpanelData.put("Teacher", analyticsData!!.teacher)
                    mEvent.addAttribute("Teacher", analyticsData!!.teacher)

                    bundle.putInt("CourseId", analyticsData!!.courseId)
                    mixpanelData.put("CourseId", analyticsData!!.courseId)
                    mEvent.addAttribute("CourseId", analyticsData!!.courseId)

                    bundle.putString("ClassStatus", analyticsData!!.classStatus)
                    mixpanelData.put("ClassStatus", analyticsData!!.classStatus)
                    mEvent.addAttribute("ClassStatus", analyticsData!!.classStatus)

                    if (mSource!!.isNotEmpty()) {
                        bundle.putString("Source", mSource)
                        mixpanelData.put("Source", mSource)
                        mEvent.addAttribute("Source", mSource)
                    }

                    bundle.putString("LiveCourseName", analyticsData!!.liveCourseName)
                    mixpanelData.put("LiveCourseName", analyticsData!!.liveCourseName)
                    mEvent.addAttribute("LiveCourseName", analyticsData!!.liveCourseName)

                    bundle.putString("LiveClassName", analyticsData!!.liveClassName)
                    mixpanelData.put("LiveClassName", analyticsData!!.liveClassName)
                    mEvent.addAttribute("LiveClassName", analyticsData!!.liveClassName)

                    if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        bundle.putString("Orientation", "Landscape")
                        mixpanelData.put("Orientation", "Landscape")
                        mEvent.addAttribute("Orientation", "Landscape")
                    } else {
                        bundle.putString("Orientation", "Portrait")
                        mixpanelData.put("Orientation", "Portrait")
                        mEvent.addAttribute("Orientation", "Portrait")
                    }

                    bundle.putString("ClassId", analyticsData!!.classId)
                    mixpanelData.put("ClassId", analyticsData!!.classId)
                    mEvent.addAttribute("ClassId", analyticsData!!.classId)

                    bundle.putInt("CourseId", analyticsData!!.courseId)
                    mixpanelData.put("CourseId", analyticsData!!.courseId)
                    mEvent.addAttribute("CourseId", analyticsData!!.courseId)

                    bundle.putString("Subject", analyticsData!!.subject)
                    mixpanelData.put("Subject", analyticsData!!.subject)
                    mEvent.addAttribute("Subject", analyticsData!!.subject)

                    if (screenName!!.isNotEmpty()) {
                        bundle.putString("ScreenName", screenName)
                        mixpanelData.put("ScreenName", screenName)
                        mEvent.addAttribute("ScreenName", screenName)
                    }

                    if (sectionName!!.isNotEmpty()) {
                        bundle.putString("SectionName", sectionName)
                        mixpanelData.put("SectionName", sectionName)
                        mEvent.addAttribute("SectionName", sectionName)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            MoEAnalyticsHelper.trackEvent(this, "LIVE_STREAMING_WATCHED", mEvent)
            mFirebaseAnalytics.logEvent("LIVE_STREAMING_WATCHED", bundle)
            mMixpanelApi!!.track("LIVE_STREAMING_WATCHED", mixpanelData)
            if (analyticsData?.type == "liveclass") {
                mLiveClassStatusViewModel.sendDataToServer(obj, true)
            } else if (analyticsData?.type == "livecourse") {
                obj.addProperty("livecourse_id", analyticsData?.courseId)
                mLiveClassStatusViewModel.sendDataToServer(obj, false)
            }
        }
    }

    /**
     * Pausing clears playWhenReady too, so the player stays paused, and the chat status loop stops
     * until onResume.
     */
    override fun onPause() {
        mPlayer.pause()
        mPlayer.playWhenReady = false
        mChatStatusHandler.removeCallbacksAndMessages(null)
        Timber.e("onPause:   $mIsBackPressed")
        super.onPause()
    }

    /**
     * Playback always resumes; the hide timer and the chat status loop restart only while the
     * stream is online.
     */
    override fun onResume() {
        super.onResume()
        mPlayer.play()
        mPlayer.playWhenReady = true
        if (mUserOnline) {
            hideAction()
            checkChatStatus()
        }
    }

    /**
     * After six seconds the play UI is hidden, which in landscape hides the system bars; calls
     * made while a wait is pending are ignored.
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

    private fun stopTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * Saves the remaining demo milliseconds only when more than 1000 are left, so 45000 ms left is
     * stored for this channel and the next visit starts from there.
     */
    private fun stopCLassTimer() {
        if (mLiveClassTimer != null) {
            if (mRemaingDemoMillis > 1000) {
                mUserService.setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
            }
            mLiveClassTimer!!.cancel()
        }
    }

    /**
     * Counts down from mRemaingDemoMillis, keeping it current each second. When it ends, -1 is
     * stored for the channel so onUserJoined can tell the demo is used up; the subscribe dialog
     * opens if data is present and playback pauses.
     */
    private fun startClassTimer() {
        mLiveClassTimer?.cancel()
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemaingDemoMillis = millisUntilFinished.toInt()
                Timber.e("mRemaining$mRemaingDemoMillis")
            }

            override fun onFinish() {
                mUserService.setRemainingLiveClassTime(
                    mChannelName,
                    -1
                )
                data?.let {
                    SubscribeDialog.openSubscribe(
                        this@ExoPlayerLiveActivity, it.limited_access_content,
                        it.limited_access_cta,
                        it.limited_access_cta_cancel, it.limited_access_image,
                        it.url, analyticsData
                    )
                }
                mPlayer.pause()
            }
        }.start()
    }

    /**
     * Starts the 60 second window during which the last sent chat text is not sent again.
     */
    private fun startTimer() {
        mCountDownTimer?.cancel()
        mRemaingMillis = 60000
        mCountDownTimer = object : CountDownTimer(mRemaingMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                mPreviousMessage = ""
            }
        }.start()
    }

    /**
     * Only while the stream is offline: the chat tabs are hidden, and when promo_url is not empty
     * the promo view is shown 250dp high in portrait or filling the screen in landscape, with an
     * image loaded only for the Image promo type. The loader stops half a second later; any
     * exception is printed and ignored.
     */
    private fun adsUI() {
        try {
            if (!mUserOnline) {
                binding.rvtab.visibility = GONE
                if (promo_url != "") {
                    binding.imgAds.setListeners(adsViewCLickListener)
                    binding.imgAds.visibility = VISIBLE
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (promo_type == "Image") {
                            binding.imgAds.setImage(promo_url!!)
                        }
                        val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
                        params.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                        params.width = MATCH_PARENT
                        binding.imgAds.layoutParams = params
                    } else {
                        if (promo_type == "Image") {
                            binding.imgAds.setImage(promo_url!!)
                        }
                        val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
                        params.height = MATCH_PARENT
                        params.width = MATCH_PARENT
                        binding.imgAds.layoutParams = params
                    }
                }

                lifecycleScope.launch {
                    delay(500)
                    binding.layoutProgressBar.progressBar.visibility = GONE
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
     * Tab 0 shows the chat fragment and hides the chat button, showing the doubts button only
     * while the doubt section is on; tab 1 shows the doubts fragment, shows the chat button and
     * hides the doubts button. Exceptions, such as a commit after the state was saved, are printed
     * and ignored.
     */
    private fun landTabSelection(i: Int) {
        try {
            when (i) {
                0 -> {
                    replaceFragment(chatFragment)
                    selectedTab = 0
                    hide(binding.rvChat)
                    if (mLiveClassStatusViewModel.doubtSection.value == true) {
                        show(binding.rlDoubts)
                    }
                    binding.tvHeading.text = "Live Chat"
                }
                1 -> {
                    replaceFragment(doubtsFragment)
                    selectedTab = 1
                    binding.tvHeading.text = "My Doubts"
                    show(binding.rvChat)
                    hide(binding.rlDoubts)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces whatever fragment is in the landscape container; commit is asynchronous, so the
     * fragment appears after this returns.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fragmentContainerLandscape.id, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Does nothing but show the toast when offline, and nothing for an empty text. Otherwise the
     * message, stamped with the time in the "hh:mm a" form such as 04:05 PM, is always added to
     * the local chat list, but sent to the channel only while chatStatus is true and the text
     * differs from the last one sent; sending "hi" twice within 60 seconds shows both but sends
     * one.
     */
    fun onClickSendDta(msg: String) {
        if (isNetworkAvailable()) {

            if (msg != "") {
                val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
                val time: String = dateFormat.format(Date())
                val messageContent = MessageContent()
                messageContent.message = msg
                messageContent.time = time
                messageContent.user_name = mUserService.name
                messageContent.image = mUserService.avatar

                val messageBean = MessageBean(
                    userId.toString(),
                    messageContent
                )
                chatFragment.setAdapterData(messageBean)
                chatFragment.rvScrollToPosition()


                if (chatStatus) {
                    if (mPreviousMessage.isEmpty() || mPreviousMessage != msg) {
                        sendChannelMessage(
                            messageContent
                        )
                        startTimer()
                        mPreviousMessage = msg
                    }
                }
            }

        }
    }

    /**
     * Opens the end dialog with the back-press description and the "Back Pressed" label, passing
     * the current ended flag and channel.
     */
    private fun giveReview() {
        // The popup needs both analytics data and a non-empty popup_heading. Without them, the
        // back press proceeds normally.
        if (analyticsData != null && data?.popup_heading.isNullOrEmpty()
                .not()
        ) {

            LiveClassEndedDialog.openLoginAlertDialog(
                this, data?.popup_heading,
                analyticsData!!.classId, analyticsData!!.teacher,
                analyticsData!!.classStatus, analyticsData!!.courseId,
                analyticsData!!.liveCourseName,
                analyticsData!!.liveClassName, analyticsData!!.subject, data?.popup_left_cta,
                data?.popup_right_cta,
                data?.popup_description_back, "Back Pressed", viewModel,mChannelName,isLiveClassEnded)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Looks up the platform status_bar_height dimension; returns 0 when the resource is missing or
     * the lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        return try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Runs on the UI thread and skips when finishing. The video view is made visible, and the
     * first call only sets the portrait container to full width with wrapped height.
     */
    private fun doRenderRemoteUi() {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            try {
                binding.videoViewContainer.visibility = VISIBLE
                if (!isPortraitHeightFixed) {
                    isPortraitHeightFixed = true
                    val videoLayoutParams = binding.videoViewContainerRl.layoutParams
                    videoLayoutParams.height = WRAP_CONTENT
                    videoLayoutParams.width = MATCH_PARENT
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks worker() to leave the channel only when a channel name exists and worker() returns
     * non-null.
     */
    private fun doLeaveChannel() {
        if (mChannelName.isNotEmpty() && worker() != null) {
            worker()?.leaveChannel(mChannelName)
        }
    }

    override fun onFirstRemoteVideoDecoded(
        uid: Int, width: Int, height: Int,
        elapsed: Int
    ) {
    }

    /**
     * Only logs the channel, uid and elapsed value on the UI thread.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        runOnUiThread {
            Timber.e("onJoinChannelSuccess: = $channel $uid $elapsed")
        }
    }

    /**
     * Marks the stream offline, hides the video container and the chat tabs, and shows the promo
     * through adsUI.
     */
    fun onUserOffline() {
        runOnUiThread {
            mUserOnline = false
            Timber.d("DATA>>>>> 3$mUserOnline")
            hide(binding.videoViewContainerRl)
            hide(binding.rvtab)
            adsUI()
        }
    }

    // Polls the chat status and reports watch time every 15 seconds while the stream is live
    internal fun checkChatStatus() {
        // Each run first removes all pending callbacks, so if checkChatStatus was called several
        // times the first run to fire leaves a single loop. While online it requests the chat
        // status, schedules the next run and reports 15 seconds watched.
        mChatStatusHandler.postDelayed({
            mChatStatusHandler.removeCallbacksAndMessages(null)
            if (mUserOnline) {
                mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId)
                checkChatStatus()
                setAnalyticsData(15)
            }
        }, 15000)
    }

    /**
     * For limited-access classes the stored demo time for the channel decides: 0 means none
     * stored, so limited_access_time, say 300000, is stored and a five minute countdown starts;
     * more than 1000 resumes the countdown; -1 means the demo is used up, so the subscribe dialog
     * opens and playback pauses. The video views are then shown and the promo hidden.
     */
    fun onUserJoined() {
        runOnUiThread {
            mUserOnline = true
            data?.let {
                if (it.limited_access) {
                    mRemaingDemoMillis = mUserService.getRemainingLiveClassTime(mChannelName)
                    if (mRemaingDemoMillis == 0) {
                        mRemaingDemoMillis = it.limited_access_time
                        mUserService.setRemainingLiveClassTime(
                            mChannelName,
                            mRemaingDemoMillis
                        )
                    }
                    if (mUserOnline && mRemaingDemoMillis > 1000) {
                        startClassTimer()
                    }

                    if (mRemaingDemoMillis == -1) {
                        data?.let { d ->
                            SubscribeDialog.openSubscribe(
                                this, d.limited_access_content,
                                d.limited_access_cta,
                                d.limited_access_cta_cancel, d.limited_access_image,
                                d.url, analyticsData
                            )
                        }
                        mPlayer.pause()
                    }
                }
            }

            lifecycleScope.launch { onUserJoinedOne(this@ExoPlayerLiveActivity) }
            show(binding.rvtab)
            show(binding.videoViewContainerRl)
            hide(binding.imgAds)
            show(binding.videoViewContainer)
            doRenderRemoteUi()
        }
    }

    /**
     * The RTM callbacks can arrive off the main thread, so each one that touches views posts its
     * work with runOnUiThread.
     */
    inner class MyChannelListener : RtmChannelListener {
        override fun onMemberCountUpdated(i: Int) {
            try {
                runOnUiThread {
                    // Adds 100 to the reported count before showing it in the player controls, the
                    // portrait label and the promo view.
                    mChannelMemberCount = i + 100
                    playerBinding.tvUserCount.text = (mChannelMemberCount).toString()
                    binding.tvUserCountP.text = (mChannelMemberCount).toString()
                    binding.imgAds.setLiveUser(mChannelMemberCount)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAttributesUpdated(list: List<RtmChannelAttribute?>) {}
        /**
         * Parses the text as MessageContent. A type of mcq_show opens the MCQ, any_doubt opens the
         * doubt poll, and show_doubt sets doubtSection, which the observer in onCreate handles;
         * other types are ignored. A null type is a chat line credited to the sender's user id.
         * Parse errors are printed and the message dropped.
         */
        override fun onMessageReceived(
            message: RtmMessage,
            fromMember: RtmChannelMember
        ) {
            runOnUiThread {
                if (isFinishing) return@runOnUiThread
                val user = fromMember.userId
                try {
                    val content: MessageContent =
                        Gson().fromJson(message.text, object : TypeToken<MessageContent>() {}.type)
                    Timber.e("DATA>>> $content")
                    Timber.e("DATA>>>type ${content.type}")
                    if (content.type != null) {
                        if (content.type == "mcq_show") {
                            showMcq(content.mcq)
                        } else if (content.type == "any_doubt") {
                            showDoubtPoll(content.doubt)
                        } else if (content.type == "show_doubt") {
                            mLiveClassStatusViewModel.doubtSection.value = content.show
                        }
                    } else {
                        val messageBean = MessageBean(
                            user,
                            content
                        )
                        chatFragment.setAdapterData(messageBean)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onMemberJoined(member: RtmChannelMember) {
            runOnUiThread {
                val user = member.userId
                val arr = user.split("_").toTypedArray()
                if (arr.size == 3) {
                    val isFaker = arr[2]
                    if (isFaker == "faker") {
                    }
                }
            }
        }

        override fun onMemberLeft(member: RtmChannelMember) {
            runOnUiThread {
                val user = member.userId
                val arr = user.split("_").toTypedArray()
                if (arr.size == 3) {
                    val isFaker = arr[2]
                    if (isFaker == "faker") {
                    }
                }
            }
        }
    }

    /**
     * The layout params are read before super and written back at the end. Landscape: with the
     * chat panel closed the video fills the screen; with it open the panel gets tabHieght and the
     * video gets the rest, e.g. 2340 − 886 + 0 = 1454 px. The rlCancel and imgShowChat listeners
     * are set again on each landscape change and capture this call's params. Portrait: the chat
     * area fills the width, the promo is 250dp, and the video wraps its content when online or
     * uses videoHeight when offline.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val mParams = binding.tvOpenDoubtDialog.layoutParams as MarginLayoutParams
        val orientation = newConfig.orientation
        val chatParam = binding.rvtab.layoutParams as RelativeLayout.LayoutParams
        val videoParam = binding.videoViewContainerRl.layoutParams as RelativeLayout.LayoutParams
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Leaves a 130 pixel right margin for the doubt hint in landscape; portrait resets it
            // to 0.
            mParams.setMargins(0, 0, 130, 0)
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            hide(binding.onVideoHalfView)
            show(playerBinding.llLive)
            Glide.with(this).load(R.drawable.exit_full_screen).into(playerBinding.exoFullscreen)

            chatParam.height = MATCH_PARENT
            if (isCLick) {
                chatParam.width = WRAP_CONTENT
                show(playerBinding.imgShowChat)
                hide(binding.rlCancel)
                hide(binding.fragmentContainerLandscape)
                videoParam.height = MATCH_PARENT
                videoParam.width = MATCH_PARENT
            } else {
                show(binding.fragmentContainerLandscape)
                hide(playerBinding.imgShowChat)
                show(binding.rlCancel)
                chatParam.width = tabHieght
                binding.rvtab.layoutParams = chatParam

                val displaymetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displaymetrics)

                videoParam.height = MATCH_PARENT
                videoParam.width = displaymetrics.widthPixels - tabHieght + navbarRemoved
            }
            binding.rlCancel.setOnClickListener {
                show(playerBinding.imgShowChat)
                hide(binding.rlCancel)
                videoParam.height = MATCH_PARENT
                videoParam.width = MATCH_PARENT
                chatParam.width = WRAP_CONTENT
                isCLick = true
                hide(binding.fragmentContainerLandscape)
                binding.rvtab.layoutParams = chatParam
            }
            playerBinding.imgShowChat.setOnClickListener {
                isCLick = false
                hide(playerBinding.imgShowChat)
                show(binding.rlCancel)
                chatParam.width = tabHieght
                show(binding.fragmentContainerLandscape)
                binding.rvtab.layoutParams = chatParam

                val displaymetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displaymetrics)
                videoParam.height = MATCH_PARENT
                videoParam.width = displaymetrics.widthPixels - tabHieght + navbarRemoved
                if (selectedTab == 0 && mLiveClassStatusViewModel.doubtSection.value == true && !isDoubtPopupEnable) {
                    lifecycleScope.launch { onConfigurationChangedDoubt(this@ExoPlayerLiveActivity) }
                    isDoubtPopupEnable = true
                }
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
            params.height = MATCH_PARENT
            params.width = MATCH_PARENT
            binding.imgAds.layoutParams = params
            fullScreenCall()
            hideAction()
        } else {
            mParams.setMargins(0, 0, 0, 0)
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            show(binding.onVideoHalfView)
            hide(playerBinding.llLive)
            hide(playerBinding.tvOpenChatDialog)
            Glide.with(this).load(R.drawable.enter_full_sccreen).into(playerBinding.exoFullscreen)
            chatParam.height = MATCH_PARENT
            chatParam.width = MATCH_PARENT
            hide(playerBinding.imgShowChat)
            show(binding.fragmentContainerLandscape)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val params = binding.imgAds.layoutParams as RelativeLayout.LayoutParams
            params.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
            params.width = MATCH_PARENT
            binding.imgAds.layoutParams = params

            val videoLayoutParams = binding.videoViewContainerRl.layoutParams
            if (mUserOnline) {
                isPortraitHeightFixed = true
                videoLayoutParams.height = WRAP_CONTENT
                videoLayoutParams.width = MATCH_PARENT
            } else {
                videoLayoutParams.height = videoHeight
                videoLayoutParams.width = MATCH_PARENT
            }
            portraitScreenCall()
        }
        binding.tvOpenDoubtDialog.layoutParams = mParams
        binding.rvtab.layoutParams = chatParam
        binding.videoViewContainerRl.layoutParams = videoParam
        // Reapplying the selected tab re-replaces the fragment so the tab buttons match the new
        // layout.
        landTabSelection(selectedTab)
    }

    /**
     * Computes the sizes used for rotation. If the navigation bar is 126 px, navbarRemoved becomes
     * 126 and bottomPadding 130; with a 2340 by 1080 display and a 63 px status bar, mScreenHeight
     * is 2340 − 126 − 193 = 2021, the ratio is 1080 / 2021 ≈ 0.534, videoHeight ≈ 577 and
     * tabHieght = 3101 / 3.5 = 886. A bar of 130 or more becomes bottomPadding and navbarRemoved
     * stays 0. Chat login starts only when online.
     */
    override fun initUi() {
        binding.videoViewContainerRl.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        mCurrentOrientation = resources.configuration.orientation

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        var bottomPadding = 15
        try {
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                val padding = resources.getDimensionPixelSize(resourceId)
                bottomPadding = if (padding < 130) {
                    navbarRemoved = padding
                    130
                } else {
                    padding
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mScreenHeight = dm.heightPixels - navbarRemoved - (getStatusBarHeight() + bottomPadding).toFloat()
        mScreenWidth = dm.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight
        videoHeight = (mScreenRatio * mScreenWidth).toInt()
        videoWidth = mScreenWidth.toInt()

        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()

        Timber.e("onCreateHei: " + bottomPadding + "  " + getStatusBarHeight() + "  " + mScreenHeight + "  " + dm.heightPixels + "  " + mScreenRatio + "  " + videoHeight + "  ")


        if (!isNetworkAvailable()) {
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // Offline in portrait the video view is made invisible, which keeps its space in
                // the layout, and no chat login is attempted.
                binding.videoViewContainer.visibility = INVISIBLE
            }
        } else {
            initChatView()
        }
        binding.rvChat.setOnClickListener(this)
        binding.rlDoubts.setOnClickListener(this)
    }

    /**
     * Leaves the channel through doLeaveChannel, then removes this activity as event handler when
     * event() is non-null; exceptions are printed and ignored.
     */
    override fun deInitUIandEvent() {
        try {
            doLeaveChannel()
            if (event() != null) {
                event()?.removeEventHandler(this@ExoPlayerLiveActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called once, through the lazy mMixpanelApi, the first time an event is tracked.
     */
    private fun mixpanelApiInstance(): MixpanelAPI = MixpanelApiFactory()

    /** The doubt hint shown in landscape hides after three seconds. */
    private suspend fun hideLandscapeDoubtHint(activity: ExoPlayerLiveActivity) = activity.hideDoubtHintAfterDelay()

    /** The doubt hint shown in portrait hides after three seconds. */
    private suspend fun hidePortraitDoubtHint(activity: ExoPlayerLiveActivity) = activity.hideDoubtHintAfterDelay2()

    /** A second after the stream is ready, the teacher counts as joined. */
    private suspend fun startVideoReadyFlow(activity: ExoPlayerLiveActivity) = activity.joinAfterPlaybackDelay()

    /** On joining: the watch report, the chat status and its polling. */
    private fun onUserJoinedOne(activity: ExoPlayerLiveActivity) = activity.requestChatStatusOnJoin()

    /** Opening the landscape panel shows the doubt hint for three seconds. */
    private suspend fun onConfigurationChangedDoubt(activity: ExoPlayerLiveActivity) = activity.showThenHideDoubtHint()
}
