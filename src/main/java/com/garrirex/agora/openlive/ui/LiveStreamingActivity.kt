/*
 * Runs a student's live-class screen: the teacher's video and audio come through the 100ms SDK,
 * while chat, MCQ polls and doubt prompts travel as JSON over an Agora RTM channel. onCreate reads
 * the launch extras, asks the view model for class status and wires LiveData observers. Once a
 * non-empty auth token arrives (and, on Android 12+, Bluetooth-connect permission is granted),
 * initChatView logs into RTM and initEvent joins the video room. HmsClientListener swaps the promo
 * view for live video as the teacher's peer and tracks come and go, and MyChannelListener routes
 * messages. Flags such as mUserOnline, mIsPlaying, mIsFromOnPause and isCLick tie these paths to
 * lifecycle and rotation, and onDestroy stops all handlers and timers.
 */
package com.garrirex.agora.openlive.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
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
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.customwidget.ShowCase.showAlignBottom
import com.garrirex.customwidget.ShowCase.showAlignTop
import com.garrirex.customwidget.ShowCase.vectortext.VectorTextView
import com.garrirex.databinding.ActivityLiveStreamingBinding
import com.garrirex.util.Utils
import com.garrirex.util.createBalloon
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
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSSimulcastLayerDefinition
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
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.RendererCommon
import timber.log.Timber

/**
 * Hilt generates the Hilt_LiveStreamingActivity superclass for this annotated activity. initUi and
 * deInitUIandEvent override members of that class chain, and helpers called below such as
 * rtcEngine, event, worker and hideKeyBoard are not declared in this class.
 */
@AndroidEntryPoint
class LiveStreamingActivity : Hilt_LiveStreamingActivity() {


    /**
     * Set once in initUi from the measured screen. VideoHeight becomes the portrait
     * video-container height while the teacher is not streaming (see onConfigurationChanged).
     */
    private var VideoHeight: Int = 0
    private var VideoWidth: Int = 0
    /**
     * mStartTime is stamped by playLimeVideoStreaming and mEndTime by onBackPressed and onDestroy.
     * Their difference decides whether leaving shows the review dialog, and a non-zero mStartTime
     * marks that the stream actually started.
     */
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private var mLiveClassTimer: CountDownTimer? = null
    /**
     * Remaining demo time for limited-access classes, stored per channel through UserService. 0
     * means nothing stored yet, -1 means the demo time is used up, and any value above 1000 lets
     * the countdown run.
     */
    private var mRemaingDemoMillis: Int = 0
    private var mShowRatingPopUp = false
    private var mIsBackPressed = false
    private var mSurfaceView: SurfaceView? = null
    /**
     * mIsPlaying and mUserOnline both become true in playLimeVideoStreaming. Only mUserOnline is
     * reset (when the teacher peer leaves), so mIsPlaying stays true once a stream has started.
     */
    private var mIsPlaying = false
    /**
     * Gates most behaviour. While false, the 60-second status poll keeps running and the promo
     * view is shown. While true, the 15-second chat-status poll continues and landscape back
     * rotates to portrait instead of leaving.
     */
    private var mUserOnline = false
    /**
     * Parsed from analyticsData.classId in the status observer. It stays 0 until a status response
     * with analytics arrives, and it is sent as class_id in every poll, doubt and chat-status
     * request.
     */
    var mLiveCLassId: Int = 0
    /**
     * Derived in initUi as mScreenWidth / mScreenHeight, where the height already excludes the
     * status bar and a bottom offset.
     */
    private var mScreenRatio = 0f
    private var mScreenHeight = 0f
    private var mScreenWidth = 0f
    private var analyticsData: LiveClassAnalyticsData? = null
    private var courseId: Int = 0
    private var data: LiveClassStatusModel? = null
    private var isLiveClassEnded: Boolean = false
    /**
     * One-shot flag for the doubt-section tour. Once it is set by the doubtSection observer or the
     * landscape show-chat click, neither path shows the tour again.
     */
    private var isDoubtPopupEnable = false
    /**
     * True between onPause and the next onResume. While it is set, isNetworkAvailable shows no
     * toast, the chat-status loop stops rescheduling, and newly joined peers and tracks get their
     * remote audio volume forced to 0.
     */
    private var mIsFromOnPause: Boolean = false
    /**
     * Holds the navigation-bar height when that height is under 130 px, and otherwise stays 0.
     * initUi subtracts it from the usable height, and landscape layout adds it back to the video
     * width.
     */
    private var navbarRemoved = 0
    /**
     * Latest doubt prompt received over the channel. optionYes, optionNo and doubtSubmit read it
     * with !!, so those handlers rely on showDoubtPoll having run first.
     */
    private var doubtShow: DoubtShow? = null
    /**
     * Simulcast layers reported by the teacher's remote video track. onQualityClicked lists their
     * names, and selecting an index calls setLayer on teacherTrack.
     */
    private var qualityData: List<HMSSimulcastLayerDefinition>? = null
    private var teacherTrack: HMSRemoteVideoTrack? = null
    private var userId: Int = 0

    /**
     * Single lazily created instances, so switching tabs through replaceFragment re-attaches the
     * same fragment objects rather than new ones.
     */
    private val chatFragment by lazy { ChatFragment.getInstance() }
    private val doubtsFragment by lazy { RaiseHandFragment.getInstance() }


    /**
     * 0 for the chat tab, 1 for the doubts tab. onConfigurationChanged re-applies it through
     * landTabSelection after every rotation.
     */
    private var selectedTab = 0
    /**
     * Width of the landscape side panel, computed in initUi as (screen width + usable height) /
     * 3.5.
     */
    private var tabHieght = 0
    /**
     * Most recent video track added in onTrackUpdate, or null once one is removed. onResume
     * re-attaches it to peerVideo after onPause detached the view.
     */
    private var hmsVideoTrack: HMSVideoTrack? = null

    internal val binding by lazy { ActivityLiveStreamingBinding.inflate(layoutInflater) }

    /**
     * Filled by the authToken observer before initEvent runs, then passed to HMSConfig when
     * joining the room.
     */
    private var authToken = ""
    /**
     * Built on first use with this activity as context. onDestroy calls leave on it
     * unconditionally, which builds it if nothing used it before.
     */
    private val hmssdk: HMSSDK by lazy { HMSSDK.Builder(this).build() }
    private val mUidsList = HashMap<Int, SurfaceView>()

    private var mTeacherName: String? = ""
    private var classStatus: String? = ""
    private var mSource: String? = ""
    private var mLectureName: String? = ""
    private var mCourseName: String? = ""
    private var mSubject: String? = ""
    private var screenName: String? = ""
    private var sectionName: String? = ""
    /**
     * Only ever cleared in the shown code (initEvent, playLimeVideoStreaming, onPause, onDestroy).
     */
    private val mOfflineToastHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Carries the self-rescheduling 15-second checkChatStatus runnable.
     */
    private val mChatStatusHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    /**
     * Carries the self-rescheduling 60-second liveClassStatus runnable that runs while the teacher
     * is offline.
     */
    private val mClassStatus: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var mPinnedMessage = ""
    /**
     * When false, onClickSendDta still shows the user's message locally but does not send it to
     * the channel. It is set by the chatStatus LiveData and by each status response for a class
     * that has not ended.
     */
    private var chatStatus: Boolean = true
    /**
     * Built in onCreate as name + "_" + userId + "_student" (for example "<name>_42_student"). It
     * serves as the RTM login id and as the 100ms userName.
     */
    private var mUserId = ""
    var mChannelName: String = ""
    /**
     * Displayed viewer count. onMemberCountUpdated sets it to the channel count plus 100, and 100
     * is also the value before the first update.
     */
    private var mChannelMemberCount = 100
    /**
     * Pairs of (peerID, remote audio track) used to mute and unmute playback on pause and resume.
     * Collections.synchronizedList does not lock iteration, so every forEach and index loop over
     * it holds the list's monitor explicitly.
     */
    private val audioTrackList = Collections.synchronizedList(mutableListOf<Pair<String, HMSTrack>>())

    /**
     * Process-wide orientation value shared with other classes. onCreate forces it to landscape,
     * initUi resets it from the real configuration, and onConfigurationChanged keeps it current.
     */
    companion object {
        var mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
    }


    /**
     * The RTM client comes from the chat manager, and initChatView calls mChatManager.init()
     * before the client is first used for login.
     */
    private val mChatManager: ChatManager by lazy { ChatManager(this@LiveStreamingActivity) }
    private val mRtmClient: RtmClient by lazy { mChatManager.getRtmClient() }
    /**
     * Non-null only between a successful createChannel and leaveAndReleaseChannel.
     * sendChannelMessage checks it before sending.
     */
    private var mRtmChannel: RtmChannel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the main thread's StrictMode policy with one that detects nothing, for the rest
        // of the process.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
        // Reset to "" on every launch before the extra is read, so a value from an earlier class
        // is not carried into this one.
        MyApplication.agoraId = ""
        if (intent.getStringExtra("agoraId") != null) {
            MyApplication.agoraId = intent.getStringExtra("agoraId")!!
        }
        // Hardware volume keys then adjust the media stream that carries the class audio.
        volumeControlStream = AudioManager.STREAM_MUSIC
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // The loading ripple keeps running until adsUI stops it, which happens only when the
        // teacher is not streaming.
        binding.layoutProgressBar.progressBar.visibility = View.VISIBLE
        binding.layoutProgressBar.content.startRippleAnimation()
        // The extra's key is the text of a string resource, not a literal.
        if (intent.hasExtra(getString(R.string.teacher_name))) {
            binding.layoutProgressBar.tvTeacherName.text =
                intent.getStringExtra(getString(R.string.teacher_name)) + "'s Class"
        }
        // When a teacher image is supplied, it is circle-cropped into the logo, and the default
        // circle and the logo background are removed.
        if (intent.hasExtra("teacher_image")) {
            Glide.with(this).load(intent.getStringExtra("teacher_image")!!)
                .apply(RequestOptions.circleCropTransform()).into(binding.layoutProgressBar.logo)
            binding.layoutProgressBar.circle.hide()
            binding.layoutProgressBar.logo.setBackgroundResource(0)
        }
        binding.imgBack.setOnClickListener { onBackPressed() }

