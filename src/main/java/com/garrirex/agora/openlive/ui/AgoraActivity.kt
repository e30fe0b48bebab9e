/*
 * Runs a live class screen that plays a host's video stream and layers chat, doubt, MCQ poll,
 * leaderboard and promo UI around it. onCreate reads the class slug from the intent, asks
 * LiveClassStatusViewModel for the class status, opens its socket and subscribes to its LiveData,
 * and each status response that carries analytics data calls initUi, which sizes the video area,
 * enters landscape and, when online, creates an RtcEngine that joins the channel as audience. The
 * engine's event handler calls onUserJoin and onUserOff, which swap between the remote SurfaceView
 * and a promo ad; while the host is away the status is polled every minute. Limited-access users
 * get a CountDownTimer whose remaining milliseconds are stored per channel through getUserService,
 * with -1 meaning the time is used up and a subscribe dialog shown. MCQ and doubt popups share one
 * seconds counter and one countdown, so only one runs at a time.
 */
package com.garrirex.agora.openlive.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._updateapp.Constants
import com.garrirex.agora.message.model.DoubtShow
import com.garrirex.agora.message.model.McqShow
import com.garrirex.agora.network.LiveClassAnalyticsData
import com.garrirex.agora.network.LiveClassStatusModel
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.databinding.ActivityAgoraLayoutBinding
import com.garrirex.databinding.LayoutLivepollBinding
import com.garrirex.databinding.LiveClassAnyDoubtBinding
import com.garrirex.databinding.McqLayoutBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.noInternet.GarrirexBroadcastReceiver
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.isEdgeToEdgeEnabled
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.standin.PlainRtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the chat, doubts and leaderboard tab clicks through onClick, finishes itself when
 * closeActivity is called as a ClosePipListener, and drops or restores the socket on the
 * NetworkReconnectionListener callbacks.
 */
