/*
 * Runs a student's view of a live class on the HMS video SDK. The class slug and optional auth
 * token come from the Intent and go to LiveClassStatusViewModel. When a non-empty token arrives
 * and microphone permission is settled, initEvent joins the room with HmsClientListener. That
 * listener keeps remote audio tracks in audioTrackList and the latest video track in
 * hmsVideoTrack, which are muted, attached or detached as the activity pauses, resumes or the demo
 * time runs out. Socket-fed LiveData drives MCQ and doubt overlays, viewer counts and end-of-class
 * dialogs, while limited access saves the remaining demo milliseconds per channel through
 * UserService, with -1 meaning used up.
 */
package com.garrirex.agora.openlive.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.StrictMode
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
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
import com.garrirex.databinding.ActivityHundreadMsLayoutBinding
import com.garrirex.databinding.LayoutLivepollBinding
import com.garrirex.databinding.LiveClassAnyDoubtBinding
import com.garrirex.databinding.McqLayoutBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.userService
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.isEdgeToEdgeEnabled
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSSimulcastLayerDefinition
import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSRemoteVideoTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HMSAddSinkResultListener
import live.hms.video.sdk.HMSSDK
import live.hms.video.sdk.HMSUpdateListener
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import org.webrtc.RendererCommon
import timber.log.Timber
import java.util.Collections

/**
 * The activity also acts as the close-PiP and network-reconnection listener, so closeActivity,
 * onReNetworkReConnection and onNetworkDisconnected below are driven from outside this class.
 */
@AndroidEntryPoint
class HundredMsActivity : Hilt_HundredMsActivity<ActivityHundreadMsLayoutBinding>(), GarrirexBroadcastReceiver.ClosePipListener, NetworkReconnectionListener {