        // The extra is handed to getAuthToken; the usable token then arrives through the authToken
        // observer below, which starts chat and video.
        if (intent.hasExtra("AuthToken")) {
            intent.getStringExtra("AuthToken")?.let { mLiveClassStatusViewModel.getAuthToken(it) }
        }

        mType = if (intent.getStringExtra("type") != null) {
            intent.getStringExtra("type")
        } else {
            ""
        }
        // mUserService is used here before the slug check, so it is created even when the activity
        // immediately finishes.
        mUserId = mUserService.name + "_" + mUserService.userId + "_student"
        userId = mUserService.userId
        // Without a slug there is no channel to join. The activity finishes before any observer or
        // listener is registered.
        if (!intent.hasExtra("slug")) {
            finish()
            return
        }
        if (intent.hasExtra("Source")) {
            mSource = intent.getStringExtra("Source")
        }
        if (getIntent().hasExtra("ScreenName")) {
            screenName = getIntent().getStringExtra("ScreenName")
        }
        if (getIntent().hasExtra("SectionName")) {
            sectionName = getIntent().getStringExtra("SectionName")
        }
        // The slug serves as the RTM channel name, the status-request key and the key for the
        // stored demo time.
        if (intent.hasExtra("slug")) mChannelName = intent.getStringExtra("slug")!!
        // The first status request passes true; the periodic calls from liveClassStatus and the
        // MCQ timer pass false.
        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, true)
        // mUserOnline is still false here, so this hides the controller and only installs its
        // tap-to-hide listener.
        showPlayUi()
        // Toggles the local microphone. It mutes only when a local audio track exists and is
        // unmuted; every other case, including a missing peer or track, takes the else branch,
        // where the null-safe calls do nothing but the icon still switches to mic-on.
        binding.imgMuteUnMute.setOnClickListener {
            val localPeer = hmssdk.getLocalPeer()
            binding.imgMuteDialog.hide()
            if (localPeer?.audioTrack != null && !localPeer.audioTrack!!.isMute) {
                localPeer.audioTrack?.isMute = true
                Glide.with(this@LiveStreamingActivity).load(R.drawable.ic_mic_offf)
                    .into(binding.imgMuteUnMute)
                binding.imgMuteUnMute.setBackgroundResource(R.drawable.bg_card_view_black_theme_grad)
            } else {
                localPeer?.audioTrack?.isMute = false
                Glide.with(this@LiveStreamingActivity).load(R.drawable.ic_micon)
                    .into(binding.imgMuteUnMute)
                binding.imgMuteUnMute.setBackgroundResource(R.drawable.bg_card_view_total_count)
            }
        }


        // Each non-empty token runs the start-up path again. On Android 12+ without
        // Bluetooth-connect permission, the path waits for onRequestPermissionsResult, which calls
        // initChatView and initEvent after a grant.
        mLiveClassStatusViewModel.authToken.observe(this) { token ->
            if (token.isNotEmpty()) {
                authToken = token

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!checkPermissionForBluetooth()) {
                        requestPermissionBluetooth()
                    } else {
                        initChatView()
                        initEvent()
                    }
                } else {
                    initChatView()
                    initEvent()
                }


            }
        }

        // Blocked ids are forwarded to the chat fragment.
        mLiveClassStatusViewModel.blockedUsersList.observe(this) { ids ->
            chatFragment.removeBlockedUser(ids);
        }

        mLiveClassStatusViewModel.chatStatus.observe(this) {
            chatStatus = it;
        }
        // Any non-empty server message is shown as a toast. The doubt prompt is hidden whether or
        // not a message came back.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) {
            if (it.isNotEmpty()) {
                showToast(it)
            }
            binding.anyDoubt.parent.hide()
        }

        // Mirrors the doubt-section switch. True shows the doubts button; false forces the chat
        // tab first and then hides the button, so the doubts fragment is never left showing.
        mLiveClassStatusViewModel.doubtSection.observe(this) {


            if (it) {
                binding.rlDoubts.show();
            } else {
                landTabSelection(0);
                binding.rlDoubts.hide();
            }

            // The doubt tour is shown at most once, only while the chat tab is selected. In
            // landscape it also waits until the chat panel is open (isCLick false); otherwise the
            // show-chat click handler in onConfigurationChanged shows it later.
            if (selectedTab == 0 && it && !isDoubtPopupEnable) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isCLick) {
                      isDoubtPopupEnable=true
                        if (data != null && data!!.show_tour) {
                            showDoubtTour()
                        }
                    }
                } else {
                    isDoubtPopupEnable = true

                    if (data != null && data!!.show_tour) {
                        showDoubtTour()
                    }
                }
            }
        }
        // Responses with null or empty points are ignored entirely, so the result card keeps its
        // previous content.
        mLiveClassStatusViewModel.submitPollResponse.observe(this) {
            if (it.points.isNullOrEmpty()) {
                return@observe
            }
            binding.pollResponse.tvScore.text = it.points
            // is_right chooses the card tint, the icon and the result text as one set.
            if (it.is_right) {
                binding.pollResponse.parent.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#C8E0CF")
                )
                Glide.with(this@LiveStreamingActivity).load(R.drawable.ic_right_poll)
                    .into(binding.pollResponse.imgSlide)
                binding.pollResponse.tvResult.text = "Your Answer is Right"
            } else {
                binding.pollResponse.parent.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#EFCBCF")
                )
                Glide.with(this@LiveStreamingActivity).load(R.drawable.ic_wrong_poll)
                    .into(binding.pollResponse.imgSlide)
                binding.pollResponse.tvResult.text = "Your Answer is Wrong"
            }
        }

        // Handles every status response, both the first one and the periodic ones. Promo data, the
        // limited-access countdown, analytics and the class-ended dialog are all driven from here.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this) {
            isLiveClassEnded = it.is_ended
            data = it
            // adsData overwrites promo_type and promo_url, but adsUI later replaces them again
            // with intent extras whenever those extras are present.
            if (data!!.adsData != null) {
                promo_type = data!!.adsData!!.promo_type;
                promo_url = data!!.adsData!!.promo_url;
                promoContent = data!!.adsData!!.promo_banner_content;
                binding.imgAdsPotrait.setText(promoContent!!)
            }
            // Worked example: limited_access_time 300000 with nothing stored gives stored 0, so
            // 300000 is saved and used. A later launch reads the value that stopCLassTimer saved,
            // or -1 if the countdown had finished.
            if (it.limited_access) {
                mRemaingDemoMillis = mUserService.getRemainingLiveClassTime(mChannelName)
                if (mRemaingDemoMillis == 0) {
                    mRemaingDemoMillis = it.limited_access_time
                    mUserService.setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
                }
                // The countdown runs only while the teacher is online and more than one second
                // remains. An exhausted value of -1 never starts it and falls to the check below
                // instead.
                if (mUserOnline && mRemaingDemoMillis > 1000) startClassTimer(it)
                // Exhausted demo: engine video and audio are stopped when an engine exists, and
                // the subscribe dialog opens on every status response that reports limited access.
                if (mRemaingDemoMillis == -1) {
                    if (rtcEngine() != null) {
                        rtcEngine()?.disableVideo()
                        rtcEngine()?.disableAudio()
                        rtcEngine()?.pauseAudio()
                    }
                    SubscribeDialog.openSubscribe(
                        this@LiveStreamingActivity, it.limited_access_content, it.limited_access_cta,
                        it.limited_access_cta_cancel, it.limited_access_image, it.url, analyticsData
                    )
                }
            }
            if (it.analyticsData != null) {
                binding.tvLiveClassName.text = it.analyticsData?.liveClassName
                analyticsData = it.analyticsData
                // toInt() requires classId to be a decimal integer string; any other value throws
                // NumberFormatException here.
                mLiveCLassId = analyticsData!!.classId.toInt()
                board_id = analyticsData!!.board_id
                // Fires on every status response that carries analyticsData, including the
                // periodic ones.
                streamStartedAnalytics(it.analyticsData!!)
            }

            // The ended dialog needs analyticsData. mShowRatingPopUp is raised only when a stream
            // had started (mStartTime set) and a class id is known.
            if (isLiveClassEnded) {
                if (analyticsData != null) {
                    LiveClassEndedDialog.openLoginAlertDialog(
                        this@LiveStreamingActivity, it.popup_heading_completed, analyticsData!!.classId,
                        analyticsData!!.teacher, analyticsData!!.classStatus, analyticsData!!.courseId,
                        analyticsData!!.liveCourseName, analyticsData!!.liveClassName, analyticsData!!.subject,
                        it.popup_left_cta, it.popup_right_cta, it.popup_description_completed, "Class Ended",
                        viewModel, mChannelName, isLiveClassEnded
                    )
                }
                if (mStartTime != 0L && mLiveCLassId != 0) mShowRatingPopUp = true
            } else {
                // Chat status and the pinned message are refreshed only while the class is still
                // running.
                chatStatus = it.chat_status
                mPinnedMessage = it.pin_message
            }
            if (it.reaction_data?.isNotEmpty() == true) chatFragment.setupReactionRecyclerView(it.reaction_data)

        }

        // The chat and doubt buttons switch the fragment shown in fragmentContainerLandscape.
        binding.rvChat.setOnClickListener {
            landTabSelection(0)
        }
        binding.rlDoubts.setOnClickListener { landTabSelection(1) }
    }

    /**
     * Sets both the background drawable and the text color, which defaults to white.
     */
    private fun changeColor(textview: TextView, drawable: Int, color: Int = R.color.white) {
        textview.setBackgroundResource(drawable)
        textview.setTextColor(ContextCompat.getColor(textview.context, color))
    }

    /**
     * Saves the remaining demo time only when it is above one second, so the next launch resumes
     * from where this one stopped. Smaller values leave the stored value unchanged, for example
     * the -1 written by onFinish.
     */
    private fun stopCLassTimer() {
        if (mLiveClassTimer != null) {
            if (mRemaingDemoMillis > 1000) mUserService.setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
            mLiveClassTimer!!.cancel()
        }
    }

    /**
     * Starts or restarts the demo countdown from mRemaingDemoMillis with one-second ticks. Each
     * tick stores the time left back into the field, so stopCLassTimer can persist it.
     */
    private fun startClassTimer(liveClassModel: LiveClassStatusModel) {
        if (mLiveClassTimer != null) {
            mLiveClassTimer!!.cancel()
        }
        // For example, 90000 ms remaining gives a 90-second timer. After roughly 30 s,
        // mRemaingDemoMillis holds about 60000, and that is what gets saved on destroy.
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemaingDemoMillis = millisUntilFinished.toInt()
                Timber.e("mRemaing$mRemaingDemoMillis")
            }

            // Stores -1 so that every later status response treats the demo as used up, then stops
            // the engine and opens the subscribe dialog.
            override fun onFinish() {
                mUserService.setRemainingLiveClassTime(mChannelName, -1)
                if (rtcEngine() != null) {
                    rtcEngine()?.disableVideo()
                    rtcEngine()?.disableAudio()
                    rtcEngine()?.pauseAudio()
                }
                SubscribeDialog.openSubscribe(
                    this@LiveStreamingActivity, liveClassModel.limited_access_content, liveClassModel.limited_access_cta,
                    liveClassModel.limited_access_cta_cancel, liveClassModel.limited_access_image, liveClassModel.url,
                    analyticsData
                )
            }
        }.start()
    }

    /**
     * Sends one LIVE_STREAMING_STARTED event to Mixpanel, Firebase and MoEngage with the same
     * fields. Source, ScreenName and SectionName are added only when non-empty; their !! requires
     * them non-null, and they default to "" unless an intent extra set them.
     */
    private fun streamStartedAnalytics(analyticsData: LiveClassAnalyticsData) {
        val properties = Properties()
        val bundle = Bundle()
        val mixpanelData = JSONObject()
        try {
            bundle.putString("ChannelName", analyticsData.channelName)
            properties.addAttribute("ChannelName", analyticsData.channelName)
            mixpanelData.put("ChannelName", analyticsData.channelName)
            bundle.putString("Type", analyticsData.type)
            mixpanelData.put("Type", analyticsData.type)
            properties.addAttribute("Type", analyticsData.type)
            bundle.putString("Teacher", analyticsData.teacher)
            mixpanelData.put("Teacher", analyticsData.teacher)
            properties.addAttribute("Teacher", analyticsData.teacher)
            bundle.putInt("CourseId", analyticsData.courseId)
            mixpanelData.put("CourseId", analyticsData.courseId)
            properties.addAttribute("CourseId", analyticsData.courseId)
            bundle.putString("ClassStatus", analyticsData.classStatus)
            mixpanelData.put("ClassStatus", analyticsData.classStatus)
            properties.addAttribute("ClassStatus", analyticsData.classStatus)
            if (mSource!!.isNotEmpty()) {
                bundle.putString("Source", mSource)
                mixpanelData.put("Source", mSource)
                properties.addAttribute("Source", mSource)
            }
            bundle.putString("LiveCourseName", analyticsData.liveCourseName)
            mixpanelData.put("LiveCourseName", analyticsData.liveCourseName)
            properties.addAttribute("LiveCourseName", analyticsData.liveCourseName)
            bundle.putString("LiveClassName", analyticsData.liveClassName)
            mixpanelData.put("LiveClassName", analyticsData.liveClassName)
            properties.addAttribute("LiveClassName", analyticsData.liveClassName)
            bundle.putString("ClassId", analyticsData.classId)
            mixpanelData.put("ClassId", analyticsData.classId)
            properties.addAttribute("ClassId", analyticsData.classId)
            bundle.putInt("CourseId", analyticsData.courseId)
            mixpanelData.put("CourseId", analyticsData.courseId)
            properties.addAttribute("CourseId", analyticsData.courseId)
            bundle.putString("Subject", analyticsData.subject)
            mixpanelData.put("Subject", analyticsData.subject)
            properties.addAttribute("Subject", analyticsData.subject)
            if (screenName!!.isNotEmpty()) {
                bundle.putString("ScreenName", screenName)
                mixpanelData.put("ScreenName", screenName)
                properties.addAttribute("ScreenName", screenName)
            }
            if (sectionName!!.isNotEmpty()) {
                bundle.putString("SectionName", sectionName)
                mixpanelData.put("SectionName", sectionName)
                properties.addAttribute("SectionName", sectionName)
            }
        } catch (e: JSONException) {
            // A JSONException stops filling all three payloads at that point, but the events below
            // are still sent with the fields added so far.
            e.printStackTrace()
        }
        // mMixpanelApi is nullable, so the !! throws if the instance could not be obtained.
        mMixpanelApi!!.track("LIVE_STREAMING_STARTED", mixpanelData)
        mFirebaseAnalytics.logEvent("LIVE_STREAMING_STARTED", bundle)
        MoEAnalyticsHelper.trackEvent(this@LiveStreamingActivity, "LIVE_STREAMING_STARTED", properties)
    }



    /**
     * Starts the chat side: asks for the microphone without waiting for the answer, initialises
     * the chat manager and logs into RTM as mUserId. Success joins the channel and shows the chat
     * views; failure hides them, releases the channel and retries.
     */
    private fun initChatView() {
        if (!checkMicPermission()) {
            requestMicPermission()
        }

        mChatManager.init()

        // The RTM callbacks may run off the main thread, so both branches hop to the UI thread
        // before touching views.
        mRtmClient.login(null, mUserId, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.i(TAG + "login success")
                runOnUiThread {

                    this@LiveStreamingActivity.initView()
                    chatFragment.hideViews(false);

                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {
                    if (!isFinishing) {
                        chatFragment.hideViews(true);
                        leaveAndReleaseChannel()
                        // retry the login after a short delay
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Retries every 4 seconds for as long as login keeps failing and the
                            // activity is still alive; each retry runs the whole method again.
                            if (!isFinishing && !isDestroyed) initChatView();
                        }, 4000);

                    }
                }
            }
        })
    }


    fun initView() {
        createAndJoinChannel()
    }

    /**
     * Polls class status every 60 seconds while the teacher is offline. Clearing the handler first
     * keeps at most one pending poll, and the loop ends at the first run that finds mUserOnline
     * true.
     */
    private fun liveClassStatus() {
        mClassStatus.removeCallbacksAndMessages(null)
        mClassStatus.postDelayed({
            if (!mUserOnline) {
                mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, false)
                liveClassStatus()
            }
        }, 60000)
    }

    /**
     * Portrait back either leaves or shows the review dialog. Landscape back rotates to portrait
     * while the teacher is live and leaves otherwise.
     */
    public override fun onBackPressed() {
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsBackPressed = true
            mEndTime = System.currentTimeMillis()
            // Example: a stream started at t and back pressed at t+75 s gives 75000/1000 = 75 >
            // 60, so the dialog opens and the activity stays. At t+45 s, or with no stream started
            // (mStartTime 0), the normal back runs.
            if (mStartTime != 0L && ((mEndTime - mStartTime) / 1000).toInt() > 60 && analyticsData != null && data?.popup_heading.isNullOrEmpty().not()) {
                mShowRatingPopUp = true
                giveReview()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            if (mUserOnline) {
                showFullScreen(false, null)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The dialog needs both analytics data and a non-empty popup_heading; onBackPressed checks
     * both before calling this.
     */
    private fun giveReview() {
        if (analyticsData != null && data?.popup_heading.isNullOrEmpty().not()) {
            LiveClassEndedDialog.openLoginAlertDialog(
                this@LiveStreamingActivity, data?.popup_heading, analyticsData!!.classId,
                analyticsData!!.teacher, analyticsData!!.classStatus, analyticsData!!.courseId,
                analyticsData!!.liveCourseName, analyticsData!!.liveClassName, analyticsData!!.subject,
                data?.popup_left_cta, data?.popup_right_cta, data?.popup_description_back, "Back Pressed", viewModel,
                mChannelName, isLiveClassEnded
            )
        }
    }

    /**
     * Tear-down order: leave the video room, leave and log out of RTM, drop all pending handler
     * callbacks, stop the three timers (the demo timer persists its remaining time), destroy the
     * RTC engine, then call super.
     */
    override fun onDestroy() {
        mEndTime = System.currentTimeMillis()
        // Both result callbacks are empty, so the leave outcome is not checked or logged.
        hmssdk.leave(object : HMSActionResultListener {
            override fun onError(error: HMSException) {

            }

            override fun onSuccess() {

            }

        })
        leaveAndReleaseChannel()
        mOfflineToastHandler.removeCallbacksAndMessages(null)
        mChatStatusHandler.removeCallbacksAndMessages(null)
        mClassStatus.removeCallbacksAndMessages(null)
        stopTimer()
        stopMcqTimer()
        stopCLassTimer()
        RtcEngine.destroy()
        super.onDestroy()
    }

    /**
     * Hides the controller only while the teacher is online; showPlayUi already hides it when
     * offline.
     */
    private fun hidePlayUi() {
        if (!isFinishing && mUserOnline) {
            binding.llController.hide()
        }
    }

    /**
     * The tap-to-hide listener is installed again on every call. The controller is shown only
     * while the teacher is online.
     */
    private fun showPlayUi() {
        binding.llController.setOnClickListener { binding.llController.hide() }
        if (!isFinishing) {
            if (mUserOnline) {
                binding.llController.show()
            } else {
                binding.llController.hide()
            }
        }
    }

    /**
     * Creates the RTM channel with MyChannelListener and joins it. Either failure shows a toast
     * and finishes the activity, because the screen has no chat without the channel.
     */
    private fun createAndJoinChannel() {

        mRtmChannel =
            mRtmClient.createChannel(mChannelName, MyChannelListener())

        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed))
            finish()
            return
        } else {
            Timber.e("channel$mRtmChannel")
        }
        mRtmChannel!!.join(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.i(TAG + "join channel success")
                getChannelMemberList()
                // The onboarding tour runs only if the video container is visible when the join
                // succeeds; showtour checks visibility again after its delay.
                if (binding.videoViewContainerF.visibility == View.VISIBLE) showtour()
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
     * The member list in the result is discarded; only a failure is logged. Displayed counts come
     * from onMemberCountUpdated instead.
     */
    private fun getChannelMemberList() {
        mRtmChannel!!.getMembers(object : ResultCallback<List<RtmChannelMember>?> {
            override fun onSuccess(responseInfo: List<RtmChannelMember>?) { // do nothing
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e(TAG + "failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }

    /**
     * Serializes the MessageContent to JSON as the message text, which is the format
     * MyChannelListener parses back. Nothing is sent while no channel is held.
     */
    private fun sendChannelMessage(messageContent: MessageContent) {
        val message: RtmMessage = mRtmClient.createMessage()
        val json = Gson().toJson(
            messageContent,
            object : TypeToken<MessageContent?>() {}.getType()
        )
        message.setText(json);

        if (mRtmChannel != null) mRtmChannel!!.sendMessage(message, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                // do nothing
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                runOnUiThread {
                    // Only failure codes 1 and 2 produce a toast; any other code is silent.
                    if (errorCode == 1 || errorCode == 2) {
                        showToast(getString(R.string.send_msg_failed))
                    }
                }
            }
        })
    }

    /**
     * Safe to call repeatedly: nulling the channel makes later calls skip leave and release.
     * Logout is issued on every call.
     */
    private fun leaveAndReleaseChannel() {
        if (mRtmChannel != null) {

            mRtmChannel!!.leave(null)
            mRtmChannel!!.release()
            mRtmChannel = null
        }
        if (mRtmClient != null) mRtmClient.logout(null)
        if (mSurfaceView != null) mSurfaceView!!.removeCallbacks(null)
    }

    /**
     * Hides the promo view, stops its player when the promo is a video, and then marks the stream
     * as playing.
     */
    private fun hideAds() {
        binding.imgAdsPotrait.hide()
        if (promo_type == "Video") {
            binding.imgAdsPotrait.stopVideo()
        }
        playLimeVideoStreaming()
    }

    /**
     * Ignored while any MCQ or doubt poll is running, since both share mMcqRemaingMillis. For
     * example, mcq.timer 30 gives a 30000 ms countdown on a freshly reset and enabled option set.
     */
    private fun showMcq(mcq: McqShow) {
        if (mMcqRemaingMillis == 0L) {
            clearMcq()
            enableOptions()
            binding.mcqShow.parentMcqSow.show()
            mMcqShow = mcq
            mMcqRemaingMillis = mcq.timer.toLong()
            startMcqTimer(mMcqRemaingMillis * 1000)
            showMcqContent(mcq)
        }
    }

    /**
     * Shares the MCQ timer and counter, so a doubt prompt and an MCQ can never be shown at the
     * same time. The prompt's options are re-enabled for each new doubt.
     */
    private fun showDoubtPoll(doubt: DoubtShow) {

        if (mMcqRemaingMillis == 0L) {
            binding.anyDoubt.parent.show()
            binding.anyDoubt.tvDoubtTitle.text = doubt.heading
            doubtShow = doubt
            binding.anyDoubt.tvYes.text = doubtShow!!.option1
            binding.anyDoubt.tvNo.text = doubtShow!!.option2
            enableDoubtOptions()
            mMcqRemaingMillis = doubt.timer.toLong()
            startMcqTimer(mMcqRemaingMillis * 1000)

        }
    }

    private fun disableDoubtOption() {
        binding.anyDoubt.tvYes.isEnabled = false
        binding.anyDoubt.tvNo.isEnabled = false
    }

    private fun enableDoubtOptions() {
        binding.anyDoubt.tvYes.isEnabled = true
        binding.anyDoubt.tvNo.isEnabled = true
    }

    /**
     * Sends option1's text as the answer and records feedback analytics. Both buttons are disabled
     * first, so one prompt accepts a single answer.
     */
    @Throws(JSONException::class)
    fun optionYes(view: View?) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option1
        doubtSubmit(doubtShow!!.option1)
        val analytics = Analytics()
        analytics.liveQuestionFeedBack(
            submittedAnswer, mLiveCLassId, doubtShow!!.doubt_id, mTeacherName, classStatus, courseId,
            mCourseName, mLectureName, mSubject
        )
    }

    @Throws(JSONException::class)
    fun optionNo(view: View?) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option2
        doubtSubmit(doubtShow!!.option2)
        val analytics = Analytics()
        analytics.liveQuestionFeedBack(
            submittedAnswer, mLiveCLassId, doubtShow!!.doubt_id, mTeacherName, classStatus, courseId,
            mCourseName, mLectureName, mSubject
        )
    }

    /**
     * An empty option hides its view. Only A and B get their background reset here; C and D keep
     * whatever clearMcq set.
     */
    private fun showMcqContent(mcq: McqShow) {
        if (mcq.option1.isNotEmpty()) {
            binding.mcqShow.aTV.visibility = View.VISIBLE
            binding.mcqShow.aTV.text = mcq.option1
            binding.mcqShow.aTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        } else {
            binding.mcqShow.aTV.visibility = View.GONE
        }
        if (mcq.option2.isNotEmpty()) {
            binding.mcqShow.bTV.visibility = View.VISIBLE
            binding.mcqShow.bTV.text = mcq.option2
            binding.mcqShow.bTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        } else {
            binding.mcqShow.bTV.visibility = View.GONE
        }
        if (mcq.option3.isNotEmpty()) {
            binding.mcqShow.cTV.visibility = View.VISIBLE
            binding.mcqShow.cTV.text = mcq.option3
        } else {
            binding.mcqShow.cTV.visibility = View.GONE
        }
        if (mcq.option4.isNotEmpty()) {
            binding.mcqShow.dTV.visibility = View.VISIBLE
            binding.mcqShow.dTV.text = mcq.option4
        } else {
            binding.mcqShow.dTV.visibility = View.GONE
        }
    }

    /**
     * Resets all four options to the neutral background with black text before a new question is
     * shown.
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

    /**
     * The options stay unclickable after an answer until the next showMcq enables them again.
     */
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
     * Highlights A, resets the other three and submits option1's text. submittedAnswer keeps the
     * letter, while the server receives the option text.
     */
    fun optionOne(view: View?) {
        disableOptions()
        submittedAnswer = "A"
        changeColor(
            binding.mcqShow.aTV,
            R.drawable.bgcircle_blue,
            R.color.white
        )
        changeColor(
            binding.mcqShow.bTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_gradient_black, R.color.black)
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_gradient_black, R.color.black)
        mcqSubmit(mMcqShow!!.option1)
    }

    fun optionTwo(view: View?) {
        disableOptions()
        submittedAnswer = "B"
        changeColor(
            binding.mcqShow.aTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        changeColor(binding.mcqShow.bTV, R.drawable.bgcircle_blue, R.color.white)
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
        mcqSubmit(mMcqShow!!.option2)
    }

    fun optionThree(view: View?) {
        disableOptions()
        submittedAnswer = "C"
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
        changeColor(binding.mcqShow.cTV, R.drawable.bgcircle_blue, R.color.white)
        changeColor(
            binding.mcqShow.dTV,
            R.drawable.bgcircle_gradient_black,
            R.color.black
        )
        mcqSubmit(mMcqShow!!.option3)
    }

    fun optionFour(view: View?) {
        disableOptions()
        submittedAnswer = "D"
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
        changeColor(binding.mcqShow.dTV, R.drawable.bgcircle_blue, R.color.white)
        mcqSubmit(mMcqShow!!.option4)
    }

    /**
     * Records the answer and posts it with the question id. time_taken is mMcqRemaingMillis /
     * 1000, the elapsed seconds; for example, seven ticks give 7000 / 1000 = 7.
     */
    private fun mcqSubmit(answer: String) {
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", mLiveCLassId)
        jsonObject.addProperty("user_id", userId)
        jsonObject.addProperty("question_id", mMcqShow!!.question_id)
        jsonObject.addProperty("time_taken", mMcqRemaingMillis / 1000)
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(jsonObject)
    }

    /**
     * Clearing the counter is what lets the next showMcq or showDoubtPoll start.
     */
    private fun stopMcqTimer() {
        mMcqRemaingMillis = 0
        if (mMcqShowCountDownTimer != null) mMcqShowCountDownTimer!!.cancel()
    }

    private var mMcqShow: McqShow? = null
    /**
     * Each tick of startMcqTimer adds 1000 to this value, so during a poll it holds roughly the
     * elapsed milliseconds, not the time left. showMcq and showDoubtPoll treat any non-zero value
     * as a poll in progress; the timer's end and stopMcqTimer set it back to 0.
     */
    private var mMcqRemaingMillis: Long = 0
    private var mMcqShowCountDownTimer: CountDownTimer? = null

    /**
     * Cancelling the previous timer also resets the elapsed counter, so a new poll starts counting
     * from zero.
     */
    private fun startMcqTimer(timer: Long) {

        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer!!.cancel()
            mMcqRemaingMillis = 0
        }
        mMcqShowCountDownTimer = object : CountDownTimer(timer, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                mMcqRemaingMillis += 1000
                // Shows the time left as mm:ss. For example, 75000 ms gives 75000/60000%60 = 1 and
                // 75000/1000%60 = 15, so "01:15".
                binding.mcqShow.tvTimer.text =
                    String.format("%02d:%02d", millisUntilFinished / 60000 % 60, millisUntilFinished / 1000 % 60)
            }

            override fun onFinish() {
                mMcqRemaingMillis = 0
                // When a poll times out, class status is requested again.
                mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, false)
            }
        }.start()
    }

    /**
     * Lays the content edge to edge and hides the system bars; a swipe brings them back only
     * briefly.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;

    }


    /**
     * Only requests the sensor orientation and hides the keyboard; the layout switch itself is
     * done in onConfigurationChanged.
     */
    private fun showFullScreen(show: Boolean, view: View?) {
        requestedOrientation =
            if (show) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (view != null) {
            hideKeyBoard(view)
        }
    }

    /**
     * Hides the prompt and posts the doubt answer. An empty user name is replaced by "User Id :
     * <id>"; name itself must be non-null because of the !!.
     */
    private fun doubtSubmit(answer: String) {
        binding.anyDoubt.parent.hide()
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", mLiveCLassId)
        jsonObject.addProperty("user_id", userId)

        if (mUserService.name!!.isNotEmpty()) jsonObject.addProperty("user_name", mUserService.name)
        else jsonObject.addProperty("user_name", "User Id : ${mUserService.userId}")


        jsonObject.addProperty("doubt_id", doubtShow!!.doubt_id)
        jsonObject.addProperty("time_taken", mMcqRemaingMillis / 1000)
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(jsonObject)
    }


    /**
     * Applies the window fullscreen flags and then hides the system bars for landscape;
     * portraitScreenCall reverses the bar hiding.
     */
    private fun fullScreenCall() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    private fun portraitScreenCall() {
        WindowCompat.setDecorFitsSystemWindows(window, true);
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Checks connectivity through activeNetworkInfo. Besides returning the result, it toasts when
     * offline unless the activity is coming back from onPause, so every caller that uses it as a
     * check may show that toast.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (!isConnected && !mIsFromOnPause) showToast("Check your internet connection")
        return isConnected
    }


    /**
     * Reports a chunk of watch time. LIVE_STREAMING_WATCHED goes to all three analytics SDKs, and
     * the server post goes out only for type "liveclass" or "livecourse". Nothing at all is sent
     * when classId is null or empty.
     */
    private fun setAnalyticsData(seconds: Int) {

        if (analyticsData?.classId.isNullOrEmpty()) return

        val jsonObject = JsonObject()
        jsonObject.addProperty("totalPlayed", seconds)
        jsonObject.addProperty("id", analyticsData?.classId)

        val properties = Properties()
        val bundle = Bundle()
        val mixpanelData = JSONObject()

        analyticsData?.let {

            try {
                // TotalPlayed is added only for positive seconds; checkChatStatus always passes
                // 15.
                if (seconds > 0) {
                    bundle.putInt("TotalPlayed", seconds)
                    mixpanelData.put("TotalPlayed", seconds)
                    properties.addAttribute("TotalPlayed", seconds)
                }
                bundle.putString("ChannelName", it.channelName)
                properties.addAttribute("ChannelName", it.channelName)
                mixpanelData.put("ChannelName", it.channelName)
                bundle.putString("Type", it.type)
                mixpanelData.put("Type", it.type)
                properties.addAttribute("Type", it.type)
                bundle.putString("Teacher", it.teacher)
                mixpanelData.put("Teacher", it.teacher)
                properties.addAttribute("Teacher", it.teacher)
                bundle.putInt("CourseId", it.courseId)
                mixpanelData.put("CourseId", it.courseId)
                properties.addAttribute("CourseId", it.courseId)
                bundle.putString("ClassStatus", it.classStatus)
                mixpanelData.put("ClassStatus", it.classStatus)
                properties.addAttribute("ClassStatus", it.classStatus)
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    bundle.putString("Orientation", "Landscape")
                    mixpanelData.put("Orientation", "Landscape")
                    properties.addAttribute("Orientation", "Landscape")
                } else {
                    bundle.putString("Orientation", "Portrait")
                    mixpanelData.put("Orientation", "Portrait")
                    properties.addAttribute("Orientation", "Portrait")
                }
                if (mSource!!.isNotEmpty()) {
                    bundle.putString("Source", mSource)
                    mixpanelData.put("Source", mSource)
                    properties.addAttribute("Source", mSource)
                }
                bundle.putString("LiveCourseName", it.liveCourseName)
                mixpanelData.put("LiveCourseName", it.liveCourseName)
                properties.addAttribute("LiveCourseName", it.liveCourseName)
                bundle.putString("LiveClassName", it.liveClassName)
                mixpanelData.put("LiveClassName", it.liveClassName)
                properties.addAttribute("LiveClassName", it.liveClassName)
                bundle.putString("ClassId", it.classId)
                mixpanelData.put("ClassId", it.classId)
                properties.addAttribute("ClassId", it.classId)
                bundle.putInt("CourseId", it.courseId)
                mixpanelData.put("CourseId", it.courseId)
                properties.addAttribute("CourseId", it.courseId)
                bundle.putString("Subject", it.subject)
                mixpanelData.put("Subject", it.subject)
                properties.addAttribute("Subject", it.subject)
                if (screenName!!.isNotEmpty()) {
                    bundle.putString("ScreenName", screenName)
                    mixpanelData.put("ScreenName", screenName)
                    properties.addAttribute("ScreenName", screenName)
                }
                if (sectionName!!.isNotEmpty()) {
                    bundle.putString("SectionName", sectionName)
                    mixpanelData.put("SectionName", sectionName)
                    properties.addAttribute("SectionName", sectionName)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        MoEAnalyticsHelper.trackEvent(this@LiveStreamingActivity, "LIVE_STREAMING_WATCHED", properties)
        mFirebaseAnalytics.logEvent("LIVE_STREAMING_WATCHED", bundle)
        mMixpanelApi!!.track("LIVE_STREAMING_WATCHED", mixpanelData)
        // "liveclass" posts with flag true. "livecourse" adds livecourse_id and posts with false.
        // Any other type gets analytics events only.
        if (analyticsData?.type== "liveclass"){
            mLiveClassStatusViewModel.sendDataToServer(jsonObject, true)
        } else if (analyticsData?.type == "livecourse"){
            jsonObject.addProperty("livecourse_id", analyticsData?.courseId)
            mLiveClassStatusViewModel.sendDataToServer(jsonObject, false)
        }
    }

    /**
     * Silences remote audio and detaches the video view instead of leaving the room, so the
     * session continues in the background. This is skipped when back was pressed or nothing is
     * playing.
     */
    override fun onPause() {
        showPlayUi()
        mIsFromOnPause = true
        Timber.e("onPause: $mIsPlaying  $mIsBackPressed")
        if (!mIsBackPressed && mIsPlaying) {
            // Holding the list's monitor is required while iterating a synchronizedList.
            synchronized(audioTrackList) {
                audioTrackList.forEach {
                    if (it.second is HMSRemoteAudioTrack) {
                        (it.second as HMSRemoteAudioTrack).setVolume(0.0);
                    }
                }
            }

            binding.peerVideo.removeTrack()


        }
        mOfflineToastHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * Undoes onPause: it restores remote volume to 1.0 and re-attaches the stored video track when
     * remote peers exist. If the teacher is offline, the promo view is shown instead.
     */
    public override fun onResume() {
        super.onResume()
        if (mIsFromOnPause) {
            mIsFromOnPause = false
            if (mUserOnline && mIsPlaying) {

                synchronized(audioTrackList) {

                    audioTrackList.forEach {
                        if (it.second is HMSRemoteAudioTrack) {
                            (it.second as HMSRemoteAudioTrack).setVolume(1.0);
                        }
                    }
                }
                try {
                    if (hmssdk.getRemotePeers().isNotEmpty()) {
                        if (hmsVideoTrack != null) {
                            binding.peerVideo.addTrack(hmsVideoTrack!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                hideAction()
            } else if (!mUserOnline) {
                // The promo UI is rebuilt whenever a resume finds the teacher offline.
                adsUI()
            }
        }
        setFirebaseScreen()
    }

    /**
     * Logs a screen_view on every resume, using fixed screen name and class strings.
     */
    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString("screen_name", "LIVE_ROOM_SCREEN")
        bundle.putString("screen_class", "LiveRoomActivity")
        mFirebaseAnalytics.logEvent("screen_view", bundle)
    }

    /**
     * Prevents overlapping hide jobs. Taps during the 3-second wait do not extend it; the
     * controller hides 3 s after the first tap.
     */
    var isCounting = false
    private fun hideAction() {
        if (!isCounting) {
            isCounting = true
            // hide the player controls after a few seconds
            lifecycleScope.launch {
                delay(3000)
                isCounting = false
                if (!isFinishing) {
                    hidePlayUi()
                }
            }
        }
    }

    /**
     * Measures the screen and derives the sizes used by later layout code, then requests
     * landscape. Example: height 2340, status bar 63 and nav bar 126 (< 130) give navbarRemoved
     * 126 and bottomOffset 130, so height = 2340-126-193 = 2021. With width 1080, the ratio is
     * about 0.534, VideoHeight about 577 and tabHieght (1080+2021)/3.5 about 886.
     */
    override fun initUi() {
        mCurrentOrientation = resources.configuration.orientation
        binding.fragmentContainerLandscape.setOnTouchListener { view, _ ->
            hideKeyBoard(view)
            false
        }
        binding.videoViewContainerRl.setOnTouchListener { view, _ ->
            hideKeyBoard(view)
            false
        }

        binding.peerVideo.setOnClickListener {
            hideKeyBoard(it)
            showPlayUi()
            hideAction()
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        var bottomOffset = 15
        try {
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                val navBarHeight = resources.getDimensionPixelSize(id)
                // A nav bar of 130 px or more becomes the bottom offset itself and is not counted
                // in navbarRemoved. A shorter one is subtracted as navbarRemoved, and a fixed 130
                // is used as the offset.
                if (navBarHeight < 130) {
                    navbarRemoved = navBarHeight
                    bottomOffset = 130
                } else {
                    bottomOffset = navBarHeight
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mScreenHeight = (metrics.heightPixels - navbarRemoved - (getStatusBarHeight() + bottomOffset)).toFloat()
        mScreenWidth = metrics.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight
        VideoHeight = (mScreenRatio * mScreenWidth).toInt()
        VideoWidth = mScreenWidth.toInt()

        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()
        binding.rlHalf.visibility = View.GONE
        // Requests landscape at start; onConfigurationChanged applies the landscape layout when
        // the rotation arrives.
        showFullScreen(true, null)
        Timber.e(
            "onCreateHei: $bottomOffset  ${getStatusBarHeight()}  $mScreenHeight  ${metrics.heightPixels}  $mScreenRatio  $VideoHeight  "
        )
        binding.imgFullScreen.setOnClickListener { view ->
            if (isNetworkAvailable()) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    showFullScreen(false, view)
                } else {
                    showFullScreen(true, view)
                }
            }
        }
    }

    /**
     * Returns 0 when the framework dimen is missing or lookup throws.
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
     * Sizes the video container for the current orientation, starts chat-status polling, joins the
     * video room and configures the renderer. It is reached only after a token arrives and, on
     * Android 12+, after Bluetooth-connect permission is granted.
     */
    private fun initEvent() {
        isNetworkAvailable()
        binding.llController.show()
        val params = binding.videoViewContainerRl.layoutParams as RelativeLayout.LayoutParams
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = MATCH_PARENT
            params.width = MATCH_PARENT
        } else {
            params.height = WRAP_CONTENT
            params.width = MATCH_PARENT
        }
        binding.videoViewContainerRl.layoutParams = params

        mOfflineToastHandler.removeCallbacksAndMessages(null)
        // One immediate chat-status request; checkChatStatus then repeats it every 15 seconds.
        mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId)
        checkChatStatus();

        joinRoom(
            HMSConfig(
                userName = mUserId,
                authtoken = authToken,

                ),
            HmsClientListener()
        )


        binding.peerVideo.setEnableHardwareScaler(true);

        binding.peerVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)

        // Automatic simulcast layer selection is turned off, so the layer changes only through the
        // quality dialog's setLayer call.
        binding.peerVideo.disableAutoSimulcastLayerSelect(true)

        // Null-safe: this mute has an effect only if a local peer with an audio track exists at
        // this point.
        val localPeer = hmssdk.getLocalPeer()
        localPeer?.audioTrack?.isMute=true
    }

    private fun joinRoom(hmsConfig: HMSConfig, hmsUpdateListener: HMSUpdateListener) {
        hmssdk.join(hmsConfig, hmsUpdateListener)
    }

    /**
     * Marks the teacher as live and shows the tabs and controller. Each call also restarts
     * mStartTime, so the back-press 60-second check counts from the most recent call.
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
                    mOfflineToastHandler.removeCallbacksAndMessages(null)
                    if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.videoContainerBlackView.show();
                    }
                    mStartTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Exception>>>>> $e")
            }
        }
    }

    /**
     * Leaves through worker() when it exists, drops the surface reference and unregisters from
     * event(); any exception is only printed.
     */
    override fun deInitUIandEvent() {
        try {
            doLeaveChannel()
            if (mSurfaceView != null) mSurfaceView = null
            if (event() != null) {
                event()?.removeEventHandler(this)
            }
            mUidsList.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doLeaveChannel() {
        if (mChannelName != null && worker() != null) {
            worker()?.leaveChannel(mChannelName)
        }
    }

    /**
     * Lists the teacher's simulcast layer names in a single-choice dialog. The initial selection
     * is index 2, and later the last chosen index; picking one records analytics and applies that
     * layer to teacherTrack.
     */
    fun onQualityClicked(view: View?) {
        if (isNetworkAvailable()) {
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice)
            qualityData?.map { it.layer.name }?.let { adapter.addAll(it) }
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Choose Video Quality")
            // The array lets the click lambda persist the selection across dialogs; the result
            // callbacks of setLayer are empty.
            builder.setSingleChoiceItems(adapter, checkedItem[0]) { di, i ->
                checkedItem[0] = i
                if (analyticsData != null && qualityData != null) {
                    val item = qualityData?.get(i)
                    if (item != null) {
                        Analytics().qualityChanged(item.layer.name, analyticsData!!.liveClassName);
                    }
                }
                // qualityData?.get(i)!! assumes the layer list still has entry i when the user
                // taps.
                teacherTrack?.setLayer(qualityData?.get(i)!!.layer, object :HMSAddSinkResultListener{
                    override fun onError(error: HMSException) {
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
     * A 60-second window after each sent message. When it ends, mPreviousMessage is cleared so the
     * same text can be sent again.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mRemaingMillis = 0
    private var mPreviousMessage = ""
    private val TAG = "LiveStream"
    private val mUserService: UserService by lazy { UserService(this) }
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(
            this@LiveStreamingActivity
        )
    }
    /**
     * Nullable lazy instance; both analytics methods dereference it with !!.
     */
    private val mMixpanelApi: MixpanelAPI? by lazy { MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN") }
    private val viewModel: EbookProfileViewModel by viewModels()
    private var mType: String? = ""
    private var submittedAnswer = ""
    private var promo_type: String? = ""
    private var promo_url: String? = ""
    private var promoContent: String? = ""

    /**
     * Shared with the quality dialog's click lambda so the chosen index survives between dialogs.
     */
    private var checkedItem = intArrayOf(2)

    /**
     * The ad view's full-screen button toggles orientation after the connectivity check. Skip does
     * nothing.
     */
    private val adsViewCLickListener = object : AdsView.AdsViewClickListeners {
        override fun onImgFullScreenCLick() {
            if (isNetworkAvailable()) {
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    showFullScreen(true, null)
                } else {
                    showFullScreen(false, null)
                }
            }
        }

        override fun onSkipCLick() {}
    }


    /**
     * Every 15 seconds, while the teacher is online and the screen is not paused, it refreshes
     * chat status, reports 15 watched seconds and reschedules itself. The first run that fails
     * either condition ends the loop, and nothing in this file restarts it.
     */
    private fun checkChatStatus() {
        mChatStatusHandler.postDelayed({
            // Clears any other pending run before rescheduling, so only one loop stays active.
            mChatStatusHandler.removeCallbacksAndMessages(null)
            if (mUserOnline && !mIsFromOnPause) {
                mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId)
                checkChatStatus()
                setAnalyticsData(15)
            }
        }, 15000)
    }

    /**
     * Cancels the duplicate-message window timer if one exists.
     */
    private fun stopTimer() {
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
    }

    private fun startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        mRemaingMillis = 60000
        mCountDownTimer = object : CountDownTimer(mRemaingMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // When the 60 s window ends, the duplicate filter is released.
            override fun onFinish() {
                mPreviousMessage = ""
            }
        }.start()
    }


    /**
     * Switches to the offline state, stopping the loader and hiding the tabs, then shows the promo
     * when a promo URL is known. Intent extras, when present, replace the promo fields set from
     * status data. Any exception is only printed.
     */
    private fun adsUI() {
        try {
            if (!mUserOnline) {

                binding.layoutProgressBar.progressBar.visibility = View.GONE
                if (binding.layoutProgressBar.content.isRippleAnimationRunning) {
                    binding.layoutProgressBar.content.stopRippleAnimation()
                }
                binding.rvtab.visibility = View.GONE

                if (intent.hasExtra("promo_type")) promo_type = intent.getStringExtra("promo_type")
                if (intent.hasExtra("promo_url")) promo_url = intent.getStringExtra("promo_url")
                if (promo_url != "") {
                    binding.imgAdsPotrait.setListeners(adsViewCLickListener)
                    binding.imgAdsPotrait.visibility = View.VISIBLE
                    binding.rlHalf.visibility = View.GONE
                    // Portrait fixes the promo to the 250dp dimen height at full width. Landscape
                    // keeps the full-size params set by onConfigurationChanged.
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (promo_type == "Image") {
                            binding.imgAdsPotrait.setImage(promo_url!!)
                        } else if (promo_type == "Video") {
                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false)
                        }
                        val params = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
                        params.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                        params.width = MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = params
                    } else {
                        if (promo_type == "Image") {
                            binding.imgAdsPotrait.setImage(promo_url!!)
                        } else if (promo_type == "Video") {
                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false)
                        }
                    }
                }
                hideKeyBoard(binding.imgAdsPotrait)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Landscape chat-panel state: true means the panel is closed and the video fills the screen,
     * false means the panel is open beside it.
     */
    private var isCLick = true

    /**
     * 0 selects chat and 1 selects doubts; any other value does nothing. The doubts button
     * reappears with the chat tab only while the doubt section is on.
     */
    private fun landTabSelection(pos: Int) {
        when (pos) {
            0 -> try {
                replaceFragment(chatFragment)
                selectedTab = 0
                binding.rvChat.hide();
                if (mLiveClassStatusViewModel.doubtSection.value == true) {
                    binding.rlDoubts.show();

                }
                binding.tvHeading.text = "Live Chat"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            1 -> try {
                replaceFragment(doubtsFragment)
                selectedTab = 1
                binding.tvHeading.text = "My Doubts"
                binding.rvChat.show();
                binding.rlDoubts.hide();
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * commit() schedules the replacement asynchronously. After state has been saved it throws
     * IllegalStateException, which the try blocks in landTabSelection catch.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fragmentContainerLandscape.id, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Set from analyticsData.board_id in the status observer.
     */
    var board_id = ""
    private var mMcqPrevious = ""
    /**
     * Adds the message to the local list first, then sends it only when chat is enabled and the
     * text differs from the last sent one within the 60 s window. For example, "hi" and then "hi"
     * again 20 s later shows twice locally but is sent once. When offline, the toast appears only
     * after a stream has stopped.
     */
    fun onClickSendDta(msg: String) {
        if (isNetworkAvailable()) {
            if (msg != "") {
                // The time label uses the device default locale.
                val dateFormat: DateFormat = SimpleDateFormat("hh:mm a")
                val time = dateFormat.format(Date())
                val content = MessageContent()
                content.message = msg
                content.time = time
                content.user_name = mUserService.name
                content.image = mUserService.avatar
                val messageBean = MessageBean(userId.toString(), content)
                chatFragment.setAdapterData(messageBean);
                chatFragment.rvScrollToPosition()
                if (chatStatus) {
                    if (mPreviousMessage.isEmpty() || mPreviousMessage != msg) {
                        sendChannelMessage(content)
                        startTimer()
                        mPreviousMessage = msg
                    }
                }
            }
        } else if (!mUserOnline && mIsPlaying) {
            showToast("Teacher is not Live yet, Plz wait for Teacher to start Chat")
        }
    }

    /**
     * Reacts only to the Bluetooth-connect result. The microphone request's result passes through
     * with no action, and super is called only when there are results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(grantResults.isNotEmpty()){
            for (i in permissions) {
                if (i == Manifest.permission.BLUETOOTH_CONNECT) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // A denial with no rationale to show leads to the settings dialog. A
                            // denial with a rationale shows a toast and closes the screen.
                            if (!shouldShowRequestPermissionRationale(
                                    Manifest.permission.BLUETOOTH_CONNECT
                                )
                            ) {
                                showDialog()
                            } else {
                                showToast("Please Allow the permission")
                                finish();
                            }
                        }
                    } else {
                        // A grant starts the same chat and video path that the token observer
                        // would have started.
                        initChatView()
                        initEvent()
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    /**
     * The positive button opens this app's details page in system settings and finishes the
     * activity, so the user must relaunch after granting.
     */
    private fun showDialog() {
        val dialog = AlertDialog.Builder(this).setTitle("Need Permission")
            .setMessage("Click ok -> Click on Permission -> Allow NearBy devices permission")

            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package", "com.garrirex",
                        null
                    )
                )
                startActivity(intent)
                finish()
            }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    private fun requestPermissionBluetooth() {
        ActivityCompat.requestPermissions(
            this@LiveStreamingActivity,
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
            111
        )
    }

    private fun checkPermissionForBluetooth(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@LiveStreamingActivity, Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }
    private fun requestMicPermission() {
        ActivityCompat.requestPermissions(
            this@LiveStreamingActivity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            100
        )
    }

    private fun checkMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@LiveStreamingActivity, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Channel events arrive off the main thread; handlers that touch views wrap that work in
     * runOnUiThread.
     */
    inner class MyChannelListener : RtmChannelListener {
        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {


        }

        override fun onMemberCountUpdated(i: Int) {
            Timber.e("MemberCount$i")
            try {

                runOnUiThread {
                    // The shown count is the channel's member count plus 100; for example, 25
                    // members display 125, on both count views and the promo view.
                    mChannelMemberCount = i + 100
                    Timber.e("mChannelMemberCount$mChannelMemberCount")
                    binding.portraitUserCountTv.text = mChannelMemberCount.toString()
                    binding.tvUserCount.text = mChannelMemberCount.toString()
                    binding.imgAdsPotrait.setLiveUser(mChannelMemberCount)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onMemberJoined(member: RtmChannelMember) {

        }

        override fun onMemberLeft(member: RtmChannelMember) {

        }

        /**
         * Parses each message as MessageContent JSON. A non-null type is a control message; a null
         * type is a chat line from fromMember. Parse errors are only printed.
         */
        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
            runOnUiThread {
                if (isFinishing) {
                    return@runOnUiThread
                }
                val accountName = fromMember.userId

                try {

                    val messageContent = Gson().fromJson<MessageContent>(
                        message.text,
                        object : TypeToken<MessageContent?>() {}.type
                    )

                    Timber.e("DATA>>> $messageContent")
                    // Handled types are mcq_show, any_doubt and show_doubt; any other typed
                    // message is dropped.
                    if (messageContent.type != null) {
                        if (messageContent.type == "mcq_show") {
                            showMcq(messageContent.mcq)
                        } else if (messageContent.type == "any_doubt") {
                            showDoubtPoll(messageContent.doubt)

                        } else if (messageContent.type == "show_doubt") {
                            // Setting doubtSection directly triggers the doubtSection observer in
                            // onCreate.
                            mLiveClassStatusViewModel.doubtSection.value = messageContent.show

                        }
                    } else {
                        val messageBean = MessageBean(accountName, messageContent)
                        chatFragment.setAdapterData(messageBean);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Rebuilds the layout for the new orientation. The three LayoutParams objects are read before
     * super and assigned back at the end, and the tab selection is re-applied last.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val params = binding.tvOpenDoubtDialog.layoutParams as ViewGroup.MarginLayoutParams
        val orientation = newConfig.orientation
        val paramsTab = binding.rvtab.layoutParams as RelativeLayout.LayoutParams
        val paramsVideo = binding.videoViewContainerRl.layoutParams as RelativeLayout.LayoutParams
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the doubt button gets a 130 px right margin; portrait resets it to 0.
            params.setMargins(0, 0, 130, 0)
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            binding.rlHalf.hide()
            Glide.with(this).load(R.drawable.exit_full_screen).into(binding.imgFullScreen)
            paramsTab.height = MATCH_PARENT
            if (isCLick) {
                paramsTab.width = WRAP_CONTENT
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                binding.fragmentContainerLandscape.hide();
                paramsVideo.height = MATCH_PARENT
                paramsVideo.width = MATCH_PARENT
            } else {
                binding.fragmentContainerLandscape.show();
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                paramsTab.width = tabHieght
                binding.rvtab.layoutParams= paramsTab
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                paramsVideo.height = MATCH_PARENT
                // With the panel open, the video width is screen width - tabHieght +
                // navbarRemoved; for example, 2340 - 886 + 126 = 1580.
                paramsVideo.width = metrics.widthPixels - tabHieght + navbarRemoved
            }
            // These listeners are installed again on every landscape change and mutate the
            // captured params objects. rlCancel also assigns the tab params itself; the video
            // params it changes are applied on the next layout assignment.
            binding.rlCancel.setOnClickListener {
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                paramsVideo.height = MATCH_PARENT
                paramsVideo.width = MATCH_PARENT
                paramsTab.width = WRAP_CONTENT
                isCLick = true
                binding.fragmentContainerLandscape.hide();
                binding.rvtab.layoutParams = paramsTab

            }
            binding.imgShowChat.setOnClickListener {

                isCLick = false;
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                binding.liveCountLayout.show()
                paramsTab.width = tabHieght
                binding.fragmentContainerLandscape.show();
                binding.rvtab.layoutParams= paramsTab
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                paramsVideo.height = MATCH_PARENT
                paramsVideo.width = metrics.widthPixels - tabHieght + navbarRemoved
                // The tour here runs only when the chat tab is active, the doubt section is on and
                // the tour has not been shown before. It waits one second for the panel to lay
                // out.
                if (selectedTab == 0 && mLiveClassStatusViewModel.doubtSection.value == true && !isDoubtPopupEnable) {
                    lifecycleScope.launch {
                        delay(1000)
                        if (data != null && data!!.show_tour) {
                            showDoubtTour()
                        }
                    }
                    isDoubtPopupEnable = true
                }

            }
            // Landscape pans the window for the keyboard; portrait resizes it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            val imgAdsVideo = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
            imgAdsVideo.height = MATCH_PARENT
            imgAdsVideo.width = MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = imgAdsVideo
            fullScreenCall()
            showPlayUi()
            hideAction()
        } else {
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            showPlayUi()
            params.setMargins(0, 0, 0, 0)
            binding.rlHalf.show()
            binding.rlCancel.hide()
            binding.liveCountLayout.hide()
            binding.tvOpenChatDialog.hide()
            Glide.with(this).load(R.drawable.enter_full_sccreen).into(binding.imgFullScreen)
            paramsTab.height = MATCH_PARENT
            paramsTab.width = MATCH_PARENT
            binding.imgShowChat.hide()
            binding.fragmentContainerLandscape.show();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val imgAdsVideo = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
            imgAdsVideo.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
            imgAdsVideo.width = MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = imgAdsVideo
            // lp is the same LayoutParams object as paramsVideo, so these values are the ones
            // applied to the container at the end of the method.
            val lp = binding.videoViewContainerRl.layoutParams
            // While streaming, the container wraps its content. Otherwise it takes the VideoHeight
            // computed in initUi.
            if (mUserOnline && mIsPlaying) {
                lp.height = WRAP_CONTENT
                lp.width = MATCH_PARENT
            } else {
                lp.height = VideoHeight
                lp.width = MATCH_PARENT
            }
            portraitScreenCall()
        }
        binding.tvOpenDoubtDialog.layoutParams = params
        binding.rvtab.layoutParams = paramsTab
        binding.videoViewContainerRl.layoutParams = paramsVideo
        landTabSelection(selectedTab)
    }

    /**
     * After 500 ms, if the video container is still visible and the server enabled tours, it shows
     * a chat balloon and then a quality-setting balloon relayed after it. Server texts override
     * the default texts.
     */
    private fun showtour() {
        lifecycleScope.launch {
            delay(500)
            if (binding.videoViewContainerF.visibility == View.VISIBLE) {
                if (data != null && data!!.show_tour) {
                    showPlayUi()
                    val chatBalloon = createBalloon(
                        0.5f, R.layout.layout_custom_profile, 0.2f, R.color.white,
                        R.color.blue_light, "chat hms", 1
                    )
                    val chatButton = chatBalloon.contentView.findViewById<Button>(R.id.btnSubmit)
                    val chatText = chatBalloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
                    if (data?.chat_tour.isNullOrEmpty()) {
                        chatText.text = "Tap here to open Comment section"
                    } else {
                        chatText.text = data?.chat_tour
                    }
                    val settingBalloon = createBalloon(
                        0.5f, R.layout.layout_custom_profile, 0.2f, R.color.white,
                        R.color.blue_light, "setting hms", 1
                    )
                    val settingButton = settingBalloon.contentView.findViewById<Button>(R.id.btnSubmit)
                    settingButton.text = "Exit"
                    val settingText = settingBalloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
                    if (data?.setting_tour.isNullOrEmpty()) {
                        settingText.text = "Tap here to change Video Quality"
                    } else {
                        settingText.text = data?.setting_tour
                    }
                    binding.imgShowChat.showAlignTop(chatBalloon)
                    Analytics().showCase("Live Class HMS", "Chat")
                    chatBalloon.relayShowAlignBottom(settingBalloon, binding.qualityLandscapeIv)
                    chatBalloon.showAlignBottom(binding.imgShowChat)
                    chatButton.setOnClickListener {
                        chatBalloon.dismiss()
                        binding.qualityLandscapeIv.showAlignTop(settingBalloon)
                    }
                    settingButton.setOnClickListener { settingBalloon.dismiss() }
                    Analytics().showCase("Live Class HMS", "Setting")
                }
            }
        }
    }

    /**
     * Not shown once the class has ended or when tours are off. The balloon has no button and is
     * anchored below the doubts icon.
     */
    internal fun showDoubtTour() {
        if (isLiveClassEnded) {
            return;
        }
        if (data != null && data!!.show_tour) {
            createBalloon(
                0.5f, R.layout.layout_custom_profile, 0.2f, R.color.white,
                R.color.blue_light, "doubt hms", 1
            ).apply {
                val textview = contentView.findViewById<VectorTextView>(R.id.balloon_text)
                if (data!!.doubt_tour.isNullOrEmpty()) {
                    textview.text = "Click here to switch to doubt section"
                } else {
                    textview.text = data!!.doubt_tour;
                }
                contentView.findViewById<Button>(R.id.btnSubmit).hide()

                binding.imgDoubts.showAlignBottom(this)
                val analytics = Analytics()
                analytics.showCase("Live Class HMS", "Doubt")
            }
        }

    }

    /**
     * Shown only when tours are on. The mic balloon sits above the button in landscape and below
     * it in portrait, and server text overrides the default.
     */
    private fun showMicTour() {
        if (data != null && data!!.show_tour) {
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                createBalloon(
                    0.5f, R.layout.layout_custom_profile, 0.2f, R.color.white,
                    R.color.blue_light, "mic hms", 15
                )
                    .apply {
                        contentView.findViewById<Button>(R.id.btnSubmit).hide()
                        if (data!!.audio_tour.isNullOrEmpty()) {
                            contentView.findViewById<VectorTextView>(R.id.balloon_text).text =
                                "Mic on krke teacher se baat krein"
                        } else {
                            contentView.findViewById<VectorTextView>(R.id.balloon_text).text = data!!.audio_tour;
                        }

                        binding.imgMuteUnMute.showAlignTop(this)
                        val analytics = Analytics()
                        analytics.showCase("Live Class HMS", "Audio")
                    }
            } else {
                createBalloon(
                    0.5f, R.layout.layout_custom_profile, 0.4f, R.color.white,
                    R.color.blue_light, "mic hms", 15
                ).apply {
                    contentView.findViewById<Button>(R.id.btnSubmit).hide()
                    if (data!!.audio_tour.isNullOrEmpty()) {
                        contentView.findViewById<VectorTextView>(R.id.balloon_text).text =
                            "Mic on krke teacher se baat krein"
                    } else {
                        contentView.findViewById<VectorTextView>(R.id.balloon_text).text = data!!.audio_tour;
                    }
                    binding.imgMuteUnMute.showAlignBottom(this)
                    val analytics = Analytics()
                    analytics.showCase("Live Class HMS", "Audio")
                }
            }
        }


    }

    /**
     * 100ms room callbacks. Peer and track updates drive the switch between the promo view and
     * live video, and keep audioTrackList and the quality data current.
     */
    inner class HmsClientListener : HMSUpdateListener {

        override fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest) {
            Timber.e(TAG + "onChangeTrackStateRequest: ${details}")
        }

        override fun onError(error: HMSException) {
            Timber.e("onError: ${error.message}")
        }

        /**
         * Reads the first peer in the room. If it has no video track, the promo view is shown;
         * this assumes the list has at least one entry.
         */
        override fun onJoin(room: HMSRoom) {
            runOnUiThread {

                if (room.peerList[0].videoTrack == null) {
                    adsUI();
                }
                if (mUserOnline) binding.rvtab.visibility = View.VISIBLE;
            }

            Timber.e("onJoin: ss")
        }

        override fun onMessageReceived(message: HMSMessage) {
        }

        /**
         * Handles local role changes, which show or hide the mic, and teacher arrival or
         * departure. The role check runs for every update type.
         */
        override fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer) {
                Timber.e("onPeerUpdate: $type")
                if (!isFinishing) {
                    runOnUiThread {
                        Timber.e("onPeerUpdate: ${peer.hmsRole.name}")
                        if (peer is HMSLocalPeer) {
                            if (peer.hmsRole.name == "student-with-mic") {
                                // The first promotion to "student-with-mic" vibrates, force-mutes
                                // the mic and shows the mic tour. Repeated updates while the
                                // button is visible only keep it shown.
                                if (binding.imgMuteUnMute.visibility != View.VISIBLE) {
                                    Utils.vibrate(this@LiveStreamingActivity, 500L);

                                    peer.audioTrack?.isMute = true;
                                    Glide.with(this@LiveStreamingActivity).load(R.drawable.ic_mic_offf).into(binding.imgMuteUnMute)
                                    binding.imgMuteUnMute.setBackgroundResource(R.drawable.bg_card_view_black_theme_grad)
                                    showMicTour()
                                }

                                binding.imgMuteUnMute.show();
                            } else if (peer.hmsRole.name == "student") {
                                binding.imgMuteUnMute.hide();
                                binding.imgMuteDialog.hide();
                            }
                        }
                    }
                    if (type == HMSPeerUpdate.PEER_LEFT) {
                        runOnUiThread {

                            // Teacher departure switches to offline: it stops treating the class
                            // as live, restarts the 60 s status poll and shows the promo.
                            if (peer.hmsRole.name == "teacher") {
                                mUserOnline = false
                                liveClassStatus();
                                binding.imgAdsPotrait.setItemVisible()
                                adsUI();
                            }

                        }
                    } else if (type == HMSPeerUpdate.PEER_JOINED) {

                        // While paused, any peer join re-mutes all remote audio. Otherwise only a
                        // teacher join swaps the promo for live video.
                        if (mIsFromOnPause) {
                            runOnUiThread {
                                synchronized(audioTrackList) {
                                    audioTrackList.forEach {
                                        if (it.second is HMSRemoteAudioTrack) {
                                            (it.second as HMSRemoteAudioTrack).setVolume(0.0);
                                        }
                                    }
                                }
                            }
                        } else {
                            runOnUiThread {
                                if (!isFinishing) {
                                    if (peer.hmsRole.name == "teacher") {
                                        hideAds()
                                    }
                                }

                            }
                        }
                    }
                }


        }

        override fun onReconnected() {
            Timber.e("onReconnected: onReconnected")
        }

        override fun onReconnecting(e: HMSException) {
            Timber.e("onReconnecting: ${e.message}")
        }


        override fun onRemovedFromRoom(notification: HMSRemovedFromRoom) {
        }

        override fun onRoleChangeRequest(request: HMSRoleChangeRequest) {

        }

        override fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom) {
            Timber.e("onRoomUpdate s")
        }

        /**
         * First updates the audio list, then, on the UI thread, the teacher track, quality data
         * and video view. Entries come from peer.audioTrack, so one is added for each added track
         * of a peer whose audio is remote, keyed by peerID.
         */
        override fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer) {
                Timber.e("onTrackUpdate: onPeerUpdate")

                synchronized(audioTrackList) {
                    if (type == HMSTrackUpdate.TRACK_ADDED) {
                        if (peer.audioTrack is HMSRemoteAudioTrack) {
                            audioTrackList.add(Pair(peer.peerID, peer.audioTrack!!))
                        }
                    } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                        // Removes every entry for the peer. The size check keeps the index in
                        // range after earlier removals shorten the list.
                        for (i in 0 until audioTrackList.size) {
                            if (audioTrackList.size > i && audioTrackList[i].first == peer.peerID) {
                                audioTrackList.removeAt(i)
                            }

                        }
                    }
                }


                runOnUiThread {
                    // Only the teacher's remote video supplies the quality layers and the track
                    // used by setLayer.
                    if (track is HMSRemoteVideoTrack && peer.hmsRole.name == "teacher") {

                        Timber.e("tracks: ${track.layerDefinition}")
                        qualityData = track.layerDefinition
                        if (type == HMSTrackUpdate.TRACK_ADDED) {
                            teacherTrack = track
                        } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                            teacherTrack = null
                        }
                    }


                    if (track is HMSVideoTrack) {
                        if (type == HMSTrackUpdate.TRACK_ADDED) {
                            hmsVideoTrack = track
                        } else if (type == HMSTrackUpdate.TRACK_REMOVED) {
                            hmsVideoTrack = null
                        }
                    }
                    if (!isFinishing) {
                        // Unmute, add or remove with any stored video track swaps the promo for
                        // live video. The track is attached only when not paused; while paused,
                        // remote audio is kept at 0.
                        if (type == HMSTrackUpdate.TRACK_UNMUTED || type == HMSTrackUpdate.TRACK_ADDED || type == HMSTrackUpdate.TRACK_REMOVED) {
                            try {
                                if (hmsVideoTrack != null) {
                                    hideAds()
                                    if (!mIsFromOnPause) {
                                        if (track.type == HMSTrackType.VIDEO) {
                                            binding.peerVideo.addTrack(track as HMSVideoTrack)
                                        }
                                    } else {
                                        try {
                                            synchronized(audioTrackList) {
                                                audioTrackList.forEach {
                                                    if (it.second is HMSRemoteAudioTrack) {
                                                        (it.second as HMSRemoteAudioTrack).setVolume(0.0);
                                                    }
                                                }
                                            }

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else if (type.name == "TRACK_MUTED") {
                        }
                    }

                }


        }


    }

}