@AndroidEntryPoint
class AgoraActivity : Hilt_AgoraActivity<ActivityAgoraLayoutBinding>(), View.OnClickListener,
    GarrirexBroadcastReceiver.ClosePipListener, NetworkReconnectionListener {
    /**
     * Returns the lazily inflated binding, so the first call here is the one that inflates the
     * layout.
     */
    override fun getLayout(): ActivityAgoraLayoutBinding {
        return binding
    }

    internal val binding by lazy { ActivityAgoraLayoutBinding.inflate(layoutInflater) }
    /**
     * The three popup bindings are inflated against binding.parent but not attached; showDoubtPoll
     * and showMcq add their roots to the parent on demand, and click handlers or observers remove
     * them again.
     */
    internal val anyDoubtBinding by lazy {
        LiveClassAnyDoubtBinding.inflate(
            LayoutInflater.from(this),
            binding.parent, false
        )
    }
    internal val layoutLivePollBinding by lazy {
        LayoutLivepollBinding.inflate(
            LayoutInflater.from(this),
            binding.parent, false
        )
    }
    internal val mcqLayoutBinding by lazy {
        McqLayoutBinding.inflate(
            LayoutInflater.from(this),
            binding.parent, false
        )
    }
    private val chatFragment by lazy { SocketChatNewFragment() }
    private val doubtsFragment by lazy { RaiseHandFragment() }
    internal val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    private val viewModel: EbookProfileViewModel by viewModels()
    /**
     * A single SurfaceView is reused for every host join: doRenderRemoteUi adds it to
     * videoViewContainer, and removeAllViews on that container detaches it when the host leaves or
     * the screen closes.
     */
    private val mSurfaceView by lazy { SurfaceView(baseContext) }
    private var mScreenWidth = 0f
    private var mScreenHeight = 0f
    private var mScreenRatio = 0f
    /**
     * Limited-access time left in milliseconds. 0 means nothing is loaded yet and
     * limited_access_time is used instead, -1 means the time is used up, and only values above
     * 1000 start startClassTimer.
     */
    internal var mRemaingDemoMillis = 0
    private var userId: Int = 0
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private var mShowRatingPopUp = false
    /**
     * Set to true by onUserJoin and never cleared in this class, so together with mUserOnline it
     * marks that the host's stream has been shown at least once.
     */
    private var mIsPlaying: Boolean = false
    /**
     * Set in onPause and cleared in onResume; while true, onUserOff skips its layout work and
     * checkChatStatus stops rescheduling itself.
     */
    private var mIsFromOnPause: Boolean = false
    var mLiveCLassId = 0
    /**
     * Filled from pin_message in the status observer when the class has neither ended nor been
     * rescheduled.
     */
    private var mPinnedMessage: String? = ""
    private var chatStatus = true
    private var mSource: String? = ""
    private var mLiveClassTimer: CountDownTimer? = null
    /**
     * Guard for hideAction so only one 15-second hide coroutine is pending at a time.
     */
    var isCounting = false
    /**
     * The orientation this activity is switching to. showFullScreen sets it before the requested
     * rotation takes effect, and onConfigurationChanged brings it back in line with the real
     * configuration.
     */
    internal var mCurrentOrientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var analyticsData: LiveClassAnalyticsData? = null
    var mChannelName: String = ""
    private var selectedTab = 0
    private var data: LiveClassStatusModel? = null
    /**
     * Shown count is dynamicUserCount plus the socket's member count; for example joinedCount 100
     * and a socket count of 25 show 125.
     */
    private var mChannelMemberCount = 100
    private var doubtShow: DoubtShow? = null
    private var mMcqShow: McqShow? = null
    private var submittedAnswer = ""
    internal var mUserOnline = false
    /**
     * Holds seconds, not milliseconds. 0 means no MCQ or doubt popup is counting
     * down, and showMcq and showDoubtPoll rely on that as their gate.
     */
    internal var mMcqRemainingSeconds: Long = 0
    /**
     * Log ids arrive from the view model and are sent back with getLiveChatStatus, picking the
     * landscape or portrait one by mCurrentOrientation.
     */
    internal var logIdLandscape: String? = null
    internal var logIdPortrait: String? = null
    var board_id = ""
    private var screenName: String? = ""
    private var sectionName: String? = ""
    private var mMcqPrevious = ""
    private var promo_type: String? = ""
    private var promo_url: String? = ""
    private var promoContent: String? = ""
    /**
     * True while the landscape chat pane is collapsed and the show-chat button is visible;
     * imgShowChat sets it to false, while rlCancel and onUserOff set it back to true.
     */
    private var isCLick = true
    private var mMcqShowCountDownTimer: CountDownTimer? = null
    private var dynamicUserCount = 100
    /**
     * Only ever set to true in this class, once the chat tab is selected while the doubt section
     * is enabled.
     */
    private var isDoubtPopupEnable = false
    private var rtcEngine: RtcEngine? = null
    private var plainEngine: PlainRtcEngine? = null
    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }
    /**
     * Holds the navigation bar height only when isEdgeToEdgeEnabled returns 0, otherwise stays 0;
     * landPort adds it back when it sizes the landscape video width.
     */
    private var navbarRemoved = 0
    /**
     * Uid of the remote user last rendered; 0 means none yet, and onQualityClicked then skips the
     * stream type change.
     */
    private var uuid = 0
    /**
     * Width of the landscape chat pane, (width + height) / 3.5; with width 1080 and the 2085
     * height from initUi that is 3165 / 3.5 = 904.
     */
    private var tabHieght = 0
    private val localBroadcastReceiver by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * Portrait video height, mScreenRatio times the width; with 1080 and 2085 that is 0.518 × 1080
     * ≈ 559 pixels.
     */
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0

    private var isLiveClassEnded: Boolean = false
    private var isLiveClassReScheduled: Boolean = false

    /**
     * Sends a FINISH_ACTIVITY broadcast through LocalBroadcastManager, which only reaches
     * receivers registered for it inside this app's process.
     */
    private fun stopPIPMode() {
        val broadcastIntent = Intent("FINISH_ACTIVITY")
        localBroadcastReceiver.sendBroadcast(broadcastIntent)
    }

    private var chatStatusJob: Job? = null
    private var statusJob: Job? = null
    /**
     * One-element array so the dialog's click lambda can store the choice; the dialog reopens with
     * the last chosen index checked.
     */
    private var checkedItem = intArrayOf(0)
    /**
     * Index 0 is High and index 1 is Low, and onQualityClicked passes that index as the remote
     * video stream type.
     */
    private val qualityData = arrayListOf("High", "Low")
    /**
     * Status request, socket join and observers all key on mChannelName from the slug extra.
     * Observers are registered in onCreate, before the activity is started, so a status value that
     * is already posted is still delivered to them once it starts.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so any receiver for FINISH_ACTIVITY is told before this class sets itself up.
        stopPIPMode()
        setNetworkReconnectionListener(this)
        if (intent.hasExtra("slug"))
            mChannelName = intent.getStringExtra("slug")!!
        mLiveClassStatusViewModel.channelName.value = mChannelName

        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, true, "Agora")
        MyApplication.agoraId = ""
        // Reset first so a value left from an earlier class is not reused;
        // ensureRtcEngineReadyLock prefers a non-empty agoraId over the private_app_id string
        // resource.
        if (intent.getStringExtra("agoraId") != null) MyApplication.agoraId = intent.getStringExtra("agoraId")!!
        // The class opens in landscape, and initUi's showFullScreen(true, null) keeps it there
        // until the user switches.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // Volume keys adjust the media stream, and onKeyDown passes only those two keys on to the
        // default handling.
        volumeControlStream = AudioManager.STREAM_MUSIC

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        with(binding) {
            layoutProgressBar.content.startRippleAnimation()
            if (intent.hasExtra("teacherName")) layoutProgressBar.tvTeacherName.text = "${intent.getStringExtra("teacherName")}'s Class"
            if (intent.hasExtra("teacher_image")) {
                // A teacher image replaces the default circle in the loading view with a
                // circle-cropped picture.
                Glide.with(this@AgoraActivity).load(intent.getStringExtra("teacher_image")!!).apply(RequestOptions.circleCropTransform()).into(layoutProgressBar.logo)
                layoutProgressBar.circle.hide()
                layoutProgressBar.logo.setBackgroundResource(0)
            }
            imgBack.setOnClickListener {
                Utils.vibrate(this@AgoraActivity, 45L)
                onBackPressed()
            }
        }
        mStartTime = System.currentTimeMillis()
        userId = getUserService().userId

        // Without a slug there is no channel to join, so the screen finishes, and the return skips
        // the pager, socket and observer setup.
        if (!intent.hasExtra("slug")) {
            finish()
            return
        }

        if (intent.hasExtra("Source")) mSource = intent.getStringExtra("Source")
        if (intent.hasExtra("ScreenName")) screenName = intent.getStringExtra("ScreenName")
        if (intent.hasExtra("SectionName")) sectionName = intent.getStringExtra("SectionName")

        // Page 0 is chat and page 1 is doubts, the same indices landTabSelection and
        // replaceFragment use.
        pagerAdapter.addFragment(chatFragment, "chat")
        pagerAdapter.addFragment(doubtsFragment, "doubt")

        // Swiping is off, so pages change only through landTabSelection; offscreenPageLimit 1
        // keeps the other page alive.
        with(binding.fragmentContainerLandscape) {
            offscreenPageLimit = 1
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        // Connect, then join the slug's channel, then attach listeners, so every socket event for
        // this class reaches the LiveData observed below.
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
        mLiveClassStatusViewModel.setSocketListeners()
        mLiveClassStatusViewModel.blockedUser.observe(this) {
            chatFragment.removeBlockedUser(it)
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
        // A non-empty server message is toasted; the doubt popup is then removed whether or not
        // there was a message, if it is still attached.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) { message ->
            if (message.isNotEmpty())
                showToast(message)
            if (anyDoubtBinding.root.parent != null)
                binding.parent.removeView(anyDoubtBinding.root)
        }

        // A null response or empty points leaves the poll popup unchanged; otherwise the score is
        // shown and the colour, icon and text follow is_right.
        mLiveClassStatusViewModel.submitPollResponse.observe(this) { response ->
            if (response?.points?.isNotEmpty() == true) {
                layoutLivePollBinding.tvScore.text = response.points
                if (response.is_right) {
                    layoutLivePollBinding.parent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DCEEE1"))
                    Glide.with(this).load(R.drawable.ic_right_poll).into(layoutLivePollBinding.imgSlide)
                    layoutLivePollBinding.tvResult.text = "Your Answer is Right"
                } else {
                    layoutLivePollBinding.parent.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F4DFE1"))
                    Glide.with(this).load(R.drawable.ic_wrong_poll).into(layoutLivePollBinding.imgSlide)
                    layoutLivePollBinding.tvResult.text = "Your Answer is Wrong"
                }
            }
        }

        // Turning the doubt section off also forces the chat tab, so the user is not left on a
        // hidden doubts page. In landscape the popup flag is set only while the chat pane is open,
        // when isCLick is false.
        mLiveClassStatusViewModel.doubtSection.observe(this) {
            if (it) {
                binding.rlDoubts.show()
            } else {
                landTabSelection(0)
                binding.rlDoubts.hide()
            }
            if (selectedTab == 0 && it && !isDoubtPopupEnable) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isCLick) isDoubtPopupEnable = true
                } else
                    isDoubtPopupEnable = true

            }

        }

        // Null values are ignored; showDoubtPoll and showMcq drop a poll while another countdown
        // is running.
        mLiveClassStatusViewModel.showDoubtPoll.observe(this) {
            it?.let { data -> showDoubtPoll(data) }
        }


        mLiveClassStatusViewModel.showMcqPoll.observe(this) {
            it?.let { data -> showMcq(data) }
        }
        // Recomputed on each socket update from the latest joinedCount; the same number goes to
        // the portrait label, the landscape label and the ad view.
        mLiveClassStatusViewModel.updateMemberCount.observe(this) { data ->
            data?.let {
                try {
                    runOnUiThread {
                        mChannelMemberCount = dynamicUserCount + it
                        Timber.e("mChannelMemberCount $mChannelMemberCount")
                        binding.portraitUserCountTv.text = mChannelMemberCount.toString()
                        binding.tvUserCount.text = mChannelMemberCount.toString()
                        binding.imgAdsPotrait.setLiveUser(mChannelMemberCount)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A true value slides the leaderboard out; false is ignored, as opening happens through
        // the tab click.
        mLiveClassStatusViewModel.closeLeaderBoard.observe(this) {
            if (it) {
                toggle(false)
            }
        }
        // Opens the end dialog only once analytics data has arrived and the activity is alive;
        // hasBackPressed is true here and false in the reschedule observer below.
        mLiveClassStatusViewModel.classEnd.observe(this) {
            if (it) {
                analyticsData?.apply {
                    if (!isFinishing && !isDestroyed) {
                        LiveClassEndedDialog.openAlertDialog(
                            context = this@AgoraActivity,
                            title = data?.popup_heading_completed,
                            id = classId,
                            teacher = teacher,
                            classStatus = classStatus,
                            courseId = courseId,
                            liveCourseName = liveCourseName,
                            liveClassName = liveClassName,
                            subject = subject,
                            yesTxt = data?.popup_left_cta,
                            noTxt = data?.popup_right_cta,
                            description = data?.popup_description_completed,
                            route = "Class Ended",
                            mviewModel = viewModel,
                            live_class_slug = mChannelName,
                            ended = isLiveClassEnded,
                            data?.url,
                            hasBackPressed = true
                        )
                    }
                }
            }
        }
        mLiveClassStatusViewModel.classReScheduled.observe(this) {
            if (it) {
                analyticsData?.apply {
                    if (!isFinishing && !isDestroyed) {
                        LiveClassEndedDialog.openAlertDialog(
                            context = this@AgoraActivity,
                            title = data?.popup_heading_completed,
                            id = classId,
                            teacher = teacher,
                            classStatus = classStatus,
                            courseId = courseId,
                            liveCourseName = liveCourseName,
                            liveClassName = liveClassName,
                            subject = subject,
                            yesTxt = data?.popup_left_cta,
                            noTxt = data?.popup_right_cta,
                            description = data?.popup_description_completed,
                            route = "Class Ended",
                            mviewModel = viewModel,
                            live_class_slug = mChannelName,
                            ended = isLiveClassEnded,
                            data?.url,
                            hasBackPressed = false
                        )
                    }
                }
            }
        }

        // Main status handler. It records end and reschedule flags, sets up ads, runs initUi when
        // analytics data is present, applies the limited-access timer, then shows the end or
        // reschedule dialog, or else pushes chat state. The minute poll in liveClassStatus sends
        // new status here, so initUi can run again on each response that carries analytics data.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this) { data ->

            isLiveClassEnded = data.is_ended
            isLiveClassReScheduled = data.class_rescheduled
            if (data.enable_leaderboard == true) binding.rvLeaderboard.show()
            this.data = data
            // Base audience count that later socket member counts are added to.
            dynamicUserCount = data.joinedCount
            data.adsData?.let { ads ->
                promo_type = ads.promo_type
                promo_url = ads.promo_url
                promoContent = ads.promo_banner_content
                binding.imgAdsPotrait.setText(promoContent!!)
                // adsUI runs 100 ms later from the lifecycle scope, after this observer has
                // returned.
                lifecycleScope.launch {
                    delay(100)
                    adsUI()
                }
            }

            data.analyticsData?.apply {
                with(binding) {
                    tvLiveClassName.text = data.analyticsData?.liveClassName
                }
                analyticsData = this
                // mLiveCLassId stays 0 until analytics data arrives, and checkChatStatus and the
                // rating condition use it.
                mLiveCLassId = this.classId.toInt()
                this@AgoraActivity.board_id = this.board_id
                val analytics = Analytics()
                analytics.streamStartedAnalytics(
                    data.analyticsData!!,
                    mSource,
                    screenName,
                    sectionName
                )
                initUi()
            }

            // Example: nothing stored gives 0, so limited_access_time such as 300000 ms is used
            // and saved; a stored 120000 resumes from there; a stored -1 mutes the engine, stops
            // the timers and opens the subscribe dialog.
            this.data?.let { data ->
                if (data.limited_access) {
                    mRemaingDemoMillis = getUserService().getRemainingLiveClassTime(mChannelName)
                    if (mRemaingDemoMillis == 0) {
                        mRemaingDemoMillis = data.limited_access_time
                        getUserService().setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
                    }
                    lifecycleScope.launch {
                        // Starts counting only when the host is already online and more than one
                        // second is left; otherwise onUserJoin starts it later.
                        if (mUserOnline && mRemaingDemoMillis > 1000) startClassTimer()
                    }
                    if (mRemaingDemoMillis == -1) {
                        rtcEngine?.apply {
                            disableVideo()
                            disableAudio()
                            pauseAudio()
                        }
                        stopTimersAndApis()
                        if (this@AgoraActivity.data != null) {
                            SubscribeDialog.openSubscribe(this@AgoraActivity, this@AgoraActivity.data!!, analyticsData)
                        }
                    }
                }
            }

            // Ended takes priority over rescheduled; chat status, blocked message and pinned
            // message are pushed only when the class is neither.
            if (isLiveClassEnded) {
                analyticsData?.apply {
                    if (!isFinishing && !isDestroyed) {
                        LiveClassEndedDialog.openAlertDialog(
                            context = this@AgoraActivity,
                            title = data.popup_heading_completed,
                            id = classId,
                            teacher = teacher,
                            classStatus = classStatus,
                            courseId = courseId,
                            liveCourseName = liveCourseName,
                            liveClassName = liveClassName,
                            subject = subject,
                            yesTxt = data.popup_left_cta,
                            noTxt = data.popup_right_cta,
                            description = data.popup_description_completed,
                            route = "Class Ended",
                            mviewModel = viewModel,
                            live_class_slug = mChannelName,
                            ended = isLiveClassEnded,
                            this@AgoraActivity.data?.url,
                            hasBackPressed = true
                        )
                    }
                }
                // Marks that a rating popup is due, and only when a start time exists and the
                // class id has been set from analytics data.
                if (mStartTime != 0L && mLiveCLassId != 0) mShowRatingPopUp = true
            } else if (isLiveClassReScheduled) {
                analyticsData?.apply {
                    if (!isFinishing && !isDestroyed) {
                        LiveClassEndedDialog.openAlertDialog(
                            context = this@AgoraActivity,
                            title = this@AgoraActivity.data?.popup_heading_completed,
                            id = classId,
                            teacher = teacher,
                            classStatus = classStatus,
                            courseId = courseId,
                            liveCourseName = liveCourseName,
                            liveClassName = liveClassName,
                            subject = subject,
                            yesTxt = this@AgoraActivity.data?.popup_left_cta,
                            noTxt = this@AgoraActivity.data?.popup_right_cta,
                            description = this@AgoraActivity.data?.popup_description_completed,
                            route = "Class Ended",
                            mviewModel = viewModel,
                            live_class_slug = mChannelName,
                            ended = isLiveClassReScheduled,
                            this@AgoraActivity.data?.url,
                            hasBackPressed = false
                        )
                    }
                }
            } else {
                mLiveClassStatusViewModel.chatStatus.postValue(data.chat_status)
                mLiveClassStatusViewModel.userBlockedMessage.postValue(data.user_blocked_message)
                mPinnedMessage = data.pin_message
            }
            // Reaction buttons are set up only when the status carries at least one reaction.
            if (data.reaction_data.isNotEmpty())
                chatFragment.setupReactionRecyclerView(data.reaction_data)
        }
    }

    /**
     * Agora delivers these callbacks off the main thread, which is why onUserJoin,
     * doRenderRemoteUi and doRemoveRemoteUi wrap their view work in runOnUiThread.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Timber.e("AGORA>>> onUserJoined")
            onUserJoin(uid)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Timber.e("AGORA>>> onUserOffline")
            onUserOff()
        }

        // Engine errors are only logged; they do not change the UI state.
        override fun onError(err: Int) {
            super.onError(err)
            Timber.e("AGORA>>> onError $err")
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Timber.e("AGORA>>> onJoinChannelSuccess")
        }
    }

    /**
     * Expands the ad to fill the screen. In portrait it switches to full-screen landscape; in
     * landscape it returns to portrait with a 250dp ad. Offline, a tap does nothing.
     */
    private val adsViewCLickListener = object : AdsView.AdsViewClickListeners {
        override fun onImgFullScreenCLick() {
            if (Utils.isNetworkAvailable(this@AgoraActivity))
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    val params = binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    binding.imgAdsPotrait.layoutParams = params
                    showFullScreen(true, null)
                } else {
                    val params = binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                    binding.imgAdsPotrait.layoutParams = params
                    showFullScreen(false, null)
                }
        }

        override fun onSkipCLick() {
        }
    }

    /**
     * In portrait, a stay longer than 60 seconds with analytics and a popup heading shows the
     * review dialog instead of leaving; for example a start at 0 ms and an end at 61000 ms gives
     * 61, which qualifies. In landscape with the host online, back returns to portrait; otherwise
     * the screen closes.
     */
    override fun onBackPressed() {
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mEndTime = System.currentTimeMillis()
            val totalDuration = ((mEndTime - mStartTime) / 1000).toInt()
            if (totalDuration > 60 && analyticsData != null && data?.popup_heading?.isNotEmpty() == true) {
                mShowRatingPopUp = true
                giveReview()
            } else
                super.onBackPressed()
        } else if (mUserOnline) {
            showFullScreen(false, null)
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Tears down the socket, channel, timers and engine before the framework destroys the
     * activity.
     */
    override fun onDestroy() {
        deInitUIandEvent()
        super.onDestroy()
    }

    /**
     * Clears the video views, stops any ad video, then saves and cancels the class timer and
     * resets the MCQ counter, which also reopens the poll gate.
     */
    private fun stopTimersAndApis() {
        binding.videoViewContainer.removeAllViews()
        mSurfaceView.removeCallbacks(null)
        mEndTime = System.currentTimeMillis()
        binding.imgAdsPotrait.stopVideo()
        stopCLassTimer()
        stopMcqTimer()
    }

    /**
     * Only hides the controller while the host is online; offline, showPlayUi has already hidden
     * it.
     */
    private fun hidePlayUi() {
        if (!isFinishing)
            if (mUserOnline) binding.llController.hide()
    }

    /**
     * Re-sets a tap-to-dismiss listener on each call. With the host online, the loading spinner
     * and ripple stop 500 ms later and the controller shows; offline, the controller is hidden.
     */
    private fun showPlayUi() {
        with(binding) {
            llController.setOnClickListener {
                llController.hide()
                imgTutorial.hide()
            }
            if (!isFinishing)
                if (mUserOnline) {
                    lifecycleScope.launch {
                        delay(500)
                        layoutProgressBar.progressBar.setVisibility(View.GONE)
                        if (layoutProgressBar.content.isRippleAnimationRunning()) layoutProgressBar.content.stopRippleAnimation()
                    }
                    llController.show()
                } else llController.hide()
        }
    }

    /**
     * Chat and doubts tabs switch the landscape pager page; the leaderboard tab creates a new
     * LeaderBoardFragment on each click.
     */
    override fun onClick(v: View) {
        Utils.vibrate(this, 40L)
        when (v.id) {

            R.id.rvChat -> {
                landTabSelection(0)
            }

            R.id.rlDoubts -> {
                landTabSelection(1)
            }

            R.id.rvLeaderboard -> {
                leaderBoardFragment(LeaderBoardFragment())
            }
        }
    }

    private fun showMcq(mcq: McqShow) {
        // Only one MCQ or doubt popup can run at a time because both share mMcqRemainingSeconds and
        // one timer. A poll that arrives while another is counting down is dropped, not queued.
        if (mMcqRemainingSeconds == 0L) {

            // The popup view is reused across polls, so checks, clickability and text colours from
            // the last answer are reset before it is shown again.
            clearMcq()
            enableOptions()
            (mcqLayoutBinding.root.parent as? ViewGroup)?.removeView(mcqLayoutBinding.root)
            // The root is detached from any old parent above, so addView does not fail on a view
            // that is already attached.
            mcqLayoutBinding.root.layoutParams = layoutParam()
            binding.parent.addView(mcqLayoutBinding.root)
            binding.parent.requestLayout()

            if (mcq.heading?.isNotEmpty() == true) {
                mcqLayoutBinding.tvHeading.show()
                mcqLayoutBinding.tvHeading.text = mcq.heading
            } else mcqLayoutBinding.tvHeading.hide()
            mMcqShow = mcq
            // mcq.timer is in seconds and the countdown takes milliseconds; a timer of 30 becomes
            // 30000.
            mMcqRemainingSeconds = mcq.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
            showMcqContent(mcq)
        }
    }

    /**
     * Same single-popup gate as showMcq. The Yes and No options are unchecked and made clickable
     * again, since the view is reused from the last doubt poll.
     */
    private fun showDoubtPoll(doubt: DoubtShow) {
        if (mMcqRemainingSeconds == 0L) {
            (anyDoubtBinding.root.parent as? ViewGroup)?.removeView(anyDoubtBinding.root)
            anyDoubtBinding.root.layoutParams = layoutParam()
            binding.parent.addView(anyDoubtBinding.root)
            binding.parent.requestLayout()

            anyDoubtBinding.tvDoubtTitle.text = doubt.heading
            Timber.e("Debug View added: ${anyDoubtBinding.root}")
            doubtShow = doubt
            anyDoubtBinding.tvYes.text = doubt.option1
            anyDoubtBinding.tvNo.text = doubt.option2

            enableDoubtOptions()
            mMcqRemainingSeconds = doubt.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds * 1000)
        }
    }

    /**
     * Each option row with a null or empty text is hidden, so a two-option poll shows two rows.
     * The cross only removes the popup view; it does not cancel the countdown started in
     * startMcqTimer.
     */
    private fun showMcqContent(mcq: McqShow) {

        if (!mcq.option1.isNullOrEmpty()) {
            mcqLayoutBinding.aTV.show()
            mcqLayoutBinding.aTV.text = mcq.option1
        } else mcqLayoutBinding.aTV.hide()

        if (!mcq.option2.isNullOrEmpty()) {
            mcqLayoutBinding.bTV.show()
            mcqLayoutBinding.bTV.text = mcq.option2
        } else mcqLayoutBinding.bTV.hide()

        if (!mcq.option3.isNullOrEmpty()) {
            mcqLayoutBinding.cTV.show()
            mcqLayoutBinding.cTV.text = mcq.option3
        } else mcqLayoutBinding.cTV.hide()

        if (!mcq.option4.isNullOrEmpty()) {
            mcqLayoutBinding.dTV.show()
            mcqLayoutBinding.dTV.text = mcq.option4
        } else mcqLayoutBinding.dTV.hide()
        mcqLayoutBinding.icCross.setOnClickListener {
            Utils.vibrate(this@AgoraActivity, 40L)

            if (mcqLayoutBinding.root.parent != null) binding.parent.removeView(mcqLayoutBinding.root)
        }
    }

    /**
     * Unchecks both answers and makes them tappable for a new doubt poll.
     */
    private fun enableDoubtOptions() {
        anyDoubtBinding.tvYes.isChecked = false
        anyDoubtBinding.tvNo.isChecked = false
        anyDoubtBinding.tvYes.isClickable = true
        anyDoubtBinding.tvNo.isClickable = true
    }


    /**
     * Runs as soon as one answer is tapped, so a second tap cannot submit again.
     */
    private fun disableDoubtOptions() {
        anyDoubtBinding.tvYes.isClickable = false
        anyDoubtBinding.tvNo.isClickable = false
    }

    /**
     * Unchecks all four rows; enableOptions then restores clickability and colour.
     */
    private fun clearMcq() {
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
    }

    private fun disableOptions() {
        mcqLayoutBinding.aTV.isClickable = false
        mcqLayoutBinding.bTV.isClickable = false
        mcqLayoutBinding.cTV.isClickable = false
        mcqLayoutBinding.dTV.isClickable = false
    }

    /**
     * Restores the black text that the option handlers grey out on the rows not chosen.
     */
    private fun enableOptions() {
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
     * Public with a View parameter, the signature Android's XML onClick attribute needs. Options
     * are locked first so the answer is sent only once; submittedAnswer keeps the letter, while
     * the server gets the option text.
     */
    @Suppress("UNUSED_PARAMETER")
    fun optionOne(view: View) {
        disableOptions()
        Utils.vibrate(this, 40L)
        submittedAnswer = "A"
        mcqLayoutBinding.aTV.isChecked = true
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))

        mcqSubmit(mMcqShow!!.option1)
    }

    @Suppress("UNUSED_PARAMETER")
    fun optionTwo(view: View) {
        Utils.vibrate(this, 40L)
        disableOptions()
        submittedAnswer = "B"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = true
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))

        mcqSubmit(mMcqShow!!.option2)

    }

    @Suppress("UNUSED_PARAMETER")
    fun optionThree(view: View) {
        Utils.vibrate(this, 40L)
        disableOptions()
        submittedAnswer = "C"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = true
        mcqLayoutBinding.dTV.isChecked = false
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.dTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqSubmit(mMcqShow!!.option3)

    }

    @Suppress("UNUSED_PARAMETER")
    fun optionFour(view: View) {
        Utils.vibrate(this, 40L)
        disableOptions()
        submittedAnswer = "D"
        mcqLayoutBinding.aTV.isChecked = false
        mcqLayoutBinding.bTV.isChecked = false
        mcqLayoutBinding.cTV.isChecked = false
        mcqLayoutBinding.dTV.isChecked = true
        mcqLayoutBinding.aTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.bTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))
        mcqLayoutBinding.cTV.setTextColor(ResourcesCompat.getColor(resources, R.color.mcq_disabled_txt_color, null))

        mcqSubmit(mMcqShow!!.option4)

    }

    /**
     * Sends option1's text as the answer, then logs feedback analytics when analytics data exists;
     * disabling first keeps a second tap from resubmitting.
     */
    @Suppress("UNUSED_PARAMETER")
    fun optionYes(view: View) {
        anyDoubtBinding.tvYes.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow!!.option1
        doubtSubmit(doubtShow!!.option1)
        analyticsData?.apply {
            val analytics = Analytics()
            analytics.liveQuestionFeedBack(
                submittedAnswer,
                classId.toInt(),
                doubtShow!!.doubt_id,
                teacher,
                classStatus,
                courseId,
                liveCourseName,
                liveClassName,
                subject
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun optionNo(view: View) {
        anyDoubtBinding.tvNo.isChecked = true
        disableDoubtOptions()
        submittedAnswer = doubtShow!!.option2
        doubtSubmit(doubtShow!!.option2)
        analyticsData?.apply {
            val analytics = Analytics()
            analytics.liveQuestionFeedBack(
                submittedAnswer,
                classId.toInt(),
                doubtShow!!.doubt_id,
                teacher,
                classStatus,
                courseId,
                liveCourseName,
                liveClassName,
                subject
            )
        }
    }

    /**
     * Builds the MCQ answer payload. time_taken is the poll timer minus mMcqRemainingSeconds at
     * tap time, for example 30 - 18 = 12 seconds. A blank user name is replaced with a label built
     * from the user id.
     */
    private fun mcqSubmit(answer: String) {
        mcqLayoutBinding.tvHeading.text = "Answer Submitted"
        mMcqPrevious = answer
        val data = JsonObject()
        data.addProperty("class_id", analyticsData?.classId)
        data.addProperty("user_id", userId)
        if (getUserService().name!!.isNotEmpty()) data.addProperty("user_name", getUserService().name) else data.addProperty("user_name", "User Id : ${getUserService().userId}")
        data.addProperty("question_id", mMcqShow!!.question_id)
        data.addProperty("time_taken", mMcqShow!!.timer - mMcqRemainingSeconds)
        mMcqShow?.let { data.addProperty("total_time", it.timer) }
        data.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(data)

    }

    /**
     * Same payload as mcqSubmit, with doubt_id in place of question_id and the doubt's own timer
     * for time_taken and total_time.
     */
    private fun doubtSubmit(answer: String) {
        mMcqPrevious = answer
        val data = JsonObject()
        data.addProperty("class_id", analyticsData?.classId)
        data.addProperty("user_id", userId)
        if (getUserService().name!!.isNotEmpty()) data.addProperty("user_name", getUserService().name) else data.addProperty("user_name", "User Id : ${getUserService().userId}")
        data.addProperty("doubt_id", doubtShow!!.doubt_id)
        data.addProperty("time_taken", doubtShow!!.timer - mMcqRemainingSeconds)
        doubtShow?.let { data.addProperty("total_time", it.timer) }
        data.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(data)

    }

    /**
     * Zeroing the counter first reopens the gate in showMcq and showDoubtPoll.
     */
    private fun stopMcqTimer() {
        mMcqRemainingSeconds = 0
        mMcqShowCountDownTimer?.cancel()
    }

    private fun startMcqTimer(timer: Long) {
        // Cancels any running countdown first, so two timers never write mMcqRemainingSeconds at
        // once.
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer?.cancel()
            mMcqRemainingSeconds = 0
        }
        Timber.e("startMcqTimer start >>>>>>>>> $mMcqRemainingSeconds ")
        // halfTime is in milliseconds, half of the full countdown passed in.
        val halfTime = (timer / 2)
        val isHalfTimeReached = arrayOf(false)
        // Ticks once per second. isHalfTimeReached is a one-element array so McqCountDownTimer
        // can flip it. For a 30000 ms timer the half-time branch fires once, at or below 15000 ms
        // left.
        mMcqShowCountDownTimer = McqCountDownTimer(timer, this, halfTime, isHalfTimeReached).start()
    }

    /**
     * Popup layout: 360dp wide, centred horizontally, anchored to the parent's bottom with a 140
     * pixel bottom margin; setMargins takes pixels, not dp.
     */
    internal fun layoutParam(): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(
            (resources.getDimension(R.dimen.dimen_360dp)).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.startToStart = (ConstraintLayout.LayoutParams.PARENT_ID)
        params.endToEnd = (ConstraintLayout.LayoutParams.PARENT_ID)
        params.bottomToBottom = (ConstraintLayout.LayoutParams.PARENT_ID)
        params.setMargins(0, 0, 0, 140)
        return params
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SourceLockedOrientationActivity")
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @Suppress("DEPRECATION")
    private fun showFullScreen(show: Boolean, view: View?) {
        view?.let { hideKeyBoard(it) }
        if (show) {
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            landPort(true)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            binding.imgAdsPotrait.layoutParams = (binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams).also {
                it.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                it.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }

            if (mUserOnline && mIsPlaying) binding.videoContainerBlackView.show()
            fullScreenCall()
            showPlayUi()
            hideAction()
        } else {
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            landPort(false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            showPlayUi()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            binding.imgAdsPotrait.layoutParams = (binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams).also {
                it.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                it.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }

            val videoLayoutParams = binding.videoViewContainerRl.layoutParams
            if (mUserOnline && mIsPlaying) {
                videoLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                videoLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                videoLayoutParams.height = videoHeight
                videoLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            binding.videoContainerBlackView.hide()
            portraitScreenCall()
        }

    }

    @Suppress("DEPRECATION")
    @SuppressLint("SourceLockedOrientationActivity")
    private fun fullScreenCall() {
        // Swaps the force-not-fullscreen flag for the fullscreen flag before hiding the bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SourceLockedOrientationActivity")
    private fun portraitScreenCall() {
        // Puts content back inside the system bars and shows them again, undoing hideSystemUI.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Reports watch time with the current orientation; checkChatStatus sends 10 seconds on each of
     * its rounds.
     */
    internal fun setAnalyticsData(seconds: Int, isMoengage: Boolean = false) = Analytics().liveStreamingWatched(analyticsData, screenName, sectionName, mSource, mCurrentOrientation, seconds, isMoengage, "Agora")

    /**
     * Mutes and pauses the stream and saves the class timer. mIsFromOnPause keeps onUserOff and
     * checkChatStatus from acting while the screen is in the background.
     */
    override fun onPause() {
        showPlayUi()
        mIsFromOnPause = true
        rtcEngine?.apply {
            disableVideo()
            disableAudio()
            pauseAudio()
        }
        stopCLassTimer()
        super.onPause()
    }

    /**
     * Resumes only when coming back from onPause with the host online and playing. The class timer
     * is restarted from the stored value, so time spent in the background is not counted.
     */
    override fun onResume() {
        super.onResume()
        if (mIsFromOnPause) {
            mIsFromOnPause = false
            if (mUserOnline && mIsPlaying) {
                checkChatStatus()
                rtcEngine?.apply {
                    enableVideo()
                    enableAudio()
                    resumeAudio()
                }
                hideAction()
                data?.apply {
                    stopCLassTimer()
                    if (limited_access) {
                        mRemaingDemoMillis = getUserService().getRemainingLiveClassTime(mChannelName)
                        if (mUserOnline && mRemaingDemoMillis > 1000) startClassTimer()
                    }
                }
            }
        }
    }

    /**
     * After 15 seconds the tutorial image and the controller are hidden; the isCounting guard
     * keeps repeated taps from stacking timers.
     */
    private fun hideAction() {
        if (!isCounting) {
            isCounting = true
            lifecycleScope.launch {
                delay(15000L)
                isCounting = false
                if (!isFinishing) binding.imgTutorial.hide()
                hidePlayUi()
            }
        }
    }

    /**
     * Measures the screen, derives the video and chat pane sizes, enters landscape, and starts the
     * engine only when the network is up; offline in portrait the video container is made
     * invisible.
     */
    private fun initUi() {
        if (!data?.showcase_image.isNullOrEmpty()) Glide.with(this).load(data?.showcase_image).into(binding.imgTutorial)
        mCurrentOrientation = resources.configuration.orientation
        binding.videoViewContainerRl.setOnClickListener {
            showPlayUi()
            hideAction()
        }
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        var navbarHeight = 0
        if (isEdgeToEdgeEnabled(this) == 0) try {
            // Reads the system navigation_bar_height dimen by name; an id of 0 means the platform
            // has none and the height stays 0.
            val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (navBarId > 0) {
                navbarHeight = resources.getDimensionPixelSize(navBarId)
                navbarRemoved = navbarHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The available height subtracts the status bar and the nav bar. When isEdgeToEdgeEnabled
        // returns 0, navbarRemoved and navbarHeight both hold the nav-bar height, so it is subtracted
        // twice. For example, with 1080x2400, status 63 and nav 126, the height is 2400 - 126 -
        // (63 + 126) = 2085.
        mScreenHeight = (metrics.heightPixels - navbarRemoved - (getStatusBarHeight() + navbarHeight)).toFloat()
        mScreenWidth = metrics.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight

        videoHeight = (mScreenRatio * mScreenWidth).toInt()
        videoWidth = mScreenWidth.toInt()
        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()

        // Enters landscape full screen once the sizes are known, since landPort needs tabHieght.
        showFullScreen(true, null)
        Timber.e("onCreateHei: $navbarHeight  ${getStatusBarHeight()}  $mScreenHeight  ${metrics.heightPixels}  $mScreenRatio  $videoHeight  ")

        // Toggles the orientation; offline it only shows a toast and keeps the current mode.
        binding.imgFullScreen.setOnClickListener { view ->
            if (Utils.isNetworkAvailable(this).not()) {
                showToast("Check your internet connection")
                return@setOnClickListener
            }
            Utils.vibrate(this, 45L)
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) showFullScreen(false, view)
            else showFullScreen(true, view)
        }

        // The engine is created only when the network is up at this point.
        if (Utils.isNetworkAvailable(this)) initEvent() else if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) binding.videoViewContainer.visibility = View.INVISIBLE
        binding.rvChat.setOnClickListener(this)
        binding.rlDoubts.setOnClickListener(this)
        binding.rvLeaderboard.setOnClickListener(this)
    }

    /**
     * Returns the system status_bar_height in pixels, or 0 if the dimen is missing or lookup
     * throws.
     */
    private fun getStatusBarHeight(): Int {
        var statusBarId = 0
        var statusBar = 0
        try {
            statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (statusBarId > 0) statusBar = resources.getDimensionPixelSize(statusBarId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return statusBar
    }


    /**
     * Shows the controller and creates the engine, which joins the channel.
     */
    private fun initEvent() {
        with(binding) {
            llController.show()
        }
        ensureRtcEngineReadyLock()
    }

    /**
     * Volume keys get default handling, back goes to onBackPressed, and every other key is
     * consumed with true so it has no effect.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Timber.e("onKeyDown:  $keyCode")
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> return super.onKeyDown(keyCode, event)
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return true
            }
        }
        return true
    }

    /**
     * Cancels the minute poll, drops the socket, leaves the channel, stops timers, then destroys
     * the shared engine. Any exception is caught so onDestroy still reaches super.onDestroy.
     */
    private fun deInitUIandEvent() {
        try {
            statusJob?.cancel()
            mLiveClassStatusViewModel.disConnectSocket()
            doLeaveChannel()
            stopTimersAndApis()
            RtcEngine.destroy()
            binding.videoViewContainer.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves the channel on whichever engine was created; an engine left null is skipped.
     */
    private fun doLeaveChannel() {
        rtcEngine?.apply { leaveChannel() }
        plainEngine?.leaveChannel()
    }


    /**
     * Public with a View parameter for XML onClick. The chosen index goes straight to
     * setRemoteVideoStreamType, so High passes 0 and Low passes 1, and only once a remote uid has
     * been rendered.
     */
    fun onQualityClicked(v: View) {
        if (!Utils.isNetworkAvailable(this)) return
        Utils.vibrate(this, 40L)
        binding.imgTutorial.hide()
        val singleItems = ArrayList(qualityData)
        val dialog = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_rounded)
            .setTitle(getString(R.string.choose_video_quality))
            .setSingleChoiceItems(singleItems.toTypedArray(), checkedItem[0]) { dialog, which ->
                checkedItem[0] = which
                analyticsData?.apply {
                    val analytics = Analytics()
                    analytics.qualityChanged(qualityData[which],
                        liveClassName, "liveclass",
                        classId,
                        courseId.toString(),
                        liveCourseName)
                }
                if (rtcEngine != null) {
                    if (uuid != 0) {
                        Utils.vibrate(this, 45L)
                        rtcEngine?.setRemoteVideoStreamType(uuid, which)
                    }
                }
                dialog.dismiss()
            }
            .create()
        dialog.show()
    }

    /**
     * Runs on the UI thread and does nothing once the activity is finishing. addView throws if the
     * surface already has a parent, which the catch absorbs, and setupRemoteVideo then binds the
     * uid to the surface in fit mode.
     */
    private fun doRenderRemoteUi(uid: Int) {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            uuid = uid
            mSurfaceView.setZOrderMediaOverlay(true)
            try {
                binding.videoViewContainer.visibility = View.VISIBLE
                binding.videoViewContainer.addView(mSurfaceView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    mSurfaceView,
                    VideoCanvas.RENDER_MODE_FIT,
                    uid
                )
            )
        }
    }

    /**
     * The surface is removed and the host is marked offline in every case. Unless the activity is
     * paused, the video area is resized, the chat pane is collapsed, ads are shown, minute status
     * polling starts and the class timer is saved.
     */
    fun onUserOff() {
        doRemoveRemoteUi()
        runOnUiThread {
            mUserOnline = false
            Timber.d("DATA>>>>> 3$mUserOnline")
            if (!mIsFromOnPause) {
                binding.videoContainerBlackView.hide()
                binding.videoViewContainer.visibility = View.GONE
                val params = binding.videoViewContainerRl.layoutParams as ConstraintLayout.LayoutParams
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                } else {
                    params.height = videoHeight
                }
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.videoViewContainerRl.layoutParams = params
                isCLick = true
                binding.rvtab.gone()
                adsUI()
                liveClassStatus()
                stopCLassTimer()
            }
        }
    }

    /**
     * Self-rescheduling every 10 seconds; the cancel at the start keeps a single chain. Each round
     * requests chat status and reports 10 watched seconds, so 60 seconds of playback make six
     * calls. The chain ends once the host is offline, the activity is paused or the time is used
     * up.
     */
    internal fun checkChatStatus() {
        chatStatusJob?.cancel()
        chatStatusJob = lifecycleScope.launch {
            delay(10000L)
            if (mUserOnline && mIsPlaying && mRemaingDemoMillis != -1 && !mIsFromOnPause) {
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT)
                    mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId, logIdPortrait, mCurrentOrientation)
                else mLiveClassStatusViewModel.getLiveChatStatus(
                    mLiveCLassId,
                    userId,
                    logIdLandscape,
                    mCurrentOrientation
                )
                checkChatStatus()
                setAnalyticsData(10)
            }
        }
    }

    /**
     * Requests status every 60 seconds while the host is offline; mUserOnline is checked only
     * after each wait, so one more request can follow a join.
     */
    private fun liveClassStatus() {
        statusJob = lifecycleScope.launch {
            while (!mUserOnline) {
                delay(60000L)
                mLiveClassStatusViewModel.getLiveClassStatus(mChannelName, false, "Agora")
            }
        }
    }

    /**
     * The first chat status call is delayed by a whole number of seconds from 0 to 5. The screen
     * keeps its orientation, the ad gives way to the video, and the limited-access timer follows
     * the same rules as in the status observer.
     */
    fun onUserJoin(uid: Int) {
        runOnUiThread {
            mIsPlaying = true
            mUserOnline = true
            val randomNumber = (0..5).random()
            Timber.e("Response:>> ${randomNumber * 1000L}")
            lifecycleScope.launch {
                delay(randomNumber * 1000L)
                checkChatStatus()
            }
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) showFullScreen(true, null)
            else showFullScreen(false, null)
            binding.rvtab.visibility = View.VISIBLE
            binding.imgAdsPotrait.visibility = View.GONE
            if (promo_type == "Video") binding.imgAdsPotrait.stopVideo()
            binding.videoViewContainer.visibility = View.VISIBLE
            doRenderRemoteUi(uid)
            data?.apply {
                stopCLassTimer()
                if (limited_access) {
                    mRemaingDemoMillis = getUserService().getRemainingLiveClassTime(mChannelName)
                    if (mRemaingDemoMillis == 0) {
                        mRemaingDemoMillis = limited_access_time
                        getUserService().setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
                    }
                    if (mUserOnline && mRemaingDemoMillis > 1000) startClassTimer()
                }
            }
        }
    }

    /**
     * Detaches the surface on the UI thread unless the activity is finishing.
     */
    private fun doRemoveRemoteUi() {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            binding.videoViewContainer.removeAllViews()
        }
    }


    /**
     * Saves the remaining time only when above 1000 ms, so -1 and the last second are not written
     * back, then cancels the timer.
     */
    private fun stopCLassTimer() {
        if (mLiveClassTimer != null) {
            if (mRemaingDemoMillis > 1000) getUserService().setRemainingLiveClassTime(mChannelName, mRemaingDemoMillis)
            mLiveClassTimer!!.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun startClassTimer() {
        mLiveClassTimer?.cancel()
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mRemaingDemoMillis = millisUntilFinished.toInt()
                Timber.e("mRemaing$mRemaingDemoMillis")
            }

            override fun onFinish() {
                getUserService().setRemainingLiveClassTime(mChannelName, -1)

                rtcEngine?.apply {
                    disableVideo()
                    disableAudio()
                    pauseAudio()
                }
                stopTimersAndApis()
                data?.let {
                    SubscribeDialog.openSubscribe(
                        this@AgoraActivity, it, analyticsData
                    )
                }
            }
        }
        mLiveClassTimer!!.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun adsUI() {
        try {
            if (!mUserOnline) {
                binding.rvtab.visibility = View.GONE
                if (promo_url != "") {
                    binding.imgAdsPotrait.setListeners(adsViewCLickListener)
                    binding.imgAdsPotrait.visibility = View.VISIBLE
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (promo_type == "Image") binding.imgAdsPotrait.setImage(promo_url!!)
                        else if (promo_type == "Video") binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false)
                        val params = binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
                        params.height = (resources.getDimension(R.dimen.dimen_250dp)).toInt()
                        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = params
                    } else {
                        if (promo_type == "Image") binding.imgAdsPotrait.setImage(
                            promo_url!!
                        )
                        else if (promo_type == "Video") binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false)
                        val params = binding.imgAdsPotrait.layoutParams as ConstraintLayout.LayoutParams
                        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = params
                    }
                }
                lifecycleScope.launch {
                    delay(500)
                    binding.layoutProgressBar.progressBar.setVisibility(View.GONE)
                    if (binding.layoutProgressBar.content.isRippleAnimationRunning()) binding.layoutProgressBar.content.stopRippleAnimation()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Landscape with the pane collapsed gives the video the full screen; with the pane open the
     * video width is screen width minus tabHieght plus navbarRemoved, for example 2400 - 904 + 126
     * = 1622. The click listeners change the same params objects later, so their edits apply on
     * the next layout pass.
     */
    private fun landPort(isLand: Boolean) {
        val params: ConstraintLayout.LayoutParams = binding.rvtab.layoutParams as ConstraintLayout.LayoutParams
        val videoParams = binding.videoViewContainerRl.layoutParams as ConstraintLayout.LayoutParams
        if (isLand) {
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT

            params.width = tabHieght
            landTabSelection(selectedTab)
            if (isCLick) {
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.fragmentContainerLandscape.visibility = View.GONE

                videoParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                params.width = tabHieght
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                binding.fragmentContainerLandscape.visibility = View.VISIBLE

                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)

                videoParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width = (metrics.widthPixels - (tabHieght) + navbarRemoved)
            }

            // Collapses the chat pane and animates the change; isCLick returns to true so later
            // landscape entries start collapsed.
            binding.rlCancel.setOnClickListener { view ->
                Utils.vibrate(this, 40L)
                hideKeyBoard(view)
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                videoParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT

                isCLick = true
                binding.fragmentContainerLandscape.hide()
                animateLayoutParams()

            }

            // Opens the chat pane at tabHieght width and shrinks the video to fit beside it.
            binding.imgShowChat.setOnClickListener {
                Utils.vibrate(this, 40L)
                isCLick = false
                params.width = tabHieght

                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)

                videoParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                videoParams.width = (metrics.widthPixels - (tabHieght) + navbarRemoved)
                binding.fragmentContainerLandscape.show()
                animateLayoutParams()
                binding.imgShowChat.hide()
                binding.imgTutorial.hide()
                binding.rlCancel.show()
                if (selectedTab == 0 && mLiveClassStatusViewModel.doubtSection.value == true && !isDoubtPopupEnable) {
                    lifecycleScope.launch {
                        delay(500)
                    }
                    isDoubtPopupEnable = true
                }
            }
        } else {
            // Portrait stacks the tab area below the video at full width, with its height left to
            // constraints.
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.imgShowChat.hide()
            binding.fragmentContainerLandscape.visibility = View.VISIBLE
            changeConstraintsOnPortMode()

        }
        binding.rvtab.layoutParams = params
        binding.videoViewContainerRl.layoutParams = videoParams
    }

    /**
     * A 160 ms AutoTransition on the parent records the current layout and animates to the layout
     * the pending param changes produce.
     */
    private fun animateLayoutParams() {
        val transition = AutoTransition()
        transition.setDuration(160)
        TransitionManager.beginDelayedTransition(binding.parent, transition)
    }

    /**
     * Height 0 in a ConstraintSet means match constraints, so the tab area fills the space its
     * constraints allow.
     */
    private fun changeConstraintsOnPortMode() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.parent)
        constraintSet.constrainHeight(binding.rvtab.id, 0)
        constraintSet.applyTo(binding.parent)
    }


    /**
     * Position 0 shows chat and offers the doubts tab only if the doubt section is on; 1 shows
     * doubts and offers chat. Other positions do nothing.
     */
    private fun landTabSelection(position: Int) {
        try {
            if (position == 0) {
                selectedTab = 0
                replaceFragment()
                binding.rvChat.hide()
                if (mLiveClassStatusViewModel.doubtSection.value == true) binding.rlDoubts.show()
                binding.tvMainHeading.text = "Live Chat"
            } else if (position == 1) {
                selectedTab = 1
                replaceFragment(1)
                binding.tvMainHeading.text = "My Doubts"
                binding.rvChat.show()
                binding.rlDoubts.hide()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Jumps to the page without a scroll animation.
     */
    private fun replaceFragment(value: Int = 0) = binding.fragmentContainerLandscape.setCurrentItem(value, false)


    /**
     * Slides the leaderboard container up, then replaces its content with the given fragment.
     */
    private fun leaderBoardFragment(fragment: Fragment) {
        toggle(true)
        binding.rvtab.setLayoutTransition(null)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            binding.leaderboardFrag.id, fragment
        )
        fragmentTransaction.commit()
    }

    /**
     * The transition starts before the visibility change made in also, so the change animates as a
     * 200 ms slide from the bottom.
     */
    private fun toggle(show: Boolean) = Slide(Gravity.BOTTOM).apply {
        duration = 200
        addTarget(binding.leaderboardFrag)
        TransitionManager.beginDelayedTransition(binding.rvtab, this)
    }.also { binding.leaderboardFrag.visibility = if (show) View.VISIBLE else View.GONE }


    /**
     * Shows the back-pressed variant of the dialog, using popup_description_back, only when a
     * heading exists and the activity is alive.
     */
    private fun giveReview() {
        analyticsData?.apply {
            if (data?.popup_heading?.isNotEmpty() == true && !isFinishing && !isDestroyed) {
                LiveClassEndedDialog.openAlertDialog(
                    context = this@AgoraActivity,
                    title = data?.popup_heading,
                    id = classId,
                    teacher = teacher,
                    classStatus = classStatus,
                    courseId = courseId,
                    liveCourseName = liveCourseName,
                    liveClassName = liveClassName,
                    subject = subject,
                    yesTxt = data?.popup_left_cta,
                    noTxt = data?.popup_right_cta,
                    description = data?.popup_description_back,
                    route = "Back Pressed",
                    mviewModel = viewModel,
                    live_class_slug = mChannelName,
                    ended = isLiveClassEnded,
                    data?.url,
                    hasBackPressed = true
                )
            }
        }
    }

    /**
     * The MCQ popup's params are read before super, then set to 450dp wide in landscape or 360dp
     * in portrait. The full-screen icon and bar visibility follow the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val params = mcqLayoutBinding.parentMcqSow.layoutParams as ConstraintLayout.LayoutParams
        val orientation = newConfig.orientation
        super.onConfigurationChanged(newConfig)
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
                Glide.with(this).load(R.drawable.live_exit_screen).into(binding.imgFullScreen)
                fullScreenCall()
                binding.liveCountLayout.show()
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                params.width = (resources.getDimension(R.dimen.dimen_450dp)).toInt()
                mcqLayoutBinding.parentMcqSow.layoutParams = params
            }

            else -> {
                mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
                binding.rlCancel.hide()
                binding.liveCountLayout.hide()
                Glide.with(this).load(R.drawable.live_full_screen).into(binding.imgFullScreen)
                portraitScreenCall()
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                params.width = (resources.getDimension(R.dimen.dimen_360dp)).toInt()
                mcqLayoutBinding.parentMcqSow.layoutParams = params
            }
        }
    }

    /**
     * Finishes this activity when the receiver's close callback fires.
     */
    override fun closeActivity() = finish()

    /**
     * Reconnects the socket and rejoins the slug's channel after the network returns.
     */
    override fun onReNetworkReConnection() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.connectSocket()
        mLiveClassStatusViewModel.joinSocketChannel(mChannelName)
    }

    /**
     * Drops the socket while offline; onReNetworkReConnection reconnects it.
     */
    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        mLiveClassStatusViewModel.disConnectSocket()
    }

    /**
     * Creates the engine once, on the IO dispatcher, with events routed to mRtcEventHandler. It
     * joins with a null token, the slug as channel name and the user id as uid. If the time is
     * already used up, media is switched off right after joining. Failures are only logged.
     */
    private fun ensureRtcEngineReadyLock() {
        if (rtcEngine == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                var appId = getString(R.string.private_app_id)
                if (!MyApplication.agoraId.isNullOrEmpty()) appId = MyApplication.agoraId
                Timber.e("AGORA>>> ensureRtcEnginc")
                try {
                    val config = RtcEngineConfig()
                    config.mContext = this@AgoraActivity
                    config.mAppId = appId
                    config.mEventHandler = mRtcEventHandler
                    rtcEngine = RtcEngine.create(config)
                    rtcEngine?.apply {
                        // live broadcasting profile
                        setChannelProfile(1)
                        enableVideo()
                        joinChannel(null, mChannelName, "Classroom", getUserService().userId)
                        setVideoEncoderConfiguration(VideoEncoderConfiguration(Constants.VIDEO_DIMENSIONS[4], VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, VideoEncoderConfiguration.STANDARD_BITRATE, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE))
                        // audience role
                        setClientRole(2)

                        if (mRemaingDemoMillis == -1) {
                            disableVideo()
                            disableAudio()
                            pauseAudio()
                        }
                    }
                    // Without Agora's native libraries (RtcEngine.create gives null) the plain
                    // engine joins the channel as the audience instead.
                    if (rtcEngine == null && plainEngine == null) plainEngine = PlainRtcEngine(mRtcEventHandler).apply {
                        setClientRole(2)
                        joinChannel(null, mChannelName, "Classroom", getUserService().userId)
                    }
                } catch (e: Exception) {
                    Timber.e("AGORA>>> ERROR>>> ${e.localizedMessage}")
                }
            }
        }
    }
}