    /**
     * getLayout returns this same lazy instance, so the base class and every binding.x access in
     * this activity share one inflated view tree.
     */
    internal val binding: ActivityHundreadMsLayoutBinding by lazy {
        ActivityHundreadMsLayoutBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityHundreadMsLayoutBinding = binding


    /**
     * The three overlay bindings are inflated against binding.parent without being attached.
     * showMcq and showDoubtPoll add their roots on demand, and the remove paths check root.parent
     * first so that removeView only runs on an attached overlay.
     */
    internal val anyDoubtBinding: LiveClassAnyDoubtBinding by lazy { LiveClassAnyDoubtBinding.inflate(
        LayoutInflater.from(this), binding.parent, false) }
    internal val layoutLivePollBinding: LayoutLivepollBinding by lazy { LayoutLivepollBinding.inflate(
        LayoutInflater.from(this), binding.parent, false) }
    internal val mcqLayoutBinding: McqLayoutBinding by lazy {
        McqLayoutBinding.inflate(LayoutInflater.from(this), binding.parent, false)
    }
    /**
     * Each fragment is created once and registered with the pager in onCreate. The chat fragment
     * becomes page 0 and the doubt fragment page 1, and landTabSelection switches between them by
     * those indices.
     */
    private val socketChatNewFragment: SocketChatNewFragment by lazy { SocketChatNewFragment() }
    private val raiseHandFragment: RaiseHandFragment by lazy { RaiseHandFragment() }

    /**
     * analyticsData is filled from the first status response that carries it. The end, reschedule
     * and review dialogs and the doubt analytics all skip their work while it is still null.
     */
    private var analyticsData: LiveClassAnalyticsData? = null
    private var logIdPortrait : String? = null
    private var logIdLandscape : String? = null
    private  var data: LiveClassStatusModel? = null
    private var authToken: String = ""
    /**
     * One SDK instance is built on first use. join, leave, getLocalPeer and getRemotePeers all go
     * through it, so leaving in stopTimersAndApis ends the session that initEvent started.
     */
    private val hmssdk: HMSSDK by lazy { HMSSDK.Builder(this).build() }
    /**
     * This field starts as portrait, onCreate then sets it to landscape, and initUi overwrites it
     * from the real configuration. After that only onConfigurationChanged changes it, and every
     * orientation check in the class reads it.
     */
    private var mCurrentOrientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var mSource: String? = ""
    private  var screenName: String? = ""
    private var sectionName: String? = ""
    internal val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    private val userService: UserService by lazy { UserService(this) }

    private var mPinnedMessage: String = ""
    private var chatStatus: Boolean = true
    private var mUserId: String = ""
    var mChannelName: String = ""
    var mLiveCLassId: Int = 0
    private var userId: Int = 0
    private var mShowRatingPopUp: Boolean = false
    private var mStartTime : Long = 0L
    private var mEndTime : Long = 0L
    /**
     * Shown viewer count is dynamicUserCount plus the socket's member count. For example, a status
     * joinedCount of 40 and a socket update of 12 display 52.
     */
    private var mChannelMemberCount : Int= 100
    /**
     * Both flags become true in playLimeVideoStreaming. mUserOnline goes back to false when a peer
     * with role teacher leaves, which restarts status polling and shows the waiting ads.
     */
    private var mIsPlaying: Boolean = false
    /**
     * Set in onPause and cleared in onResume when that resume restores playback. While it is true,
     * new tracks are muted instead of rendered, and the chat-status loop stops rescheduling
     * itself.
     */
    private var mIsFromOnPause: Boolean = false
    var mUserOnline: Boolean = false
    /**
     * Pairs of peerID and audio track. SDK callbacks add and remove entries while UI code walks
     * the list, so every loop over it in this class runs inside synchronized(audioTrackList).
     */
    private val audioTrackList = Collections.synchronizedList(mutableListOf<Pair<String, HMSTrack>>())
    /**
     * Filled by initUi. VideoHeight is width times the width-to-height ratio, and portrait mode
     * uses it for the video container height when nothing is playing.
     */
    private var VideoHeight: Int = 0
    private var VideoWidth: Int = 0

    private var mScreenHeight : Float = 0f
    private var mScreenWidth : Float = 0f
    private var mScreenRatio : Float = 0f
    /**
     * Width given to the landscape chat pane, computed in initUi as (screen width + usable height)
     * / 3.5. For example, 1080 and 2025 give 887.
     */
    private var tabHieght: Int = 0

    /**
     * Navigation bar height in pixels, but only when edge-to-edge is off; otherwise it stays 0.
     * initUi subtracts it from the usable height, and the landscape layout adds it back to the
     * video width.
     */
    private var navbarRemoved = 0
    private val TAG: String = "LiveStream"

    private val viewModel: EbookProfileViewModel by viewModels()
    private var mType: String = ""
    /**
     * Base viewer count taken from the status response's joinedCount. Until a status arrives it is
     * 100.
     */
    private var dynamicUserCount: Int = 100
    /**
     * Letter or option text of the last poll answer. The doubt analytics event sends it; the MCQ
     * letter is only kept here while the server gets the option text.
     */
    private var submittedAnswer : String = ""
    private var mMcqPrevious = ""

    private var promo_type : String? = ""
    private var promo_url : String? = ""
    var board_id : String = ""
    private var promoContent : String = ""
    /**
     * Index into qualityData. The quality dialog opens with this entry checked, and onTrackUpdate
     * applies the same index to a new teacher track. The default of 1 picks the second layer, and
     * getOrNull skips setLayer when fewer layers exist.
     */
    private var checkedItem :Int= 1
    /**
     * True while the landscape chat pane is collapsed. imgShowChat sets it to false and rlCancel
     * sets it back to true. onConfigurationChanged reads it to choose between the full-width video
     * and the split layout.
     */
    private var isCLick :Boolean= true

    /**
     * Teacher's remote video track, kept so that the quality dialog can switch its simulcast
     * layer. It is cleared when that track is removed.
     */
    private var teacherTrack: HMSRemoteVideoTrack? = null
    private var qualityData: List<HMSSimulcastLayerDefinition>? = null
    private var hmsVideoTrack: HMSVideoTrack? = null
    private  var doubtShow: DoubtShow?=null
    private var mcqShow: McqShow?=null
    /**
     * Whole seconds left on the active poll; nonzero means an MCQ or doubt poll is showing.
     * showMcq and showDoubtPoll both refuse a new overlay until it returns to 0, so the two kinds
     * never overlap.
     */
    var mMcqRemainingSeconds:Long =0
    private var mMcqShowCountDownTimer: CountDownTimer ?=null
    private var mLiveClassTimer: CountDownTimer ?=null
    /**
     * Demo time left in milliseconds. 0 means nothing is stored yet, a positive value is the time
     * left and counts down each second, and -1 means the demo is used up, which blocks playback in
     * onResume and onTrackUpdate.
     */
    var mRemaingDemoMillis:Int =0
    private var isLiveClassEnded: Boolean = false
    private var isLiveClassReScheduled: Boolean = false
    var isCounting: Boolean = false
    private var  isDoubtPopupEnable: Boolean = false
    /**
     * Landscape pane tab: 0 is chat and 1 is doubts. onConfigurationChanged reapplies it through
     * landTabSelection after each rotation.
     */
    private  var selectedTab = 0

    private val sectionsPagerAdapter: BasePagerAdapter by lazy { BasePagerAdapter(supportFragmentManager,lifecycle) }
    private val localBroadcastReceiver: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this@HundredMsActivity)
    }
    /**
     * Full-screen tap on the ad view flips orientation: portrait requests landscape, and any other
     * state requests portrait. Offline taps do nothing.
     */
    private val adsViewCLickListener: AdsView.AdsViewClickListeners = object : AdsView.AdsViewClickListeners {
        override fun onImgFullScreenCLick() {
            if (Utils.isNetworkAvailable(this@HundredMsActivity)) {
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    showFullScreen(true,null)
                } else {
                    showFullScreen(false,null)
                }
            }

        }

        override fun onSkipCLick() {

        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A grant goes straight to initEvent and joins the room.
     * On a denial where the system will no longer show a rationale (API 23+), the settings dialog
     * is shown instead; other denials leave the class unjoined.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        when (it) {
            true -> {
                initEvent()
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)){
                        showDialog("<br> <h2> Teacher se baat karne ke liye permission dijiye </h2> <br> <br> <h4>Click ok -> Click on Permission -> Allow Microphone permission </h4>")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifts every StrictMode thread check for this process's main thread, so disk or network
        // work there is not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
        // Cleared first so that an id left in the application object by an earlier class does not
        // carry over when this Intent has none.
        MyApplication.agoraId = ""
        setNetworkReconnectionListener(this)
        if (intent.getStringExtra("agoraId") != null) {
            MyApplication.agoraId = intent.getStringExtra("agoraId")!!
        }
        // Broadcasts the local FINISH_ACTIVITY action so that any receiver registered for it
        // closes before this class starts.
        stopPIPMode()
        // Hardware volume keys adjust the media stream, which is the stream the class audio plays
        // on.
        volumeControlStream = AudioManager.STREAM_MUSIC
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Loading state with a ripple animation; adsUI hides it once the room is joined without
        // teacher video.
        binding.layoutProgressBar.progressBar.visibility = View.VISIBLE
        binding.layoutProgressBar.content.startRippleAnimation()
        if (intent.hasExtra(getString(R.string.teacher_name))) {
            binding.layoutProgressBar.tvTeacherName.text =
                intent.getStringExtra(getString(R.string.teacher_name)) + "'s Class"
        }
        if (intent.hasExtra("teacher_image")) {
            Glide.with(this).load(intent.getStringExtra("teacher_image")!!)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.layoutProgressBar.logo)
            binding.layoutProgressBar.circle.hide()
            binding.layoutProgressBar.logo.setBackgroundResource(0)
        }
        binding.imgBack.setOnClickListener {
            Utils.vibrate(this, 45)
            onBackPressed()
        }
        // The token request is asynchronous. Its result comes back through the authToken observer
        // below, which is what starts the join.
        if (intent.hasExtra("AuthToken")) {
            intent.getStringExtra("AuthToken")?.let {
                mLiveClassStatusViewModel.getAuthToken(it)
            }
        }
        mType = intent.getStringExtra("type") ?: ""
        // Peer name sent in HMSConfig; for user name N and id 42 it reads N_42_student.
        mUserId = userService.name + "_" + userService.userId + "_student"
        userId = userService.userId
        // Without a slug there is no channel to load, so the activity ends here, before any
        // observer or socket is set up.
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
        // Initial status fetch for the slug. Its response reaches the mLiveClassStatus observer,
        // which fills data, analytics, ads and the demo timer.
        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, true, "Hms")
        mLiveClassStatusViewModel.channelName.value = mChannelName
        showPlayUi()
        // Insertion order fixes the page indices that landTabSelection and replaceFragment rely
        // on. The pager keeps one page offscreen and ignores swipes, so tabs only change through
        // code.
        sectionsPagerAdapter.addFragment(socketChatNewFragment, "chat")
        sectionsPagerAdapter.addFragment(raiseHandFragment, "doubt")
        binding.fragmentContainerLandscape.offscreenPageLimit = 1
        binding.fragmentContainerLandscape.isUserInputEnabled = false
        binding.fragmentContainerLandscape.adapter = sectionsPagerAdapter
        // Opens the socket, joins the channel room and attaches listeners. These feed the poll,
        // member-count, class-end and doubt-section LiveData observed below.
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
        mLiveClassStatusViewModel.setSocketListeners()

        // Mic button: without permission it asks for it; with permission it toggles the local
        // audio track's mute and swaps the icon to match. Any tap also hides the mute hint.
        binding.imgMuteUnMute.setOnClickListener {
            Utils.vibrate(this, 45)
            if (!checkMicPermission()) {
                requestMicPermission()
            } else {
                val localPeer = hmssdk.getLocalPeer()
                binding.imgMuteDialog.hide()
                if (localPeer?.audioTrack != null && !localPeer.audioTrack!!.isMute) {
                    localPeer.audioTrack?.setMute(true)
                    Glide.with(this).load(R.drawable.ic_mic_offf).into(binding.imgMuteUnMute)
                    return@setOnClickListener
                }
                localPeer?.audioTrack?.setMute(false)
                Glide.with(this).load(R.drawable.ic_micon).into(binding.imgMuteUnMute)
            }
        }

        // Poll events from the socket. Null values are ignored, and both show methods themselves
        // drop a poll while another is counting down.
        mLiveClassStatusViewModel.showDoubtPoll.observe(this) { show ->
            if (show != null) {
                showDoubtPoll(show)
            }
        }
        mLiveClassStatusViewModel.showMcqPoll.observe(this) { show ->
            if (show != null) {
                showMcq(show)
            }
        }
        // Each socket count is added to the status joinedCount and written to both count labels
        // and the ad view.
        mLiveClassStatusViewModel.updateMemberCount.observe(this) {
            if (it != null) {
                Timber.e("6MemberCount$it")
                try {
                    runOnUiThread {
                        mChannelMemberCount = dynamicUserCount + it
                        Timber.e("mChannelMemberCount$mChannelMemberCount")
                        binding.portraitUserCountTv.text = mChannelMemberCount.toString()
                        binding.tvUserCount.text = mChannelMemberCount.toString()
                        binding.imgAdsPotrait.setLiveUser(mChannelMemberCount)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Class-ended and rescheduled events open the same dialog and differ only in the final
        // flag. Neither opens until analyticsData has been loaded from a status response.
        mLiveClassStatusViewModel.classEnd.observe(this) {
            if (it) {
                analyticsData?.let { analyticsData ->
                    LiveClassEndedDialog.openAlertDialog(
                        this,
                        data?.popup_heading_completed,
                        analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName,
                        analyticsData.subject,
                        data?.popup_left_cta,
                        data?.popup_right_cta,
                        data?.popup_description_completed, "Class Ended", viewModel, mChannelName, isLiveClassEnded, data?.url, true)
                }
            }
        }
        mLiveClassStatusViewModel.classReScheduled.observe(this) {
            if (it) {
                analyticsData?.let { analyticsData ->
                    LiveClassEndedDialog.openAlertDialog(
                        this,
                        data?.popup_heading_completed,
                        analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName,
                        analyticsData.subject,
                        data?.popup_left_cta,
                        data?.popup_right_cta,
                        data?.popup_description_completed, "Class Ended", viewModel, mChannelName, isLiveClassEnded, data?.url, false)
                }
            }
        }
        // Each non-empty token either asks for mic permission or joins at once. A later token
        // emitted while permission is held runs initEvent, and so the join, again.
        mLiveClassStatusViewModel.authToken.observe(this) { s: String ->
            if (s.isNotEmpty()) {
                authToken = s
                if (!checkMicPermission()) {
                    requestMicPermission()
                } else {
                    initEvent()
                }
            }
        }
        // Blocked-user events remove that user's messages in the chat fragment. A null value
        // throws here.
        mLiveClassStatusViewModel.blockedUser.observe(this) {
            socketChatNewFragment.removeBlockedUser(it!!)
        }
        mLiveClassStatusViewModel.chatStatus.observe(this) {
            chatStatus = it
        }
        mLiveClassStatusViewModel.logIdLandscape.observe(this) {
            logIdLandscape = it
        }
        mLiveClassStatusViewModel.logIdPortrait.observe(this) {
            logIdPortrait = it
        }
        // After a doubt answer is submitted, any server message is toasted and the doubt overlay
        // is detached if it is still attached.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) {
            if (it!!.isNotEmpty()) {
                showToast(it)
            }
            if (anyDoubtBinding.root.parent != null)
                binding.parent.removeView(anyDoubtBinding.root)
        }
        mLiveClassStatusViewModel.closeLeaderBoard.observe(this) {
            if (it) {
                toggle(false)
            }
        }
        // Turning the doubt section off forces the chat tab and hides the doubts button. Turning
        // it on while on the chat tab sets isDoubtPopupEnable once: in portrait directly, in
        // landscape only when the chat pane is open.
        mLiveClassStatusViewModel.doubtSection.observe(this) {
            if (it) {
                binding.rlDoubts.show()
            } else {
                landTabSelection(0)
                binding.rlDoubts.hide()
            }
            if (selectedTab == 0 && it && !isDoubtPopupEnable) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isCLick) {
                        isDoubtPopupEnable = true
                    }
                } else {
                    isDoubtPopupEnable = true
                }
            }
        }
        // Poll result: a non-empty points value shows the score with a green tint and right icon
        // for a correct answer, or a red tint and wrong icon otherwise.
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
        // Central status handler, run for the first fetch and every 60-second poll. It refreshes
        // counts, ads and analytics, then handles demo time, then branches on ended, rescheduled
        // or live.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this) { data ->
            isLiveClassEnded = data.is_ended
            isLiveClassReScheduled = data.class_rescheduled
            if (data.enable_leaderboard) {
                binding.rvLeaderboard.show()
            }
            this.data = data
            // Replaces the base count, so the next socket member update is added to this fresh
            // value.
            dynamicUserCount = data.joinedCount
            if (data.adsData != null) {
                promo_type = data.adsData!!.promo_type
                promo_url = data.adsData!!.promo_url
                promoContent = data.adsData!!.promo_banner_content
                binding.imgAdsPotrait.setText(promoContent)
            }
            if (data.analyticsData != null) {
                binding.tvLiveClassName.text = data.analyticsData?.liveClassName
                analyticsData = data.analyticsData
                // classId is stored as a string and parsed here; a non-numeric value throws
                // NumberFormatException inside this observer.
                mLiveCLassId = analyticsData!!.classId.toInt()
                board_id = analyticsData!!.board_id
                // Fires a stream-started event on every status response that carries analytics,
                // including each 60-second poll.
                Analytics().streamStartedAnalytics(data.analyticsData!!, mSource, screenName, sectionName)
            }
            // Limited access: restore the remaining demo time or start it from the class limit
            if (data != null && data.limited_access) {
                // Stored value 0 means no entry for this channel, so the class limit is saved as
                // the starting value. For example, limited_access_time 300000 starts a five-minute
                // demo, and the timer runs only if the teacher is already online.
                mRemaingDemoMillis = userService.getRemainingLiveClassTime(mChannelName)
                if (mRemaingDemoMillis == 0) {
                    mRemaingDemoMillis = data.limited_access_time
                    userService.setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
                }
                lifecycleScope.launch {
                    if (mUserOnline && mRemaingDemoMillis > 1000)
                        startClassTimer(data)
                }
                // A stored -1 means an earlier session used up the demo: leave the room, stop the
                // timers and show the subscribe dialog.
                if (mRemaingDemoMillis == -1) {
                    stopTimersAndApis()
                    SubscribeDialog.openSubscribe(this, data, analyticsData)
                }
            }
            // An ended class shows the end dialog. If playback had started and a class id is
            // known, the rating flag is also set.
            if (isLiveClassEnded) {
                analyticsData?.let { analyticsData ->
                    LiveClassEndedDialog.openAlertDialog(
                        this,
                        data.popup_heading_completed,
                        analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName,
                        analyticsData.subject,
                        data.popup_left_cta,
                        data.popup_right_cta,
                        data.popup_description_completed, "Class Ended", viewModel, mChannelName, isLiveClassEnded, this.data?.url, true)
                }
                if (mStartTime != 0L && mLiveCLassId != 0) {
                    mShowRatingPopUp = true
                }
            } else if (isLiveClassReScheduled) {
                analyticsData?.let { analyticsData ->
                    LiveClassEndedDialog.openAlertDialog(
                        this,
                        this.data?.popup_heading_completed,
                        analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName,
                        analyticsData.subject,
                        this.data?.popup_left_cta,
                        this.data?.popup_right_cta,
                        this.data?.popup_description_completed, "Class Ended", viewModel, mChannelName, isLiveClassReScheduled, this.data?.url, false)
                }
            } else {
                // Only a class still live pushes chat status, the blocked-user message and the
                // pinned message onward.
                mLiveClassStatusViewModel.chatStatus.postValue(data.chat_status)
                mLiveClassStatusViewModel.userBlockedMessage.postValue(data.user_blocked_message)
                mPinnedMessage = data.pin_message
            }
            // A non-empty reaction list is handed to the chat fragment for its reaction row.
            if (!data.reaction_data.isNullOrEmpty()) {
                socketChatNewFragment.setupReactionRecyclerView(data.reaction_data)
            }
        }
        // Landscape header buttons: the chat button selects page 0, the doubts button page 1, and
        // the leaderboard button slides in a new leaderboard fragment.
        binding.rvChat.setOnClickListener {
            Utils.vibrate(this, 45)
            landTabSelection(0)
        }
        binding.rlDoubts.setOnClickListener {
            Utils.vibrate(this, 45)
            landTabSelection(1)
        }
        binding.rvLeaderboard.setOnClickListener {
            Utils.vibrate(this, 45)
            leaderBoardFragment(LeaderBoardFragment())
        }
        // initUi runs last. It reads the real orientation, measures the screen and requests
        // landscape.
        initUi()
    }

    /**
     * Sends FINISH_ACTIVITY through LocalBroadcastManager, so only receivers inside this app get
     * it.
     */
    private fun stopPIPMode() {
        val intent = Intent("FINISH_ACTIVITY")
        localBroadcastReceiver.sendBroadcast(intent)

    }

    /**
     * Saves the remaining demo time only when more than one second is left, so a stored -1 or a
     * nearly spent value is not overwritten. For example, 800 ms left keeps whatever was stored
     * before. The timer is then cancelled.
     */
    private fun stopCLassTimer(){
        if (mLiveClassTimer!=null){
            if(mRemaingDemoMillis > 1000)
            userService.setRemainingLiveClassTime(mChannelName,mRemaingDemoMillis)
            mLiveClassTimer!!.cancel()
        }
    }

    /**
     * Counts down from mRemaingDemoMillis in one-second ticks, and any running timer is cancelled
     * first so only one exists. onTick keeps the field current, which is what stopCLassTimer
     * saves. For example, 300000 ms left gives about 300 ticks before onFinish.
     */
    internal fun startClassTimer(data: LiveClassStatusModel){
       if (mLiveClassTimer!=null){
           mLiveClassTimer!!.cancel()

       }
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemaingDemoMillis = millisUntilFinished.toInt()
                Timber.e("mRemaing$mRemaingDemoMillis")
            }
            // On expiry the stored value becomes -1 so that later sessions and onResume treat the
            // demo as used up. Remote audio is silenced, video is dropped, the room is left and
            // the subscribe dialog opens.
            override fun onFinish() {
                userService.setRemainingLiveClassTime(mChannelName,-1)
                synchronized(audioTrackList) {
                                for (track in audioTrackList) {
                                    if (track.second is HMSRemoteAudioTrack) {
                                        (track.second as HMSRemoteAudioTrack).setVolume(0.0)
                                    }
                                }
                            }
                binding.peerVideo.removeTrack()
                stopTimersAndApis()
                SubscribeDialog.openSubscribe(this@HundredMsActivity,data,analyticsData)
            }
        }
        (mLiveClassTimer as CountDownTimer).start()

    }

    /**
     * Fetches class status every 60 s while no teacher is online. The loop checks mUserOnline only
     * after each delay, so it exits on the first wake after the teacher returns.
     */
    private fun liveClassStatus() {
        statusJob = lifecycleScope.launch {
            while (!mUserOnline) {
                delay(60000)
                mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, false, "Agora")
                } }
    }


    /**
     * Portrait back press opens the review dialog instead of leaving when more than 60 s have been
     * watched and popup data exists. For example, 90000 ms elapsed gives 90, which is over 60. In
     * landscape with a teacher online it only rotates to portrait; otherwise it leaves.
     */
    override fun onBackPressed() {
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mEndTime = System.currentTimeMillis()
            if (mStartTime != 0L && ((mEndTime - mStartTime) / 1000) > 60 && analyticsData != null && !data?.popup_heading.isNullOrEmpty()) {
                mShowRatingPopUp = true
                giveReview()
            } else
                super.onBackPressed()
        } else if(mUserOnline){
            showFullScreen(false,null)
        }else{
            super.onBackPressed()
        }
    }
    /**
     * The popup needs analytics data and a non-empty popup heading; onBackPressed checks both
     * before calling this.
     */
    private fun giveReview() {
        if (analyticsData !=null){
            val analyticsData = analyticsData
            analyticsData?.let {
                if (!data?.popup_heading.isNullOrEmpty()) {
                    // The back-press version of the dialog uses popup_heading and
                    // popup_description_back with the label Back Pressed, unlike the class-end
                    // dialogs, which use the completed texts.
                    LiveClassEndedDialog.openAlertDialog(
                        this,
                        data?.popup_heading,
                        analyticsData.classId,
                        analyticsData.teacher,
                        analyticsData.classStatus,
                        analyticsData.courseId,
                        analyticsData.liveCourseName,
                        analyticsData.liveClassName,
                        analyticsData.subject,
                        data?.popup_left_cta,
                        data?.popup_right_cta,
                        data?.popup_description_back, "Back Pressed",viewModel,mChannelName,isLiveClassEnded, data?.url,true)
                }
            }
        }
    }

    /**
     * Teardown order: cancel the status poll, drop the socket, stamp the end time, then leave the
     * room and stop the poll and demo timers. The remaining demo time is saved while doing so.
     */
    override fun onDestroy() {
        statusJob?.cancel()
        mLiveClassStatusViewModel.disConnectSocket()
        mEndTime = System.currentTimeMillis()
        stopTimersAndApis()

        super.onDestroy()
    }

    /**
     * The leave result is ignored either way. stopCLassTimer saves the remaining demo time before
     * cancelling.
     */
    private fun stopTimersAndApis() {
        hmssdk.leave(object :HMSActionResultListener{
            override fun onError(error: HMSException) {}
            override fun onSuccess() {}
        })
        stopMcqTimer()
        stopCLassTimer()
    }

    /**
     * Controls are hidden only while a teacher is online, so the waiting screen keeps them
     * visible.
     */
    private fun hidePlayUi() {
        if (!isFinishing && mUserOnline) {
            binding.llController.hide()
        }
    }

    /**
     * The controller overlay hides itself and the tutorial image when tapped. Its visibility
     * otherwise follows mUserOnline.
     */
    private fun showPlayUi() {
        binding.llController.setOnClickListener {
            binding.llController.hide()
            binding.imgTutorial.hide()
        }
        if (!isFinishing) {
            if (mUserOnline) {
                binding.llController.show()
            } else
                binding.llController.hide()
        }
    }

    /**
     * Called when teacher video becomes available: hide the ad view, stop its player for video
     * promos, then switch to the playing state.
     */
    private fun hideAds() {
        binding.imgAdsPotrait.hide()

        if (promo_type == "Video") {
            binding.imgAdsPotrait.stopVideo()
        }

        playLimeVideoStreaming()
    }

    /**
     * Skipped while any poll is counting. Otherwise checks are cleared, options are re-enabled,
     * the overlay is attached and the timer starts in milliseconds. For example, mcq.timer 30
     * starts a 30000 ms countdown.
     */
    private fun showMcq(mcq: McqShow) {
        if (mMcqRemainingSeconds == 0L) {
            clearMcq()
            enableOptions()
            mcqLayoutBinding.root.layoutParams = layoutParam()
            binding.parent.addView(mcqLayoutBinding.root)
            binding.parent.requestLayout()             // for refresh constraint layout
            if (!mcq.heading.isNullOrEmpty()) {
                mcqLayoutBinding.tvHeading.show()
                mcqLayoutBinding.tvHeading.text = mcq.heading
            }
            else
                mcqLayoutBinding.tvHeading.hide()

            mcqShow = mcq
            mMcqRemainingSeconds = mcq.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
            showMcqContent(mcq)
        }
    }

   /**
    * 360dp wide, wrap-content high, centred horizontally and pinned to the parent's bottom.
    * setMargins takes pixels, so the bottom gap is 140 px whatever the density.
    */
   internal fun layoutParam() : ConstraintLayout.LayoutParams {
        val params  = ConstraintLayout.LayoutParams(
            resources.getDimension(R.dimen.dimen_360dp).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.startToStart  = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd  =  ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom  = ConstraintLayout.LayoutParams.PARENT_ID
       params.setMargins(0,0,0,140)
        return params
    }

    /**
     * Shares mMcqRemainingSeconds with showMcq, so a doubt poll waits for any MCQ to finish and
     * the reverse. Unlike showMcq, it attaches the overlay without first checking whether the root
     * is already attached.
     */
    private fun showDoubtPoll(doubt: DoubtShow) {
        if (mMcqRemainingSeconds == 0L) {
            anyDoubtBinding.root.layoutParams = layoutParam()
            binding.parent.addView(anyDoubtBinding.root)
            binding.parent.requestLayout()           // for refresh constraint layout
            anyDoubtBinding.tvDoubtTitle.text = doubt.heading
            doubtShow = doubt
            anyDoubtBinding.tvYes.text = doubtShow?.option1
            anyDoubtBinding.tvNo.text = doubtShow?.option2
            enableDoubtOptions()
            mMcqRemainingSeconds = doubt.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
        }
    }

    /**
     * Resets both answers to unchecked and clickable for a new doubt poll.
     */
    private fun enableDoubtOptions() {
        anyDoubtBinding.tvYes.isChecked = false
        anyDoubtBinding.tvNo.isChecked = false
        anyDoubtBinding.tvYes.isClickable = true
        anyDoubtBinding.tvNo.isClickable = true

    }
    /**
     * Locks both answers after one is tapped, so each poll takes one answer.
     */
    private fun disableDoubtOptions() {
        anyDoubtBinding.tvYes.isClickable = false
        anyDoubtBinding.tvNo.isClickable = false
    }

    /**
     * Public, with a single View parameter, the shape a layout's onClick handler takes. Marks yes,
     * locks the choices, submits option1 and sends a feedback event when analytics are loaded.
     */
    fun optionYes(view: View) {
        anyDoubtBinding.tvYes.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow?.option1.toString()
        doubtSubmit(doubtShow?.option1)
        if(analyticsData !=null ){
            Analytics().liveQuestionFeedBack(submittedAnswer,analyticsData!!.classId.toInt(),
                doubtShow!!.doubt_id,analyticsData!!.teacher,analyticsData!!.classStatus
                ,analyticsData!!.courseId,analyticsData!!.liveCourseName,analyticsData!!.liveClassName
                ,analyticsData!!.subject)
        }
    }

    /**
     * Same flow as optionYes for option2.
     */
    fun optionNo(view: View) {
        anyDoubtBinding.tvNo.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow?.option2.toString()
        doubtSubmit(doubtShow?.option2)
        if(analyticsData !=null ){
        Analytics().liveQuestionFeedBack(submittedAnswer,analyticsData!!.classId.toInt(),
        doubtShow!!.doubt_id,analyticsData!!.teacher,analyticsData!!.classStatus
        ,analyticsData!!.courseId,analyticsData!!.liveCourseName,analyticsData!!.liveClassName
        ,analyticsData!!.subject)
        }
    }

    /**
     * Each of the four options is shown only when its text is non-empty, so two-option polls hide
     * C and D.
     */
    private fun showMcqContent(mcq: McqShow) {
        if (mcq.option1!=null && mcq.option1!!.isNotEmpty()){
            mcqLayoutBinding.aTV.show()
            mcqLayoutBinding.aTV.text = mcq.option1
        }else
            mcqLayoutBinding.aTV.hide()

        if (mcq.option2!=null && mcq.option2!!.isNotEmpty()){
            mcqLayoutBinding.bTV.show()
            mcqLayoutBinding.bTV.text = mcq.option2
        }else
            mcqLayoutBinding.bTV.hide()

        if (mcq.option3!=null && mcq.option3!!.isNotEmpty()){
            mcqLayoutBinding.cTV.show()
            mcqLayoutBinding.cTV.text = mcq.option3
        }else
            mcqLayoutBinding.cTV.hide()

        if (mcq.option4!=null && mcq.option4!!.isNotEmpty()){
            mcqLayoutBinding.dTV.show()
            mcqLayoutBinding.dTV.text = mcq.option4
        }else
            mcqLayoutBinding.dTV.hide()



        // Closing detaches the overlay but does not cancel the MCQ timer, so mMcqRemainingSeconds
        // stays nonzero while that timer runs.
        mcqLayoutBinding.icCross.setOnClickListener {
            Utils.vibrate(this, 40)
            if (mcqLayoutBinding.root.parent!=null)
                binding.parent.removeView(mcqLayoutBinding.root)
        }

    }

    /**
     * Clears all four checks so a new MCQ starts with nothing selected.
     */
    private fun clearMcq(){
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
    }

    private fun disableOptions(){
        mcqLayoutBinding.aTV.isClickable = false
        mcqLayoutBinding.bTV.isClickable = false
        mcqLayoutBinding.cTV.isClickable = false
        mcqLayoutBinding.dTV.isClickable = false
    }
    /**
     * Makes every option clickable again and resets all four text colours to black, undoing the
     * greying done by a previous answer.
     */
    private fun enableOptions(){
        mcqLayoutBinding.aTV.isClickable = true
        mcqLayoutBinding.bTV.isClickable = true
        mcqLayoutBinding.cTV.isClickable = true
        mcqLayoutBinding.dTV.isClickable = true

        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
    }
    /**
     * Each optionX handler locks all four options, checks only its own, greys the other three and
     * submits its option text. submittedAnswer keeps the letter A to D.
     */
    fun optionOne(view: View) {
        Utils.vibrate(this, 40)
        disableOptions()
        submittedAnswer = "A"
        mcqLayoutBinding.aTV.isChecked = true
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqSubmit(mcqShow?.option1)
    }
    fun optionTwo(view: View) {
        Utils.vibrate(this, 40)
        disableOptions()
        submittedAnswer = "B"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = true
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqSubmit(mcqShow?.option2)
    }
    fun optionThree(view: View) {
        Utils.vibrate(this, 40)
        disableOptions()
        submittedAnswer = "C"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = true
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqSubmit(mcqShow?.option3)
    }
    fun optionFour(view: View) {
        Utils.vibrate(this, 40)
        disableOptions()
        submittedAnswer = "D"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = true
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqSubmit(mcqShow?.option4)
    }

    /**
     * Builds the answer payload. time_taken is total seconds minus seconds left; for example,
     * timer 30 with 12 left sends 18. The answer sent is the option text, not the letter.
     */
    private fun mcqSubmit(answer: String?) {
        mcqLayoutBinding.tvHeading.text = "Answer Submitted"
        mMcqPrevious = answer!!
        val json = JsonObject()
        json.addProperty("class_id", mLiveCLassId)
        json.addProperty("user_id", userId)
        json.addProperty("question_id", mcqShow?.question_id)
        json.addProperty("time_taken", mcqShow?.timer!! - mMcqRemainingSeconds)
        if(mcqShow?.timer!=null)
        json.addProperty("total_time", mcqShow?.timer!!.toInt())
        json.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(json)
    }

    /**
     * Zeroing the seconds first reopens the gate in showMcq and showDoubtPoll even when no timer
     * exists.
     */
    private  fun stopMcqTimer() {
        mMcqRemainingSeconds = 0
        if (mMcqShowCountDownTimer != null)
            mMcqShowCountDownTimer!!.cancel()
    }

    /**
     * mMcqRemainingSeconds holds whole seconds: onTick divides by 1000, and callers
     * pass seconds times 1000. For a 30 s poll, start(30000); at 12400 ms left the field reads 12.
     */
    private  fun startMcqTimer(timer: Long) {
        // The old countdown is cancelled and the seconds are zeroed before the new timer starts,
        // so two timers never write mMcqRemainingSeconds at once.
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer!!.cancel()
            mMcqRemainingSeconds = 0
        }
        // The timer receives this activity. start() returns the timer itself, which is kept so it
        // can be cancelled later.
        mMcqShowCountDownTimer = HundredMsMcqTimer(timer, this).start()
    }

    /**
     * Lets content draw behind the system bars and hides them; a swipe shows them briefly before
     * they hide again.
     */
    private fun hideSystemUI() {

        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }


    }

    /**
     * Only requests a sensor-based orientation. The layout changes happen in
     * onConfigurationChanged once the rotation is delivered there. Passing a view also hides the
     * keyboard.
     */
    private fun showFullScreen(show: Boolean, view: View?) {
        requestedOrientation = if (show) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        view?.let { hideKeyBoard(it) }
    }

    /**
     * Like mcqSubmit, but it also sends a user_name, falling back to the text User Id : followed
     * by the id when the name is empty. time_taken is computed the same way from the doubt timer.
     */
    private fun doubtSubmit(answer: String?) {
        mMcqPrevious = answer!!
        val json = JsonObject()
        json.addProperty("class_id", mLiveCLassId)
        json.addProperty("user_id", userId)
        if (userService.name!!.isNotEmpty())
            json.addProperty("user_name", userService.name)
        else
            json.addProperty("user_name", "User Id : "+userService.userId)

        json.addProperty("doubt_id", doubtShow?.doubt_id)
        json.addProperty("time_taken", doubtShow?.timer!! - mMcqRemainingSeconds)
        if (doubtShow?.timer!=null)
        json.addProperty("total_time", doubtShow?.timer!!.toInt())
        json.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(json)
    }

    /**
     * Full-screen window flags plus hidden system bars, used when entering landscape.
     */
    private fun fullScreenCall() {
     window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    /**
     * Undoes hideSystemUI: content fits inside the system bars again and they are shown.
     */
    private fun portraitScreenCall() {

        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars())
    }

    }

    /**
     * Sends a watched-time event tagged with the current orientation. Playback start sends 5
     * seconds with the flag true, and each chat-status cycle sends 10 seconds with it false.
     */
    private fun setAnalyticsData(seconds: Int, isMoenage: Boolean = false) {
        Analytics().liveStreamingWatched(
            analyticsData,
            screenName,
            sectionName,
            mSource,
            mCurrentOrientation,
            seconds,
            isMoenage,"Hms")
    }

    /**
     * While backgrounded, remote audio is set to zero volume and the video sink is detached if
     * playing, and the demo timer is stopped so its remaining time is saved.
     */
    override fun onPause() {
        showPlayUi()
        mIsFromOnPause = true
        if (mIsPlaying) {
            synchronized(audioTrackList) {
                for (track in audioTrackList) {
                    if (track.second is HMSRemoteAudioTrack) {
                        (track.second as HMSRemoteAudioTrack).setVolume(0.0)
                    }
                }
            }
            binding.peerVideo.removeTrack()
        }
        stopCLassTimer()
        super.onPause()
    }

    /**
     * Restores playback only after a pause and while the demo is not used up. Audio volume and
     * video come back, the demo timer restarts from the stored value, and the controls schedule
     * their auto-hide. If the teacher is offline, the waiting ads are shown instead.
     */
    override fun onResume() {
        super.onResume()

        if (mIsFromOnPause && mRemaingDemoMillis!=-1) {
            mIsFromOnPause = false
            checkChatStatus()
            if (mUserOnline && mIsPlaying) {
                synchronized(audioTrackList) {
                    for (track in audioTrackList) {
                        if (track.second is HMSRemoteAudioTrack) {
                            (track.second as HMSRemoteAudioTrack).setVolume(1.0)
                        }
                    }
                }
                try {
                    // Video is reattached only when the room still has remote peers and a video
                    // track was kept. Failures are printed and resume continues.
                    if(hmssdk.getRemotePeers().isNotEmpty()){
                        if(hmsVideoTrack !=null){
                            binding.peerVideo.addTrack(hmsVideoTrack!!)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (data != null) {
                    if (data!!.limited_access) {
                        mRemaingDemoMillis = userService.getRemainingLiveClassTime(mChannelName)
                            if (mUserOnline && mRemaingDemoMillis> 1000) {
                                startClassTimer(data!!)
                            }
                    }
                }
                hideAction()
            }else{
                if(!mUserOnline)
                adsUI()}
        }
        Analytics().screenViewEvent("HUNDRED_MS_SCREEN", "HundredMsActivity")
    }

    /**
     * Auto-hides the tutorial and controls 15 s after the last trigger. isCounting keeps a second
     * call from starting another delay while one is pending.
     */
    private fun hideAction() {
        if (!isCounting) {
            isCounting = true
            lifecycleScope.launch {
                delay(15000)
                isCounting = false
                if (!isFinishing)
                    binding.imgTutorial.hide()
                hidePlayUi()
            }
        }
    }

    /**
     * Job of the 60-second status loop, cancelled in onDestroy. Each liveClassStatus call assigns
     * a new job here.
     */
    private var statusJob: Job? = null
    @SuppressLint("ClickableViewAccessibility")
    private fun initUi() {
        // Reads the real orientation, replacing the landscape value set in onCreate.
        mCurrentOrientation = resources.configuration.orientation
        if (!data?.showcase_image.isNullOrEmpty()) {
            Glide.with(this).load(data?.showcase_image).into(binding.imgTutorial)
        }

        // Touches on the chat pager and the video container hide the keyboard and return false, so
        // the touch still reaches its normal handlers.
        binding.fragmentContainerLandscape.setOnTouchListener { v, _->
            hideKeyBoard(v)
            false
        }
        binding.videoViewContainerRl.setOnTouchListener { v, _ -> hideKeyBoard(v)
            false
        }
        binding.peerVideo.setOnClickListener {
            hideKeyBoard(it)
            showPlayUi()
            hideAction()
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // When edge-to-edge is off, the navigation bar resource height is read and remembered in
        // navbarRemoved. Lookup errors are printed and leave both at 0.
        var navbarHeight = 0
        try {
            if (isEdgeToEdgeEnabled(this) == 0) {
            var navbarResourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (navbarResourceId > 0) {
                    navbarHeight = resources.getDimensionPixelSize(navbarResourceId)
                    navbarRemoved = navbarHeight
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The navigation bar height is subtracted twice, once through navbarRemoved and once
        // beside the status bar. For example, 2340 px tall, with a 126 px navigation bar and a 63
        // px status bar, gives 2340-126-(63+126)=2025. Width 1080 then gives ratio 0.533,
        // VideoHeight 576 and tabHieght 887.
        mScreenHeight = (metrics.heightPixels - navbarRemoved - (getStatusBarHeight() + navbarHeight)).toFloat()
        mScreenWidth = metrics.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight
        VideoHeight = (mScreenWidth * mScreenRatio).toInt()
        VideoWidth = mScreenWidth.toInt()
        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()
        // Asks for landscape at startup, so the first layout pass comes through
        // onConfigurationChanged.
        showFullScreen(true,null)

        Timber.e("onCreateHei: $navbarHeight  ${getStatusBarHeight()}  ${mScreenHeight}  ${metrics.heightPixels}  ${mScreenRatio}  ${VideoHeight}  ")

        // Full-screen button flips the requested orientation when online and always hides the
        // tutorial image.
        binding.imgFullScreen.setOnClickListener {
            Utils.vibrate(this, 45)
            binding.imgTutorial.gone()
            if (Utils.isNetworkAvailable(this)) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    showFullScreen(false,it)
                } else {
                    showFullScreen(true,it)
                }
            }
        }
    }

    /**
     * Height of the system status bar resource in pixels, or 0 when the resource is missing or the
     * lookup fails.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = this.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Runs once the token and mic permission are both ready. It sizes the video container for the
     * current orientation, starts the chat-status loop, sends an immediate chat-status request
     * with that orientation's log id, then joins the room.
     */
    private fun initEvent() {
        binding.llController.show()
        val params =
            binding.videoViewContainerRl.layoutParams as ConstraintLayout.LayoutParams
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        binding.videoViewContainerRl.layoutParams = params
        checkChatStatus()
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
        // The join is asynchronous. Results arrive on HmsClientListener, whose callbacks move
        // their UI work onto the main thread with runOnUiThread.
        joinRoom(HMSConfig(mUserId,authToken), HmsClientListener())

        binding.peerVideo.setEnableHardwareScaler(false)
        binding.peerVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        // Asks for the student's own mic to be muted; if the local peer or its audio track is not
        // yet available, the ?. chain skips the call.
        hmssdk.getLocalPeer()?.audioTrack?.setMute(true)
        binding.peerVideo.disableAutoSimulcastLayerSelect(true)
    }

    private fun joinRoom(config: HMSConfig, hmsUpdateListener: HMSUpdateListener) {
        hmssdk.join(
            config,
            hmsUpdateListener
        )
    }


    /**
     * Switches to the playing state on the UI thread: flags, tabs, controls, a 5-second analytics
     * event and the start time used by the back-press review rule. Any demo timer is stopped and
     * restarted from the stored value, seeding it from limited_access_time when nothing is stored.
     */
    private fun playLimeVideoStreaming() {
        runOnUiThread {
            try {
                if (!isFinishing) {
                    Timber.e("playLimeVideoSming: :")
                    mIsPlaying = true
                    mUserOnline = true
                binding.rvtab.show()
                binding.llController.show()
                    setAnalyticsData(5, true)
                    if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.videoContainerBlackView.show()
                    }
                    mStartTime = System.currentTimeMillis()
                    data?.let {
                        stopCLassTimer()
                        if (it.limited_access) {
                            mRemaingDemoMillis = userService.getRemainingLiveClassTime(mChannelName)
                            if (mRemaingDemoMillis  == 0) {
                                mRemaingDemoMillis = data!!.limited_access_time
                                userService.setRemainingLiveClassTime(mChannelName,mRemaingDemoMillis)
                            }
                            if (mUserOnline &&  mRemaingDemoMillis > 1000)
                                startClassTimer(it)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e("Exception>>>>> ${e.printStackTrace()}")
            }
        }
    }

    /**
     * Lists the teacher track's simulcast layer names. A choice stores its index, reports the
     * change, switches the teacher track to that layer and dismisses the dialog. With no quality
     * data the dialog shows no items.
     */
    fun onQualityClicked(view:View){
        if (Utils.isNetworkAvailable(this)) {
            binding.imgTutorial.hide()
            val qualities = mutableListOf<String>()
            qualities.addAll(
                qualityData?.map { layerDefinition -> layerDefinition.layer.name } ?: listOf()
            )
            val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
                .setTitle(getString(R.string.choose_video_quality))
                .setSingleChoiceItems(qualities.toTypedArray(), checkedItem) { di: DialogInterface, checked: Int ->
                    checkedItem=checked
                    analyticsData?.let { analyticsData ->
                        qualityData?.get(checked)?.layer?.let { layer ->
                            Analytics().qualityChanged(layer.name, analyticsData.liveClassName
                            ,"liveclass", analyticsData.classId, analyticsData.courseId.toString(), analyticsData.liveCourseName)
                        }
                    }
                    teacherTrack?.setLayer(qualityData?.get(checked)!!.layer, object : HMSAddSinkResultListener {
                        override fun onError(error: HMSException) {
                            Timber.e("onError: ${error.description}")
                        }

                        override fun onSuccess() {
                        }
                    })
                    di.dismiss()
                }

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Self-rescheduling loop: every 10 s it requests chat status with the orientation's log id,
     * schedules the next run and sends 10 s of watched time. Cancelling the previous job keeps one
     * loop alive, and it stops once the teacher is offline, the demo is used up or the activity is
     * paused.
     */
    private var chatStatusJob:Job?=null
    private fun checkChatStatus() {
        chatStatusJob?.cancel()
        chatStatusJob=lifecycleScope.launch {
            delay(10000)
            if (mUserOnline && mRemaingDemoMillis!=-1 && !mIsFromOnPause) {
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
                setAnalyticsData(10, false)
            }
        }
    }

    /**
     * Waiting screen used while no teacher video is shown: the loader stops and the tabs hide.
     * Promo values from the Intent override those from the status response, and the ad loads only
     * when the URL is not empty. Errors are printed and swallowed.
     */
    private fun adsUI() {
        try {
            if (!mUserOnline) {
                binding.layoutProgressBar.progressBar.visibility = View.GONE
                binding.layoutProgressBar.content.let {
                    if (it.isRippleAnimationRunning)
                        it.stopRippleAnimation()
                }
                binding.rvtab.visibility = View.GONE

                if (intent.hasExtra("promo_type") ) {
                    promo_type = intent.getStringExtra("promo_type")
                }
                if (intent.hasExtra("promo_url") ) {
                    promo_url = intent.getStringExtra("promo_url")
                }

                if (promo_url != "") {

                    binding.imgAdsPotrait.setListeners(adsViewCLickListener)
                    binding.imgAdsPotrait.visibility = View.VISIBLE

                    // Portrait gives the ad view a fixed 250dp height at full width; landscape
                    // keeps the params set by onConfigurationChanged.
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (promo_type == "Image") {
                            binding.imgAdsPotrait.setImage(promo_url!!)
                        } else if (promo_type == "Video") {

                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!,false)
                        }

                        val params =
                            binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
                        params.height =
                            resources.getDimension(R.dimen.dimen_250dp).toInt()
                        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = params

                    } else {
                        if (promo_type == "Image") {
                            binding.imgAdsPotrait.setImage(promo_url!!)
                        }else if(promo_type == "Video") {
                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!,false)
                        }
                    }

                }
                hideKeyBoard(binding.imgAdsPotrait)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the pager page and header title. The chat tab shows the doubts button only while
     * the doubt section is on; the doubts tab shows the chat button and hides the doubts one.
     */
    private fun landTabSelection(position: Int) {
        try {
            when(position){
                0->{
                    selectedTab=0
                    replaceFragment(0)
                    binding.rvChat.hide()
                    if (mLiveClassStatusViewModel.doubtSection.value==true)
                    binding.rlDoubts.show()
                    binding.tvMainHeading.text = "Live Chat"
                }
                1->{
                    selectedTab=1
                    replaceFragment(1)
                    binding.tvMainHeading.text = "My Doubts"
                    binding.rvChat.show()
                    binding.rlDoubts.hide()
                }
                else -> {}
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun replaceFragment(value:Int=0) {
        binding.fragmentContainerLandscape.setCurrentItem(value,false)

    }


    /**
     * Slides the leaderboard container in, then replaces its content with the given fragment. The
     * layout transition on rvtab is cleared so that only the slide animates. closeLeaderBoard
     * later slides it out through toggle(false).
     */
    private fun leaderBoardFragment(fragment: Fragment) {
        toggle(true)
        binding.rvtab.layoutTransition = null
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.leaderboardFrag.id, fragment)
        transaction.commit()

    }
    /**
     * A 200 ms bottom slide that targets only the leaderboard container, started inside rvtab
     * before its visibility changes.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition =
            Slide(Gravity.BOTTOM)
        transition.duration = 200
        transition.addTarget(binding.leaderboardFrag)
        TransitionManager.beginDelayedTransition(binding.rvtab,
            transition
        )
        binding.leaderboardFrag.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * OK opens the app-details settings screen for a hard-coded package name and finishes this
     * activity. Cancel finishes only when isFinish is true, which no caller in this class passes.
     */
    private fun showDialog(body: String, isFinish: Boolean = false) {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle("Need Permission")
            .setMessage(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT))
            .setPositiveButton(android.R.string.ok) { _,_ ->
                startActivity( Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts(
                        "package",
                        "com.garrirex",
                        null
                    )
                ))
                finish()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                if (isFinish) finish()
            }
            .setIcon(R.drawable.ic_alert)
            .show()
    }

    private fun requestMicPermission() {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
    /**
     * True only when RECORD_AUDIO is granted. Both the auth-token observer and the mute button
     * check it before using the mic.
     */
    private fun checkMicPermission() = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Layout params are read before super and written back at the end. The landscape click
        // listeners below capture tabParams and videoParams, so they keep mutating these same objects.
        val params =
            mcqLayoutBinding.parentMcqSow.layoutParams as ConstraintLayout.LayoutParams
        val doubtDialogParams  =
            binding.tvOpenDoubtDialog.layoutParams as ViewGroup.MarginLayoutParams
        val newOrientation = newConfig.orientation
        val tabParams =
            binding.rvtab.layoutParams as ConstraintLayout.LayoutParams
        val videoParams =
            binding.videoViewContainerRl.layoutParams as ConstraintLayout.LayoutParams


        super.onConfigurationChanged(newConfig)
        // Landscape: the MCQ overlay widens to 450dp, the doubt button gets a right margin, and
        // the chat pane layout follows isCLick.
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.width = resources.getDimension(R.dimen.dimen_450dp).toInt()
            mcqLayoutBinding.parentMcqSow.layoutParams = params

            doubtDialogParams.setMargins(0,0,130,0)

            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            Glide.with(this)
                .load(R.drawable.live_exit_screen)
                .into(binding.imgFullScreen)

            tabParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.liveCountLayout.show()
            // Collapsed pane: full-size video and only the open-chat button. Expanded pane:
            // tabHieght-wide chat and narrower video. For example, 2340 px wide with tabHieght 887
            // and navbarRemoved 126 gives 2340-887+126=1579.
            if (isCLick){
                tabParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                binding.fragmentContainerLandscape.hide()
                videoParams.height =  ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width =  ConstraintLayout.LayoutParams.MATCH_PARENT
            }else {
                binding.fragmentContainerLandscape.show()
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                tabParams.width = tabHieght
                binding.rvtab.layoutParams = tabParams
                
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                videoParams.height =  ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width =  metrics.widthPixels - tabHieght + navbarRemoved
            }

            // These listeners are set again on every landscape change and capture this call's
            // tabParams and videoParams. animateConstraints then applies the new widths through a
            // ConstraintSet with a short animation.
            binding.rlCancel.setOnClickListener {
                Utils.vibrate(this, 40)
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                videoParams.height =  ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width =  ConstraintLayout.LayoutParams.MATCH_PARENT
                tabParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                isCLick = true
                binding.fragmentContainerLandscape.hide()

                animateConstraints(tabParams,videoParams)

            }

            binding.imgShowChat.setOnClickListener {
                Utils.vibrate(this, 40)
                isCLick = false
                binding.imgTutorial.hide()
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                binding.liveCountLayout.show()
                tabParams.width = tabHieght
                binding.fragmentContainerLandscape.show()
                binding.rvtab.layoutParams = tabParams


                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                videoParams.height =  ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width =  metrics.widthPixels - tabHieght + navbarRemoved
                animateConstraints(tabParams,videoParams)




                    // Opening chat on the chat tab while the doubt section is on sets
                    // isDoubtPopupEnable once. The coroutine above only waits and has no effect on
                    // this flag.
                    if (selectedTab==0 && mLiveClassStatusViewModel.doubtSection.value==true &&
                        !isDoubtPopupEnable){
                        lifecycleScope.launch {
                            delay(2000)
                        }
                        isDoubtPopupEnable=true
                    }



            }
            // The landscape window pans for the keyboard instead of resizing, so the full-screen
            // video keeps its size when typing.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )

            val paramsAds =
                binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
            paramsAds.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            paramsAds.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = paramsAds

            fullScreenCall()
            showPlayUi()
            hideAction()

        } else {
            // Portrait: the MCQ overlay goes back to 360dp, the landscape-only controls hide, the
            // chat pager shows, the window resizes for the keyboard and the ad view returns to
            // 250dp.
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.width = resources.getDimension(R.dimen.dimen_360dp).toInt()
            mcqLayoutBinding.parentMcqSow.layoutParams = params
            showPlayUi()
            doubtDialogParams.setMargins(0,0,0,0)
            binding.rlCancel.hide()
            binding.liveCountLayout.hide()
            binding.tvOpenChatDialog.hide()
            Glide.with(this)
                .load(R.drawable.live_full_screen)
                .into(binding.imgFullScreen)

            tabParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            tabParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.imgShowChat.hide()
            binding.fragmentContainerLandscape.show()

            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            val paramsAds =
                binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
            paramsAds.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
            paramsAds.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = paramsAds

            val paramsVideoContainer =
                binding.videoViewContainerRl.layoutParams

            // Playing video uses wrap-content height. The waiting state uses the VideoHeight
            // computed in initUi.
            if (mUserOnline && mIsPlaying){
                paramsVideoContainer.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                paramsVideoContainer.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }else{
                paramsVideoContainer.height =  VideoHeight
                paramsVideoContainer.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }

            // After the portrait constraint change, portraitScreenCall brings the system bars
            // back.
            changeConstraintsOnPortMode()
            portraitScreenCall()
        }
        binding.tvOpenDoubtDialog.layoutParams = doubtDialogParams

        binding.rvtab.layoutParams = tabParams
        binding.videoViewContainerRl.layoutParams = videoParams
        // Reapplies the remembered tab, so headings and button visibility match the new
        // orientation.
        landTabSelection(selectedTab)

    }

    /**
     * Copies the parent's current constraints, overrides the chat pane width and the video size,
     * and applies them with a 160 ms ChangeBounds animation.
     */
    private fun animateConstraints(
        layoutParamsRvTab: ViewGroup.LayoutParams,
        layoutParamsVideoContainer: ViewGroup.LayoutParams
    ){
        val  set = ConstraintSet()
        set.clone(binding.parent)
        set.constrainWidth(binding.rvtab.id,layoutParamsRvTab.width)
        set.constrainWidth(binding.videoViewContainerRl.id,layoutParamsVideoContainer.width)
        set.constrainHeight(binding.videoViewContainerRl.id,layoutParamsVideoContainer.height)
        val transition = ChangeBounds()
        transition.duration = 160
        TransitionManager.beginDelayedTransition(binding.parent,transition)
        set.applyTo(binding.parent)
    }

    private fun changeConstraintsOnPortMode(){
        val set = ConstraintSet()
        set.clone(binding.parent)
        // A size of 0 in a ConstraintSet means match-constraint, so the tab area's height follows
        // its constraints in portrait.
        set.constrainHeight(binding.rvtab.id,0)
        set.applyTo(binding.parent)
    }

    /**
     * Close-PiP callback; finishing here runs onDestroy, which leaves the room.
     */
    override fun closeActivity() {
        finish()
    }

    /**
     * After the network returns, the socket is reopened and the channel joined again;
     * onNetworkDisconnected drops it.
     */
    override fun onReNetworkReConnection() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.disConnectSocket()
    }


    /**
     * Inner class so that its callbacks can reach the activity's views and state. Callbacks that
     * touch views wrap that work in runOnUiThread.
     */
    inner class HmsClientListener : HMSUpdateListener {
        override fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest) {
            Timber.e("${TAG}onChangeTrackStateRequest: $details")
        }
        /**
         * Invoked when local peer joins the room and gets the list of all other peers in the room and for each peer other than the local peer,
         * an [HMSPeerUpdate.PEER_JOINED] update is sent on [HMSUpdateListener.onPeerUpdate]
         *
         * @param room Provides the HMSSdk the room object
         */
        override fun onJoin(room: HMSRoom) {
            // Only the first entry in the room's peer list is checked; no video track there means
            // the waiting ads are shown.
            runOnUiThread {
                if (room.peerList[0].videoTrack == null){
                    adsUI()
                }
                // Tabs are revealed here only when playback had already started before the join
                // completed.
                if (mUserOnline)
                binding.rvtab.visibility = View.VISIBLE
            }
            Timber.e("onJoin: ss")
        }

        /**
         * called when a new peer joins/leaves the room, or peer's name or metadata is updated
         *
         * @param type Peer update type
         * @param peer Peer whose update is received
         */
        override fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer) {
            Timber.e("onPeerUpdate: $type")
            if (!isFinishing) {
                runOnUiThread {
                    Timber.e("onPeerUpdate: ${peer.hmsRole.name}")
                    // Only the local peer's role changes the mic button: a student-with-mic role
                    // reveals it, and a student role hides it and its hint.
                    if (peer is HMSLocalPeer) {
                        if (peer.hmsRole.name == "student-with-mic") {            // role allowed to unmute the mic
                            // The first time the button becomes visible, the mic is forced muted
                            // with a short vibration, so a new speaking role starts silent.
                            if (binding.imgMuteUnMute.isVisible.not()) {
                                Utils.vibrate(this@HundredMsActivity, 50)
                                peer.audioTrack?.setMute(true)
                                Glide.with(this@HundredMsActivity)
                                    .load(R.drawable.ic_mic_offf).into(binding.imgMuteUnMute)
                            }
                            binding.imgMuteUnMute.show()
                        } else if (peer.hmsRole.name == "student") {
                            binding.imgMuteUnMute.hide()
                            binding.imgMuteDialog.hide()
                        }
                        }
                }

                // A leaving teacher puts the screen back into waiting: offline flag, 60-second
                // status polling, a saved demo timer and ads.
                if (type == HMSPeerUpdate.PEER_LEFT) {
                    runOnUiThread {
                        if (peer.hmsRole.name == "teacher") {
                            mUserOnline = false
                            liveClassStatus()
                            stopCLassTimer()
                            adsUI()
                        }
                    }
                } else if (type == HMSPeerUpdate.PEER_JOINED) {
                    // Peers joining while backgrounded have their audio zeroed. In the foreground,
                    // a teacher join hides the ads and starts playback.
                    if (mIsFromOnPause)
                        runOnUiThread{
                            synchronized(audioTrackList) {
                                for (track in audioTrackList) {
                                    if (track.second is HMSRemoteAudioTrack) {
                                        (track.second as HMSRemoteAudioTrack).setVolume(0.0)
                                    }
                                }
                            }
                        }
                    else {
                        runOnUiThread {
                            if (!isFinishing && peer.hmsRole.name == "teacher") {
                                hideAds()

                            }
                        }
                    }
                }
            }
        }


        /**
         * receive room updates like when mute all is requested, beam is turned off, or recording starts/stops
         *
         * @param type  Room update type
         * @param hmsRoom Updated room object
         */
        override fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom) {
            Timber.e("onRoomUpdate s")
        }

        /**
         * event when a new track is added/removed or a track's mute status is toggled
         *
         * @param type Track update type
         * @param track Track object
         * @param peer Peer object
         */
        override fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer) {
            Timber.e("onTrackUpdate: onPeerUpdate")
            synchronized(audioTrackList) {
                // Any TRACK_ADDED for a peer whose audio is remote adds a pair, including when the
                // added track is video, so one peer can appear more than once. Removal drops every
                // pair for that peer.
                if (type == HMSTrackUpdate.TRACK_ADDED) {       // keep the remote peer's audio track in the list
                    if (peer.audioTrack is HMSRemoteAudioTrack) audioTrackList.add(
                        Pair(peer.peerID, (peer.audioTrack as HMSAudioTrack))
                    )
                } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                    // Walking backwards keeps removeAt from shifting entries that have not been
                    // checked yet.
                    for (i in audioTrackList.size - 1 downTo 0) {
                        if (audioTrackList[i].first == peer.peerID) {
                            audioTrackList.removeAt(i)
                        }
                    }
                }
            }

            runOnUiThread {
                // Teacher video tracks refresh the layer list, set or clear teacherTrack, and
                // request the checkedItem layer when that index exists.
                if (track is HMSRemoteVideoTrack && peer.hmsRole.name == "teacher") {
                    Timber.e("tracks: ${track.layerDefinition}")
                    qualityData = track.layerDefinition
                    if (type == HMSTrackUpdate.TRACK_ADDED) {
                        teacherTrack = track
                    } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                        teacherTrack = null
                    }
                    track.layerDefinition.getOrNull(checkedItem)?.layer?.let { layer ->
                    teacherTrack?.setLayer(
                        layer,
                        object : HMSAddSinkResultListener {
                            override fun onError(error: HMSException) {
                            }

                            override fun onSuccess() {
                            }
                        }
                    )
                    }
                }

                // Keeps the most recently added video track from any peer; the removal of any
                // video track clears it.
                if (track is HMSVideoTrack){
                    if (type == HMSTrackUpdate.TRACK_ADDED) {
                        hmsVideoTrack = track
                    } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                        hmsVideoTrack = null
                    }
                }

                if (!isFinishing) {
                    // Add, remove and unmute events decide what is rendered. With a video track
                    // kept and demo time not used up, ads hide and the video attaches, unless
                    // paused, where audio is zeroed instead.
                    if (type == HMSTrackUpdate.TRACK_UNMUTED || type == HMSTrackUpdate.TRACK_ADDED || type == HMSTrackUpdate.TRACK_REMOVED) {
                        try {
                            if (hmsVideoTrack!=null&& mRemaingDemoMillis!=-1) {
                                hideAds()
                                if(!mIsFromOnPause) {
                                    // The current track is attached only when it is itself a video
                                    // track; audio events still hide the ads above.
                                    if (track.type == HMSTrackType.VIDEO) binding.peerVideo.addTrack(track as HMSVideoTrack)
                                }else{
                                    try {
                                        synchronized(audioTrackList) {
                                            for (pairTrack in audioTrackList) {
                                                if (pairTrack.second is HMSRemoteAudioTrack) {
                                                    (pairTrack.second as HMSRemoteAudioTrack).setVolume(0.0)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }else if(mRemaingDemoMillis==-1){
                                 try {
                                    synchronized(audioTrackList) {
                                        for (pairTrack in audioTrackList) {
                                            if (pairTrack.second is HMSRemoteAudioTrack) {
                                                (pairTrack.second as HMSRemoteAudioTrack).setVolume(0.0)
                                            }
                                        }
                                    }
                                    binding.peerVideo.removeTrack()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Represents a failure in the system
         *
         * @param error error object
         */
        override fun onError(error: HMSException) {
            // SDK errors are only logged; the screen stays in its current state.
            Timber.e("onError: ${error.message}")
        }

        /**
         * Represents a new message received from server which was broadcast to everyone in the room
         *
         * @param message Message object
         */
        override fun onMessageReceived(message: HMSMessage) {

        }
        /**
         * Invoked when the local peer has been removed from the room
         *
         * @param notification reason for removal
         */
        override fun onRemovedFromRoom(notification: HMSRemovedFromRoom) {

        }

        /**
         *  Invoked when local participants request to change role
         *
         * @param request Role change request
         */

        override fun onRoleChangeRequest(request: HMSRoleChangeRequest) {

        }
        /**
         * Invoked when the client attempts a reconnection when the peer connection fails
         */
        override fun onReconnecting(e: HMSException) {
            // Reconnection events are logged only; tracks are handled again through onTrackUpdate.
            Timber.e("onReconnecting: ${e.message}")
        }

        /**
         * Invoked when the client succeeds in reconnecting to the room
         */
        override fun onReconnected() {
            Timber.e("onReconnected: onReconnected")
        }


    }
}
