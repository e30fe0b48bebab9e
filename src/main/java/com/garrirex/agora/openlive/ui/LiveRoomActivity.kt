package com.garrirex.agora.openlive.ui

import android.animation.LayoutTransition
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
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
import com.garrirex._updateapp.Constants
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
import com.garrirex.customwidget.ShowCase.showAlignBottom
import com.garrirex.customwidget.ShowCase.showAlignTop
import com.garrirex.customwidget.ShowCase.vectortext.VectorTextView
import com.garrirex.databinding.ActivityLiveRoomBinding
import com.garrirex.util.createBalloon
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@AndroidEntryPoint
class LiveRoomActivity  : Hilt_LiveRoomActivity(), AGEventHandler, View.OnClickListener {

    /**
     * Numeric class id, parsed from analyticsData.classId by the status observer; it stays 0 until
     * a status with analytics data arrives, and the chat-status poll and the rating flag both
     * depend on it.
     */
    var mLiveCLassId: Int=0
    /**
     * The quality last chosen in the dialog; onQualityClicked uses it to pre-check the low or high
     * radio button the next time the dialog opens.
     */
    private var isLowQuaility: Boolean = false
    /**
     * Uid of the remote stream most recently rendered; 0 means no stream yet, and the quality
     * dialog changes nothing while it is 0.
     */
    private var uuid = 0

    val binding by lazy {
        ActivityLiveRoomBinding.inflate(layoutInflater)
    }
    /**
     * True while a 15-second auto-hide from hideAction is pending, so repeated taps on the video
     * do not stack extra delayed hides.
     */
    var isCounting = false
    var mChannelName: String=""
    /**
     * One chat fragment instance is reused for tab switches, incoming RTM messages, blocked-user
     * updates and reactions, so its adapter keeps the messages across tab changes.
     */
    private val chatFragment by lazy {
        ChatFragment()
    }
    private val doubtsFragment by lazy {
        RaiseHandFragment()
    }
    /**
     * Maps each uid to the view that renders it; key 0 stands for a local placeholder that
     * onJoinChannelSuccess moves to the real uid.
     */
    private val mUidsList = HashMap<Int, SurfaceView>() // uid = 0 || uid == EngineConfig.mUid
    /**
     * The three handlers carry the self-rescheduling 15- and 60-second polls; onDestroy clears all
     * three so no poll outlives the activity.
     */
    private val mOfflineToastHandler: Handler by lazy { createOfflineToastHandler() }
    private val mChatStatusHandler: Handler by lazy { createChatStatusHandler() }
    private val mClassStatus: Handler by lazy { createClassStatusHandler() }
    val mLiveClassStatusViewModel: LiveClassStatusViewModel by viewModels()
    private val viewModel: EbookProfileViewModel by viewModels()

    /**
     * A single SurfaceView is reused for every remote user; doRenderRemoteUi adds it to the
     * container and onUserOffline detaches it again.
     */
    private val mSurfaceView: SurfaceView by lazy { SurfaceView(baseContext) }
    private var mCurrentOrientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var selectedTab: Int = 0
    private var isAudioEnabled = true
    private var mPinnedMessage = ""
    private var tabHieght = 0
    /**
     * Profile index last passed to doConfigEngine; startup passes 4, while the quality dialog only
     * reacts to the values 0 and 1.
     */
    private var mQualitySelected: Int = 4
    private var mRtmChannel: RtmChannel? = null
    private var isLiveClassEnded = false
    private var data: LiveClassStatusModel? = null
    private var mShowRatingPopUp = false
    private var isDoubtPopupEnable = false
    private var chatStatus = true
    private var mUserId: String = ""
    private var mSource: String? = ""
    private var mChannelMemberCount = 100
    /**
     * The current poll's answer: an option letter for MCQs, the option text for doubt polls; empty
     * means not answered, and the poll timer shows the result card only when it is non-empty.
     */
    private var submittedAnswer = ""
    private val mChatManager by lazy { ChatManager(this) }
    private val mRtmClient by lazy { mChatManager.getRtmClient() }
    /**
     * Last chat text sent to the channel; sending the same text again is skipped until startTimer
     * clears this after 60 seconds.
     */
    private var mPreviousMessage: String = ""
    private val TAG = "LiveRoom"
    /**
     * The JVM getter of this property is named userIdOfClass; Kotlin code still reads it as
     * userId.
     */
    @get:JvmName("userIdOfClass")
    var userId: Int = 0
    private val mUserService: UserService by lazy { UserService(this) }
    private var mIsPlaying = false
    private var mUserOnline: Boolean = false
    /**
     * Set in onCreate and compared with mEndTime in onBackPressed to count watched seconds; a
     * value of 0 also blocks the rating flag in the status observer.
     */
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this@LiveRoomActivity) }
    private val mMixpanelApi : MixpanelAPI? by lazy { createMixpanelApi() }
    private var analyticsData: LiveClassAnalyticsData? = null
    private var screenName: String? = ""
    private var sectionName: String? = ""
    private var mMcqShowCountDownTimer: CountDownTimer? = null
    /**
     * Seconds left on the running MCQ or doubt poll; 0 means no poll, and showMcq and
     * showDoubtPoll ignore new polls while it is non-zero, so the two kinds never overlap.
     */
    internal var mMcqRemainingSeconds: Long = 0
    private var mMcqShow: McqShow? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mMcqPrevious: String = ""
    /**
     * Length of the chat de-duplication window; startTimer sets it to 60000 ms before each
     * countdown.
     */
    private var mRemaingMillis = 0
    /**
     * Set only by a portrait back press, so onPause then leaves audio and video running instead of
     * disabling them.
     */
    private var mIsBackPressed = false
    /**
     * True from onPause until onResume; while set, network toasts are suppressed, the offline UI
     * is not rebuilt and the 15-second polls stop rescheduling.
     */
    private var mIsFromOnPause = false
    var board_id = ""
    /**
     * Remaining demo time for a limited-access class in milliseconds, stored per channel; 0 means
     * nothing stored yet and -1 means the budget is used up.
     */
    private var mRemaingDemoMillis = 0
    private var mLiveClassTimer: CountDownTimer? = null
    /**
     * Portrait height of the video area, derived once in initUi from the screen ratio; it is used
     * while no video is playing.
     */
    private var videoHeight = 0
    private var videoWidth = 0
    /**
     * Height of the navigation bar when it is under 130 px, otherwise 0; the landscape width of
     * the video is widened by this amount.
     */
    private var navbarRemoved = 0
    private var mScreenHeight = 0f
    private var mScreenWidth = 0f
    private var mScreenRatio = 0f

    private var promo_type: String? = ""
    private var promo_url: String? = ""
    private var promoContent: String? = ""
    /**
     * True while the landscape chat panel is closed; the doubt tour in landscape waits until the
     * panel has been opened.
     */
    private var isCLick = true
    private var doubtShow: DoubtShow? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
            .permitAll().build())
        // Clears the process-wide agoraId first, so a value left by an earlier room is not reused
        // when this intent carries none.
        MyApplication.agoraId=""
        if (intent.getStringExtra("agoraId")!=null){
            MyApplication.agoraId = intent.getStringExtra("agoraId")!!
            Timber.e("agoraId22: "+intent.getStringExtra("agoraId")!!)
        }
        // Landscape is requested before the layout is set, matching the showFullScreen(true) call
        // that initUi makes later.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        this@LiveRoomActivity.volumeControlStream = AudioManager.STREAM_MUSIC
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // The poll result card starts in its wrong-answer state; the submitPollResponse observer
        // replaces the image, tint and text once a scored answer comes back.
        Glide.with(this@LiveRoomActivity).load(R.drawable.ic_wrong_poll).into(binding.pollResponse.imgSlide)
        binding.pollResponse.tvResult.text="Your Answer is Wrong"
        binding.layoutProgressBar.content.startRippleAnimation();
        if (intent.hasExtra("teacherName")){
            binding.layoutProgressBar.tvTeacherName.text=intent.getStringExtra("teacherName")+"'s Class"
        }
        if (intent.hasExtra("teacher_image")){
            Glide.with(this@LiveRoomActivity).load(intent.getStringExtra("teacher_image")!!).apply(RequestOptions.circleCropTransform()).into(this.binding.layoutProgressBar.logo)
            binding.layoutProgressBar.circle.hide()
            binding.layoutProgressBar.logo.setBackgroundResource(0)
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Watch time starts here, before the slug check, so it includes channel setup and waiting
        // for the teacher.
        mStartTime = System.currentTimeMillis()
        binding.rvtab.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Chat identity built as name, user id and a fixed suffix, for example
        // "<name>_42_student"; the RTM login below uses the plain numeric userId instead.
        mUserId = mUserService.name + "_" + mUserService.userId + "_student"
        userId = mUserService.userId
        // Without a slug there is no channel to join, so the activity finishes and returns before
        // any observer or view model call is made.
        if (!intent.hasExtra("slug")) {
            finish()
            return
        }
        if (intent.hasExtra("Source")){
            mSource = intent.getStringExtra("Source")
        }
        if (intent.hasExtra("ScreenName")){
            screenName = intent.getStringExtra("ScreenName")
        }
        if (intent.hasExtra("SectionName")){
            sectionName = intent.getStringExtra("SectionName")
        }
        // The slug is the channel name for the status API, the video channel, the RTM channel and
        // the per-channel demo time.
        mChannelName = intent.getStringExtra("slug")!!
        // The first status fetch passes true, while the 60-second and 15-second polls later pass
        // false.
        mLiveClassStatusViewModel.getLiveClassStatus(mChannelName,true)
        mLiveClassStatusViewModel.blockedUsersList.observe(this) { list ->
            chatFragment.removeBlockedUser(list)
        }
        mLiveClassStatusViewModel.chatStatus.observe(this) {
            chatStatus = it
        }
        // The doubt card is hidden after every response, and a non-empty message is shown as a
        // toast.
        mLiveClassStatusViewModel.submitDoubtResponse.observe(this) {
            if (it.isNotEmpty())
                showToast(it)
            binding.anyDoubt.parent.hide()
        }
        // Only a response with points changes the card: a right answer gives a green tint and the
        // right image, anything else a red tint and the wrong image.
        mLiveClassStatusViewModel.submitPollResponse.observe(this) {
            if (!it.points.isNullOrEmpty()) {
                binding.pollResponse.tvScore.text = it.points
                if (it.is_right) {
                    binding.pollResponse.parent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#C8E0CF"))
                    Glide.with(this@LiveRoomActivity).load(R.drawable.ic_right_poll)
                        .into(binding.pollResponse.imgSlide)
                    binding.pollResponse.tvResult.text = "Your Answer is Right"
                } else {
                    binding.pollResponse.parent.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EFCBCF"))
                    Glide.with(this@LiveRoomActivity).load(R.drawable.ic_wrong_poll)
                        .into(binding.pollResponse.imgSlide)
                    binding.pollResponse.tvResult.text = "Your Answer is Wrong"
                }
            }
        }
        // Shows the doubts button when the server enables the doubt section; turning it off also
        // forces the chat tab, so the doubts fragment cannot stay open.
        mLiveClassStatusViewModel.doubtSection.observe(this) {
            if (it) {
                binding.rlDoubts.show()
            } else {
                landTabSelection(0)
                binding.rlDoubts.hide()
            }
            // The doubt tour appears at most once per activity, only on the chat tab; in landscape
            // it waits until the chat panel is open, because the anchor sits in that panel.
            if (selectedTab==0 && it && !isDoubtPopupEnable){
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isCLick) {
                        isDoubtPopupEnable = true
                        showDoubtTour()
                    }
                }else{
                    isDoubtPopupEnable = true
                    showDoubtTour()
                }
            }
        }
        // Runs on every status result, including each 60-second and 15-second poll, so the fields
        // it sets always reflect the latest server state.
        mLiveClassStatusViewModel.mLiveClassStatus.observe(this){
                isLiveClassEnded = it.is_ended
                data=it
            // Promo fields are only replaced when ads data is present; otherwise earlier values or
            // the empty defaults remain for adsUI.
            if (it.adsData!=null) {
                promo_type = it.adsData!!.promo_type
                promo_url = it.adsData!!.promo_url
                promoContent = it.adsData!!.promo_banner_content
                binding.imgAdsPotrait.setText(promoContent!!);
            }
                // Demo budget: the stored remaining time wins over the server value, and the
                // server's limited_access_time only seeds it when nothing is stored (0). For
                // example, with nothing stored and 300000 from the server, 300000 is saved, and
                // the timer starts only if the teacher is already online.
                if (data!=null && data!!.limited_access){
                    mRemaingDemoMillis = mUserService.getRemainingLiveClassTime(mChannelName)
                    if (mRemaingDemoMillis==0){
                        mRemaingDemoMillis = data!!.limited_access_time;
                        mUserService.setRemainingLiveClassTime(mChannelName,mRemaingDemoMillis)
                    }
                    if (mUserOnline && mRemaingDemoMillis>1000){
                        startClassTimer()
                    }
                        // -1 is written when the demo countdown finished, so a user who returns is
                        // stopped at once: media off and the subscribe dialog shown.
                        if (mRemaingDemoMillis==-1){
                            if (rtcEngine() != null) {
                                rtcEngine()?.disableVideo();
                                rtcEngine()?.disableAudio();
                                rtcEngine()?.pauseAudio()
                            }
                            if (data!=null){
                                SubscribeDialog.openSubscribe(
                                    this,
                                    data?.limited_access_content,
                                    data?.limited_access_cta,
                                    data?.limited_access_cta_cancel,
                                    data?.limited_access_image,
                                    data!!.url,
                                    analyticsData
                                )
                            }
                        }
                }

            // A classId that is not a number makes Integer.parseInt throw here. The stream-started
            // event is sent on each status result that carries analytics data, including polled
            // ones.
            if (it.analyticsData != null) {
                binding.tvLiveClassName.text = it.analyticsData?.liveClassName
                analyticsData = it.analyticsData
                mLiveCLassId= Integer.parseInt(analyticsData!!.classId)
                board_id = analyticsData!!.board_id
                streamStartedAnalytics(it.analyticsData!!)
            }
            // For an ended class the ended dialog opens with "Class Ended" as its source; for a
            // running class chat status and the pinned message are taken instead.
            if (isLiveClassEnded) {
                if (analyticsData!=null){
                    LiveClassEndedDialog.openLoginAlertDialog(
                        this,
                        it.popup_heading_completed,
                        analyticsData!!.classId,
                        analyticsData!!.teacher,
                        analyticsData!!.classStatus,
                        analyticsData!!.courseId,
                        analyticsData!!.liveCourseName,
                        analyticsData!!.liveClassName,
                        analyticsData!!.subject,
                        it.popup_left_cta,
                        it.popup_right_cta,
                        it.popup_description_completed,
                        "Class Ended",
                        viewModel,
                        mChannelName,
                        isLiveClassEnded
                    )
                }
                    // The rating flag is set only when the start time and the numeric class id are
                    // both known.
                    if (mStartTime!=0L && mLiveCLassId!=0)
                mShowRatingPopUp = true
            } else {
                chatStatus = it.chat_status
                mPinnedMessage = it.pin_message
            }
            // Reactions are handed to the chat fragment only when the list is non-empty, so an
            // empty update keeps the previous reactions.
            if (it.reaction_data.isNotEmpty()){
                chatFragment.setupReactionRecyclerView(it.reaction_data)
            }
        }
    }

    /**
     * Builds the same key set three times, as a Firebase Bundle, a Mixpanel JSONObject and
     * MoEngage Properties, then sends one stream-started event to each. Source, ScreenName and
     * SectionName are added only when their intent extras were non-empty.
     */
    private fun streamStartedAnalytics(data: LiveClassAnalyticsData) {
        val properties = Properties()
        val bundle = Bundle()
        val jsonObject = JSONObject()
        try {
            bundle.putString("ChannelName", data.channelName)
            properties.addAttribute("ChannelName", data.channelName)
            jsonObject.put("ChannelName", data.channelName)
            bundle.putString("Type", data.type)
            jsonObject.put("Type", data.type)
            properties.addAttribute("Type", data.type)
            bundle.putString("Teacher", data.teacher)
            jsonObject.put("Teacher", data.teacher)
            properties.addAttribute("Teacher", data.teacher)
            bundle.putInt("CourseId", data.courseId)
            jsonObject.put("CourseId", data.courseId)
            properties.addAttribute("CourseId", data.courseId)
            bundle.putString("ClassStatus", data.classStatus)
            jsonObject.put("ClassStatus", data.classStatus)
            properties.addAttribute("ClassStatus", data.classStatus)
            if (mSource!!.isNotEmpty()) {
                bundle.putString("Source", mSource)
                jsonObject.put("Source", mSource)
                properties.addAttribute("Source", mSource)
            }
            bundle.putString("LiveCourseName", data.liveCourseName)
            jsonObject.put("LiveCourseName", data.liveCourseName)
            properties.addAttribute("LiveCourseName", data.liveCourseName)
            bundle.putString("LiveClassName", data.liveClassName)
            jsonObject.put("LiveClassName", data.liveClassName)
            properties.addAttribute("LiveClassName", data.liveClassName)
            bundle.putString("ClassId", data.classId)
            jsonObject.put("ClassId", data.classId)
            properties.addAttribute("ClassId", data.classId)
            bundle.putInt("CourseId", data.courseId)
            jsonObject.put("CourseId", data.courseId)
            properties.addAttribute("CourseId", data.courseId)
            bundle.putString("Subject", data.subject)
            jsonObject.put("Subject", data.subject)
            properties.addAttribute("Subject", data.subject)
            if (screenName!!.isNotEmpty()) {
                bundle.putString("ScreenName", screenName)
                jsonObject.put("ScreenName", screenName)
                properties.addAttribute("ScreenName", screenName)
            }
            if (sectionName!!.isNotEmpty()) {
                bundle.putString("SectionName", sectionName)
                jsonObject.put("SectionName", sectionName)
                properties.addAttribute("SectionName", sectionName)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mMixpanelApi!!.track("LIVE_STREAMING_STARTED", jsonObject)
        mFirebaseAnalytics.logEvent(
            "LIVE_STREAMING_STARTED",
            bundle
        )
        MoEAnalyticsHelper.trackEvent(
            this,
            "LIVE_STREAMING_STARTED",
            properties
        )
    }

    /**
     * Logs in to RTM with the numeric user id. Success creates the chat channel and starts status
     * polling; failure hides the chat, leaves any channel and retries four seconds later while the
     * activity is alive, so retries repeat every four seconds until a login succeeds.
     */
    private fun initChatView() {
        mChatManager.init()
        mRtmClient.login(null, userId.toString(), object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.e("$TAG" + "login success")
                runOnUiThread {
                    initView()
                    chatFragment.hideViews(false)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("$TAG" + errorInfo.errorCode)
                Timber.e("$TAG" + errorInfo.errorDescription)
                runOnUiThread {
                    if (!isFinishing){
                        chatFragment.hideViews(true)
                        leaveAndReleaseChannel()
                        // This runs inside runOnUiThread, so myLooper is the main looper and the
                        // retry also lands on the main thread.
                        Handler(Looper.myLooper()!!).postDelayed({ if (!isFinishing && !isDestroyed) initChatView() },4000)
                    }
                }
            }
        })
    }

    /**
     * Called only after a successful chat login, so the chat channel join and the 60-second status
     * poll both start after login.
     */
    fun initView(){
        createAndJoinChannel()
        liveClassStatus()
    }

    /**
     * Text defaults to white, so callers pass R.color.black to restore the unselected look of an
     * option.
     */
    private fun changeColor(textview: TextView, drawable: Int,color : Int = R.color.white) {
        textview.setBackgroundResource(drawable)
        textview.setTextColor(ContextCompat.getColor(textview.context, color))
    }
    /**
     * Every 60 seconds, while the teacher is not online, fetches the status again and schedules
     * itself once more; once mUserOnline is true a run simply ends, and the chain does not restart
     * by itself.
     */
    private fun liveClassStatus(){
        mClassStatus.postDelayed({
            if (!mUserOnline){
                Timber.d("DATA>>>>> $mUserOnline")
                mLiveClassStatusViewModel.getLiveClassStatus(mChannelName,false)
                liveClassStatus()
            }
        }, 60000)
    }
    override fun onBackPressed() {
        // Portrait back either opens the review dialog or leaves. In landscape, back drops to
        // portrait while the teacher is online and leaves otherwise. mIsBackPressed is set first
        // so a following onPause keeps the engine running.
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsBackPressed = true
            mEndTime = System.currentTimeMillis()
            // Counts whole seconds since onCreate. Because of integer division, 60.9 s counts as
            // 60 and leaves directly, while 61 s opens the review dialog instead.
            // giveReview opens a dialog only with analytics data and a non-empty popup_heading, so
            // without them the back press leaves directly.
            if (((mEndTime - mStartTime) / 1000).toInt() > 60 && analyticsData != null && !data?.popup_heading.isNullOrEmpty()) {
                mShowRatingPopUp = true
                giveReview()
            } else
                onBackPressedDispatcher.onBackPressed()
        } else {
            if (mUserOnline) {
                showFullScreen(false,null)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Teardown order: chat channel first, then views, pending Handler work and all timers, and
     * last the static RtcEngine.destroy before super.onDestroy.
     */
    override fun onDestroy() {
        leaveAndReleaseChannel()
        binding.videoViewContainer.removeAllViews()
        mSurfaceView.removeCallbacks(null)
        mEndTime = System.currentTimeMillis()
        mOfflineToastHandler.removeCallbacksAndMessages(null)
        mChatStatusHandler.removeCallbacksAndMessages(null)
        mClassStatus.removeCallbacksAndMessages(null)
        stopTimer()
        binding.imgAdsPotrait.stopVideo()
        stopCLassTimer()
        stopMcqTimer()

        RtcEngine.destroy()
        super.onDestroy()

    }

    /**
     * The controls are hidden only while the teacher is online; with no video they stay visible.
     */
    private fun hidePlayUi() {
        if (!isFinishing && mUserOnline) {
            binding.llController.hide()
        }

    }

    /**
     * A tap on the controls hides them. With the teacher online, the loading spinner and ripple
     * are removed half a second later and the controls are shown; otherwise the controls are
     * hidden.
     */
    private fun showPlayUi() {
        binding.llController.setOnClickListener { view: View ->
            binding.llController.hide()
        }
        if (!isFinishing) {
            if (mUserOnline) {
                lifecycleScope.launch {
                delay(500)
                binding.layoutProgressBar.progressBar.visibility=View.GONE
                if (binding.layoutProgressBar.content.isRippleAnimationRunning)
                binding.layoutProgressBar.content.stopRippleAnimation();                }
                binding.llController.show()
            } else {
                binding.llController.hide()
            }
        }
    }

    /**
     * A null channel from createChannel, or a failed join, shows a toast and finishes the
     * activity. A successful join fetches the member list and starts the delayed first tour.
     */
    private fun createAndJoinChannel() {
        mRtmChannel = mRtmClient!!.createChannel(mChannelName, MyChannelListener())
        if (mRtmChannel == null) {
            showToast(getString(R.string.join_channel_failed))
            finish()
            return
        }
        Timber.e("channel$mRtmChannel")
        mRtmChannel!!.join(object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Timber.e("$TAG" + "join channel success")
                getChannelMemberList()
                lifecycleScope.launch {
                    createAndJoinChannelCoroutine(this@LiveRoomActivity)

                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("$TAG" + "join channel failed")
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
     * Only the success matters here: one second later, if the teacher is still not online, adsUI
     * shows the promo view. A failure is only logged.
     */
    private fun getChannelMemberList() {
        mRtmChannel!!.getMembers(object : ResultCallback<List<RtmChannelMember?>?> {
            override fun onSuccess(responseInfo: List<RtmChannelMember?>?) {
                runOnUiThread {
                    Handler(Looper.myLooper()!!).postDelayed({
                        if (!mUserOnline)
                            adsUI()
                    },1000)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                Timber.e("$TAG" + "failed to get channel members, err: " + errorInfo.errorCode)
            }
        })
    }

    /**
     * Serialises the MessageContent to JSON with Gson and sends it as the message text. Only error
     * codes 1 and 2 produce a toast; other failures, a null client or channel, and thrown
     * exceptions are logged only.
     */
    private fun sendChannelMessage(messageContent: MessageContent) {
        try {
            if (mRtmClient != null) {
                val message = mRtmClient.createMessage()
                message.text =
                    Gson().toJson(messageContent, object : TypeToken<MessageContent>() {}.type)
                if (mRtmChannel != null) {
                    mRtmChannel!!.sendMessage(message, object : ResultCallback<Void?> {
                        override fun onSuccess(aVoid: Void?) {
                        }

                        override fun onFailure(errorInfo: ErrorInfo) {
                            val errorCode = errorInfo.errorCode
                            runOnUiThread {
                                if (errorCode == 1 || errorCode == 2) {
                                    showToast(getString(R.string.send_msg_failed))
                                }
                            }
                        }
                    })
                } else {
                    Timber.e("mRtmChannel is null")
                }
            } else {
                Timber.e("mRtmClient is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nulling the channel after release makes later sends log instead of using a released channel.
     * Logout runs whenever a client exists, even when no channel was joined.
     */
    private fun leaveAndReleaseChannel() {
        if (mRtmChannel != null) {
            mRtmChannel!!.leave(null)
            mRtmChannel!!.release()
            mRtmChannel = null
        }
        if (mRtmClient != null)
            mRtmClient!!.logout(null)
    }

    /**
     * Handles the landscape tab buttons: the chat icon selects tab 0 and the doubts icon selects
     * tab 1.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.rvChat -> {
                landTabSelection(0)
            }
            R.id.rlDoubts -> {
                landTabSelection(1)
            }
        }
    }

    /**
     * Ignored while any poll is running. Otherwise it clears the last answer and the option
     * colours, makes the options clickable and starts the countdown from the poll's seconds; a
     * 30-second poll starts a 30000 ms timer.
     */
    private fun showMcq(mcq: McqShow){
        if (mMcqRemainingSeconds==0L) {
            submittedAnswer = ""
            clearMcq()
            enableOptions()
            binding.mcqShow.parentMcqSow.show()
            mMcqShow = mcq
            mMcqRemainingSeconds = mcq.timer
            startMcqTimer(mMcqRemainingSeconds*1000)
            showMcqContent(mcq)
        }
    }

    /**
     * Shares mMcqRemainingSeconds and the same countdown with MCQ polls, so a doubt poll is
     * ignored while an MCQ is running and the other way round.
     */
    private fun showDoubtPoll(doubt: DoubtShow){
        if (mMcqRemainingSeconds==0L) {
            submittedAnswer = ""
            binding.anyDoubt.parent.show()
            binding.anyDoubt.tvDoubtTitle.text=doubt.heading
            doubtShow = doubt
            binding.anyDoubt.tvYes.text=doubtShow!!.option1
            binding.anyDoubt.tvNo.text=doubtShow!!.option2
            enableDoubtOptions()
            mMcqRemainingSeconds = doubt.timer.toLong()
            startMcqTimer(mMcqRemainingSeconds*1000)
        }
    }

    /**
     * An option that is null or empty is hidden, so a two-option MCQ shows only A and B. Only A
     * and B get their background reset here; clearMcq has already reset all four.
     */
    private fun showMcqContent(mcq: McqShow){
        if (mcq.option1!=null && mcq.option1.isNotEmpty()){
            binding.mcqShow.aTV.visibility = View.VISIBLE
            binding.mcqShow.aTV.text = mcq.option1
            binding.mcqShow.aTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        }
        else{
            binding.mcqShow.aTV.visibility = View.GONE
        }
        if (mcq.option2!=null && mcq.option2.isNotEmpty()) {
            binding.mcqShow.bTV.visibility = View.VISIBLE
            binding.mcqShow.bTV.text = mcq.option2
            binding.mcqShow.bTV.setBackgroundResource(R.drawable.bgcircle_gradient_black)
        }
        else {
            binding.mcqShow.bTV.visibility = View.GONE
        }
        if (mcq.option3!=null && mcq.option3.isNotEmpty()) {
            binding.mcqShow.cTV.visibility = View.VISIBLE
            binding.mcqShow.cTV.text = mcq.option3
        }
        else {
            binding.mcqShow.cTV.visibility = View.GONE
        }
        if (mcq.option4!=null && mcq.option4.isNotEmpty()) {
            binding.mcqShow.dTV.visibility = View.VISIBLE
            binding.mcqShow.dTV.text = mcq.option4
        }
        else {
            binding.mcqShow.dTV.visibility = View.GONE
        }

    }

    /**
     * Both doubt answers are disabled after one tap, so a poll can be answered only once.
     */
    private fun disableDoubtOption(){
        binding.anyDoubt.tvYes.isEnabled=false
        binding.anyDoubt.tvNo.isEnabled=false
    }

    private fun enableDoubtOptions(){
        binding.anyDoubt.tvYes.isEnabled=true
        binding.anyDoubt.tvNo.isEnabled=true
    }

    /**
     * Restores the unselected look of all four options before a new MCQ is shown.
     */
    private fun clearMcq(){
        changeColor(binding.mcqShow.aTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.bTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.cTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.dTV,R.drawable.bgcircle_gradient_black,R.color.black)
    }

    /**
     * Locks the options after a choice, so the first tap is the only answer submitted.
     */
    private fun disableOptions(){
        binding.mcqShow.aTV.isClickable=false
        binding.mcqShow.bTV.isClickable=false
        binding.mcqShow.cTV.isClickable=false
        binding.mcqShow.dTV.isClickable=false
    }

    private fun enableOptions(){
        binding.mcqShow.aTV.isClickable=true
        binding.mcqShow.bTV.isClickable=true
        binding.mcqShow.cTV.isClickable=true
        binding.mcqShow.dTV.isClickable=true
    }

    /**
     * The view argument is ignored. submittedAnswer keeps the letter for the result card, while
     * the server receives the option text.
     */
    fun optionOne(view: View) {
        disableOptions()
        submittedAnswer = "A"
        changeColor(binding.mcqShow.aTV,R.drawable.bgcircle_blue)
        changeColor(binding.mcqShow.bTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.cTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.dTV,R.drawable.bgcircle_gradient_black,R.color.black)
        mcqSubmit(mMcqShow!!.option1)

    }

    fun optionTwo(view: View) {
        disableOptions()
        submittedAnswer = "B"
        changeColor(binding.mcqShow.aTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.bTV,R.drawable.bgcircle_blue)
        changeColor(binding.mcqShow.cTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.dTV,R.drawable.bgcircle_gradient_black,R.color.black)
        mcqSubmit(mMcqShow!!.option2)
    }

    fun optionThree(view: View) {
        disableOptions()
        submittedAnswer = "C"
        changeColor(binding.mcqShow.aTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.bTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.cTV,R.drawable.bgcircle_blue)
        changeColor(binding.mcqShow.dTV,R.drawable.bgcircle_gradient_black,R.color.black)
        mcqSubmit(mMcqShow!!.option3)
    }

    fun optionFour(view: View) {
        disableOptions()
        submittedAnswer = "D"
        changeColor(binding.mcqShow.aTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.bTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.cTV,R.drawable.bgcircle_gradient_black,R.color.black)
        changeColor(binding.mcqShow.dTV,R.drawable.bgcircle_blue)
        mcqSubmit(mMcqShow!!.option4)
    }

    /**
     * The option text is both the stored answer and the submitted value. classId.toInt() throws if
     * the id is not numeric.
     */
    fun optionYes(view: View) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option1
        doubtSubmit(doubtShow!!.option1)
        analyticsData?.let {
            Analytics().liveQuestionFeedBack(submittedAnswer,it.classId.toInt(),doubtShow!!.doubt_id,it.teacher,it.classStatus,it.courseId,it.liveCourseName,it.liveClassName,it.subject)
        }
    }

    fun optionNo(view: View) {
        disableDoubtOption()
        submittedAnswer = doubtShow!!.option2
        doubtSubmit(doubtShow!!.option2)
        analyticsData?.let {
            Analytics().liveQuestionFeedBack(submittedAnswer,it.classId.toInt(),doubtShow!!.doubt_id,it.teacher,it.classStatus,it.courseId,it.liveCourseName,it.liveClassName,it.subject)
        }
    }


    /**
     * mMcqPrevious keeps the submitted answer. time_taken is the poll length minus the seconds
     * left: a 30-second poll answered with 18 seconds left reports 12. With no user name, the name
     * becomes "User Id : " plus the id.
     */
    private fun mcqSubmit(answer : String){
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", analyticsData?.classId)
        jsonObject.addProperty("user_id", userId)
        if (mUserService.name!!.isNotEmpty())
            jsonObject.addProperty("user_name", mUserService.name)
        else
            jsonObject.addProperty("user_name", "User Id : " + mUserService.userId)
        jsonObject.addProperty("question_id", mMcqShow!!.question_id)
        jsonObject.addProperty("time_taken", mMcqShow!!.timer-mMcqRemainingSeconds)
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollMcq(jsonObject)
    }

    /**
     * The doubt card is hidden at once, before the request is sent; the response observer hides it
     * again and shows any message.
     */
    private fun doubtSubmit(answer : String){
        binding.anyDoubt.parent.hide()
        mMcqPrevious = answer
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", analyticsData?.classId)
        jsonObject.addProperty("user_id", userId)
        if (mUserService.name!!.isNotEmpty())
            jsonObject.addProperty("user_name", mUserService.name)
        else
            jsonObject.addProperty("user_name", "User Id : " + mUserService.userId)
        jsonObject.addProperty("doubt_id", doubtShow!!.doubt_id)
        jsonObject.addProperty("time_taken", doubtShow!!.timer-mMcqRemainingSeconds)
        jsonObject.addProperty("answer", answer)
        mLiveClassStatusViewModel.submitAnswerLivePollDoubt(jsonObject)
    }

    /**
     * Zeroes the remaining seconds so the next poll is accepted, even if no timer was running.
     */
    private fun stopMcqTimer() {
        mMcqRemainingSeconds = 0
        if (mMcqShowCountDownTimer != null)
            mMcqShowCountDownTimer!!.cancel()
    }

    /**
     * Any running countdown is cancelled first, so at most one poll timer exists. timer/2 is the
     * half-time mark; for 30000 ms it is 15000.
     */
    private fun startMcqTimer(timer : Long) {
        Timber.e("onTick: startMcqTimer")
        if (mMcqShowCountDownTimer != null) {
            mMcqShowCountDownTimer!!.cancel()
            mMcqRemainingSeconds = 0
        }
        mMcqShowCountDownTimer = mcqCountDownTimer(
            timer,this,timer/2,
            booleanArrayOf(false)
        ).start()
    }

    /**
     * Lets the layout draw behind the system bars and hides them; a swipe shows them only for a
     * moment.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        }
    }

    /**
     * Switches both layout and requested orientation. Landscape fills the screen with the promo
     * view and hides the portrait panel. Portrait gives the promo view 250dp and the video
     * container wrap-content height while playing, or videoHeight while waiting. Both paths call
     * showPlayUi; only landscape starts the auto-hide.
     */
    private fun showFullScreen(isLand: Boolean,view: View?) {
        if (view != null)
            hideKeyBoard(view)
        if (isLand) {
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            landPort(true)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = lp
            // The black view behind the video is shown only while a teacher stream is actually
            // playing.
            if (mUserOnline && mIsPlaying) binding.videoContainerBlackView.show()
            binding.rlHalf.visibility=View.GONE
            fullScreenCall()
            showPlayUi()
            hideAction()
        } else {
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            landPort(false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            showPlayUi()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
            lp.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imgAdsPotrait.layoutParams = lp
            val relativeParams: ViewGroup.LayoutParams =
                binding.videoViewContainerRl.getLayoutParams()
            if (mUserOnline && mIsPlaying) {
                relativeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }else {
                relativeParams.height = videoHeight
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.videoContainerBlackView.hide()
            binding.rlHalf.visibility=View.VISIBLE
            portraitScreenCall()
        }

    }

    /**
     * Clears the force-not-fullscreen flag before adding the fullscreen flag, then hides the
     * system bars.
     */
    private fun fullScreenCall() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hideSystemUI()
    }

    /**
     * Restores normal insets and shows the bars again for the portrait layout.
     */
    private fun portraitScreenCall() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * The check reads activeNetworkInfo. The toast is skipped once the activity has been paused,
     * so a return from the background does not raise it.
     */
    fun isNetworkAvailable(): Boolean {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (!isAvailable && !mIsFromOnPause)
            showToast("Check your internet connection")
            return isAvailable
    }


    /**
     * Returns without any event when the class id is missing or empty. checkChatStatus calls this
     * with 15 on each 15-second tick, so each watched event covers that slice; TotalPlayed is
     * added only when seconds is above 0.
     */
    internal fun setAnalyticsData(seconds : Int) {
        val classId = analyticsData?.classId
        if (classId == null || classId.isEmpty()) {
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("totalPlayed", seconds)
        jsonObject.addProperty("id", analyticsData?.classId)

        val properties = Properties()
        val bundle = Bundle()
        val mixpanelData = JSONObject()
        if (analyticsData != null) {
            try {
                if (seconds > 0) {
                    bundle.putInt("TotalPlayed", seconds)
                    mixpanelData.put("TotalPlayed", seconds)
                    properties.addAttribute("TotalPlayed", seconds)
                }
                bundle.putString("ChannelName", analyticsData?.channelName)
                properties.addAttribute("ChannelName", analyticsData?.channelName)
                mixpanelData.put("ChannelName", analyticsData?.channelName)
                bundle.putString("Type", analyticsData?.type)
                mixpanelData.put("Type", analyticsData?.type)
                properties.addAttribute("Type", analyticsData?.type)
                bundle.putString("Teacher", analyticsData?.teacher)
                mixpanelData.put("Teacher", analyticsData?.teacher)
                properties.addAttribute("Teacher", analyticsData?.teacher)
                bundle.putInt("CourseId", analyticsData?.courseId!!)
                mixpanelData.put("CourseId", analyticsData?.courseId)
                properties.addAttribute("CourseId", analyticsData?.courseId)
                bundle.putString("ClassStatus", analyticsData?.classStatus)
                mixpanelData.put("ClassStatus", analyticsData?.classStatus)
                properties.addAttribute("ClassStatus", analyticsData?.classStatus)
                if (mSource!!.isNotEmpty()) {
                    bundle.putString("Source", mSource)
                    mixpanelData.put("Source", mSource)
                    properties.addAttribute("Source", mSource)
                }
                bundle.putString("LiveCourseName", analyticsData?.liveCourseName)
                mixpanelData.put("LiveCourseName", analyticsData?.liveCourseName)
                properties.addAttribute("LiveCourseName", analyticsData?.liveCourseName)
                // Orientation is taken from mCurrentOrientation, which this activity keeps up to
                // date, not read from the configuration.
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    bundle.putString("Orientation", "Landscape")
                    mixpanelData.put("Orientation", "Landscape")
                    properties.addAttribute("Orientation", "Landscape")
                } else {
                    bundle.putString("Orientation", "Portrait")
                    mixpanelData.put("Orientation", "Portrait")
                    properties.addAttribute("Orientation", "Portrait")
                }
                bundle.putString("LiveClassName", analyticsData?.liveClassName)
                mixpanelData.put("LiveClassName", analyticsData?.liveClassName)
                properties.addAttribute("LiveClassName", analyticsData?.liveClassName)
                bundle.putString("ClassId", analyticsData?.classId)
                mixpanelData.put("ClassId", analyticsData?.classId)
                properties.addAttribute("ClassId", analyticsData?.classId)
                bundle.putInt("CourseId", analyticsData?.courseId!!)
                mixpanelData.put("CourseId", analyticsData?.courseId)
                properties.addAttribute("CourseId", analyticsData?.courseId)
                bundle.putString("Subject", analyticsData?.subject)
                mixpanelData.put("Subject", analyticsData?.subject)
                properties.addAttribute("Subject", analyticsData?.subject)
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

        MoEAnalyticsHelper.trackEvent(this, "LIVE_STREAMING_WATCHED", properties)
        mFirebaseAnalytics.logEvent(
            "LIVE_STREAMING_WATCHED",
            bundle
        )
        mMixpanelApi!!.track("LIVE_STREAMING_WATCHED", mixpanelData)
        // A "liveclass" type posts the watch time with true; "livecourse" adds livecourse_id and
        // posts with false; any other type sends the analytics events but nothing to the server.
        if (analyticsData?.type == "liveclass") {
            mLiveClassStatusViewModel.sendDataToServer(jsonObject, true)
        } else if (analyticsData?.type == "livecourse") {
            jsonObject.addProperty("livecourse_id",  analyticsData?.courseId)
            mLiveClassStatusViewModel.sendDataToServer(jsonObject, false)
        }
    }

    /**
     * The orientation is read before super runs. Landscape shows the exit-fullscreen icon, hides
     * the bars and the portrait panel, and shows the live count; portrait reverses this and also
     * closes the landscape chat's cancel button.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val orientation = newConfig.orientation
        super.onConfigurationChanged(newConfig)
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE
            Glide.with(this@LiveRoomActivity).load(R.drawable.exit_full_screen).into(binding.imgFullScreen)
            fullScreenCall()
           binding.rlHalf.hide()
           binding.liveCountLayout.show()
        } else {
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT
            binding.rlHalf.show()
            binding.rlCancel.hide()
            binding.liveCountLayout.hide()
            Glide.with(this@LiveRoomActivity).load(R.drawable.enter_full_sccreen).into(binding.imgFullScreen)
            portraitScreenCall()
        }
    }

    /**
     * Unless the user left with back, video and audio are switched off while paused. The offline
     * poll is cancelled, and the chat-status poll stops at its next tick because mIsFromOnPause is
     * set.
     */
    override fun onPause() {
        showPlayUi()
        mIsFromOnPause = true
        Timber.e("onPause: $mIsPlaying  $mIsBackPressed")

        if (!mIsBackPressed) {
            if (rtcEngine() != null) {
                rtcEngine()?.disableVideo();
                rtcEngine()?.disableAudio();
                rtcEngine()?.pauseAudio()
            }
        }
        mOfflineToastHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * Restores media only after a pause and only while the teacher is online and playing; audio
     * comes back only if isAudioEnabled.
     */
    override fun onResume() {
        super.onResume()
        if (mIsFromOnPause) {
            mIsFromOnPause = false
            if (mUserOnline && mIsPlaying) {
                if (rtcEngine() != null) {
                    rtcEngine()?.enableVideo();
                }
                if (isAudioEnabled) {
                    if (rtcEngine() != null) {
                        rtcEngine()?.enableAudio();
                        rtcEngine()?.resumeAudio()
                    }
                }
                hideAction()
            }
        }
    }

    /**
     * Hides the controls 15 seconds after the first call; calls made meanwhile are ignored, so the
     * delay does not restart with each tap.
     */
    private fun hideAction(){
        if (!isCounting) {
            isCounting = true
            Handler(Looper.myLooper()!!).postDelayed({
                isCounting = false
                if (!isFinishing) hidePlayUi()
            }, 15000)
        }
    }

    /**
     * Sizes the video from the display metrics. A navigation bar under 130 px counts as 130 and
     * its real height goes into navbarRemoved; for example, 2200x1080 px with a 63 px status bar
     * and a 126 px navigation bar gives a height of 2200-126-(63+130)=1881, a ratio of
     * 1080/1881≈0.574, a videoHeight of 620 and a tabHieght of (1080+1881)/3.5=846.
     */
    override fun initUi() {
        binding.videoViewContainerRl.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)
        mCurrentOrientation = resources.configuration.orientation
        binding.videoViewContainerRl.setOnClickListener(View.OnClickListener { view: View? ->
                showPlayUi()
                hideAction()
        })
        val display: Display = this@LiveRoomActivity.windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        var height = 15
        try {
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                val realHeight = resources.getDimensionPixelSize(resourceId)
                if (realHeight < 130) {
                    height = 130
                    navbarRemoved = realHeight
                }else{
                    height = realHeight
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        Timber.e("DATATATTA>>>> $height >>>>>> $navbarRemoved")
        mScreenHeight = (metrics.heightPixels - navbarRemoved
                - (getStatusBarHeight() + height)).toFloat()
        mScreenWidth = metrics.widthPixels.toFloat()
        mScreenRatio = mScreenWidth / mScreenHeight
        videoHeight = (mScreenRatio * mScreenWidth).toInt()
        videoWidth = (mScreenWidth).toInt()
        tabHieght = ((mScreenWidth + mScreenHeight) / 3.5).toInt()
        binding.rlHalf.visibility=View.GONE
        // The screen always starts in landscape, with the portrait panel hidden.
        showFullScreen(true, null)
        Timber.e("onCreateHei: $height  ${getStatusBarHeight()}  $mScreenHeight  ${metrics.heightPixels}  $mScreenRatio  $videoHeight  ")
        // The fullscreen button switches orientation only when a network is available; otherwise
        // isNetworkAvailable shows its toast.
        binding.imgFullScreen.setOnClickListener { view: View ->
            if (isNetworkAvailable()) {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE)
                    showFullScreen(false, view) else showFullScreen(true, view) }
        }

        // initEvent and initChatView run only from this branch, so without a network at this point
        // neither the video nor the chat is started.
        if (!isNetworkAvailable()){
            binding.rlHalf.visibility=View.GONE
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT){
                binding.videoViewContainer.visibility = View.INVISIBLE
            }
        } else {
            initEvent()
            initChatView()
        }
        binding.rvChat.setOnClickListener(this@LiveRoomActivity)
        binding.rlDoubts.setOnClickListener(this@LiveRoomActivity)
    }

    /**
     * Returns 0 when the platform has no status_bar_height resource or the lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        // status bar height
        var statusBarHeight = 0
        try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return statusBarHeight
    }

    /**
     * Registers this activity for engine events before configuring profile 4 and joining the video
     * channel with the user's name and numeric id.
     */
    private fun initEvent() {
        binding.llController.show()
        isNetworkAvailable()
        if (event() != null) {
            event()?.addEventHandler(this)
        }
        doConfigEngine(4)
        if (worker() != null) {
            worker()?.joinChannel(
                mChannelName,
                mUserService.name!!,
                mUserService.userId
            )
        }
    }

    /**
     * Volume keys go to the default handling and Back goes to onBackPressed; every other key is
     * consumed by returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Timber.e("onKeyDown: $keyCode")
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                return super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Looks up the video dimensions for the profile index and passes them with 2 to configEngine,
     * then records the profile in mQualitySelected.
     */
    private fun doConfigEngine(vProfile: Int) {
        val videoDimensions = Constants.VIDEO_DIMENSIONS[vProfile]
        if (worker() != null) {
            worker()?.configEngine(2, videoDimensions)
        }
        mQualitySelected = vProfile
    }

    /**
     * Leaves the video channel, empties the container, unregisters the handler and clears the uid
     * map; any exception is printed so the rest of teardown continues.
     */
    override fun deInitUIandEvent() {

        try {
            doLeaveChannel()
            if (mSurfaceView != null) {
                binding.videoViewContainer.removeAllViews()
            }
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
     * Requires a network. The radio buttons start from isLowQuaility, then the 0 and 1 checks on
     * mQualitySelected can override them. A choice is applied only once a remote uid exists, with
     * high as stream type 0 and low as 1, and the dialog closes on any change even when nothing
     * was applied.
     */
    fun onQualityClicked(view: View) {
        if (isNetworkAvailable()) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.quality_selection_dialog)
            dialog.setCancelable(true)
            val radioGroupQuality = dialog.findViewById<RadioGroup>(R.id.trackSeclected_radioGroup)
            val rbHigh = dialog.findViewById<RadioButton>(R.id.high_rb)
            val rbLow = dialog.findViewById<RadioButton>(R.id.low_rb)
            if (isLowQuaility) rbLow.isChecked = true else rbHigh.isChecked = true
            if (mQualitySelected == 0) {
                rbHigh.isChecked = true
            } else if (mQualitySelected == 1) {
                rbLow.isChecked = true
            }
            radioGroupQuality.setOnCheckedChangeListener { radioGroup, checkedId ->
                when (checkedId) {
                    rbHigh.id -> {
                        if (rtcEngine() != null && uuid != 0) {
                            isLowQuaility = false
                            rtcEngine()?.setRemoteVideoStreamType(uuid, 0)
                            showToast("High Quality Streaming Enabled")
                            analyticsData?.let { Analytics().qualityChanged("HIGH",it.liveClassName) }
                        }
                    }
                    rbLow.id -> {
                        if (rtcEngine() != null && uuid != 0) {
                            isLowQuaility = true
                            rtcEngine()?.setRemoteVideoStreamType(uuid, 1)
                            analyticsData?.let { Analytics().qualityChanged("LOW",it.liveClassName) }
                            showToast("Low Quality Streaming Enabled")
                        }
                    }
                }
                dialog.dismiss()
            }
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    /**
     * Records the uid and reuses the single SurfaceView. If it is still attached, addView throws
     * IllegalStateException, which is caught and printed, and setupRemoteVideo still runs.
     * RENDER_MODE_HIDDEN fills the view and crops what does not fit.
     */
    private fun doRenderRemoteUi(uid: Int) {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            uuid = uid
            mUidsList.put(uid, mSurfaceView)
            mSurfaceView.setZOrderMediaOverlay(true)
            try {
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) binding.videoContainerBlackView.show() else binding.videoContainerBlackView.hide()
                binding.videoViewContainer.setVisibility(View.VISIBLE)
                binding.videoViewContainer.addView(mSurfaceView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            rtcEngine()?.setupRemoteVideo(
                VideoCanvas(
                    mSurfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                )
            )
        }
    }

    /**
     * A uid already in the map is ignored. Otherwise the uid goes into the engine config and any
     * entry under the placeholder key 0 is moved to the real uid.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            if (mUidsList.containsKey(uid)) {
                Timber.e("already added to UI, ignore it  " + mUidsList[uid])
                return@runOnUiThread
            }
            Timber.e("onJoinChannelSuccess: = " + channel + " " + uid + " " + elapsed)
            val myConfig = if (worker() != null) worker()?.engineConfig else null
            if (myConfig != null) {
                myConfig.mUid = uid
            }
            val local = mUidsList.remove(0)
            if (local != null) {
                mUidsList.put(uid, local)
            }
        }
    }

    /**
     * Clears the video and marks the teacher offline. Unless paused, it resets the container to
     * full height in landscape or videoHeight in portrait, shows the tabs and promo, and starts
     * the 15-second offline poll.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        doRemoveRemoteUi(uid)
        runOnUiThread {
            mUserOnline = false
            Timber.d("DATA>>>>> 3$mUserOnline")
            if (!mIsFromOnPause) {
                binding.videoContainerBlackView.hide()
                binding.videoViewContainer.visibility = View.GONE
                val relativeParams: ViewGroup.LayoutParams =
                    binding.videoViewContainerRl.getLayoutParams()
                if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    relativeParams.height = videoHeight
                }
                relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.rvtab.visibility = View.VISIBLE
                adsUI()
                showOfflineMessage()
            }
        }
    }

    /**
     * Clears pending ticks first, so only one chain runs. Every 15 seconds, while the teacher is
     * online and playing and the activity is not paused, it fetches the chat status, reschedules
     * itself and reports 15 watched seconds.
     */
    internal fun checkChatStatus() {
        mChatStatusHandler.postDelayed({
                                            mChatStatusHandler.removeCallbacksAndMessages(null)
                                        if (mUserOnline && mIsPlaying && !mIsFromOnPause) {
                                            mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId,userId)
                                            checkChatStatus()
                                            setAnalyticsData(15)
                                        }
                                       }, 15000)
    }

    /**
     * Every 15 seconds, while the teacher is offline after having played and the activity is not
     * paused, it reschedules itself and fetches the status unless the class has ended; any other
     * state stops the chain.
     */
    private fun showOfflineMessage() {
        mOfflineToastHandler.postDelayed(Runnable {
            if (!mUserOnline && mIsPlaying) {
                if (!mIsFromOnPause) {
                    showOfflineMessage()
                    if (!isLiveClassEnded) mLiveClassStatusViewModel.getLiveClassStatus(mChannelName,false)
                } else {
                    mOfflineToastHandler.removeCallbacksAndMessages(null)
                }
            } else {
                mOfflineToastHandler.removeCallbacksAndMessages(null)
            }
        }, 15000 )
    }


    /**
     * (0..5).random() picks 0 to 5 seconds inclusive to stagger the first chat-status call. The
     * layout follows the current orientation, the promo view is hidden with any promo video
     * stopped, and the offline poll is cancelled. doRenderRemoteUi posts its own UI work after
     * this block.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        runOnUiThread {
            mIsPlaying = true
            mUserOnline = true
            val random = (0..5).random()
            Timber.e("Response:>> " + random * 1000)
            lifecycleScope.launch {
                onUserJoinedCoroutine(random, this@LiveRoomActivity)

            }
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE)
                showFullScreen(true,null) else showFullScreen(false,null)
            binding.rvtab.setVisibility(View.VISIBLE)
            binding.imgAdsPotrait.setVisibility(View.GONE)
            if (promo_type == "Video") binding.imgAdsPotrait.stopVideo()
            mOfflineToastHandler.removeCallbacksAndMessages(null)
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE){
            if (mUserOnline && mIsPlaying) binding.videoContainerBlackView.show()} else binding.videoContainerBlackView.hide()
            binding.videoViewContainer.setVisibility(View.VISIBLE)

        }
        doRenderRemoteUi(uid)

    }

    /**
     * Removes the uid and every view in the container, which detaches the shared SurfaceView so a
     * later render can add it again.
     */
    private fun doRemoveRemoteUi(uid: Int) {
        runOnUiThread {
            if (isFinishing) {
                return@runOnUiThread
            }
            mUidsList.remove(uid)
            binding.videoViewContainer.removeAllViews()
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    /**
     * Saves the remaining demo time only when more than a second is left, so a return visit
     * resumes from there; with 120000 ms left, the next status result reads 120000 and the
     * countdown starts from it.
     */
    private fun stopCLassTimer() {
        if (mLiveClassTimer != null) {
            if (mRemaingDemoMillis>1000)
            mUserService.setRemainingLiveClassTime(mChannelName,mRemaingDemoMillis)
            mLiveClassTimer!!.cancel()
        }
    }
    /**
     * Counts down the demo budget in one-second ticks and updates mRemaingDemoMillis each tick.
     * When it finishes, -1 is stored for the channel, media is switched off and the subscribe
     * dialog opens, and later visits are blocked at once by the status observer.
     */
    private fun startClassTimer() {
        if (mLiveClassTimer != null) {
            mLiveClassTimer!!.cancel()
        }
        mLiveClassTimer = object : CountDownTimer(mRemaingDemoMillis.toLong(), 1000) {
            override fun onTick(millis: Long) {
                mRemaingDemoMillis = millis.toInt()
                Timber.e("mRemaing$mRemaingDemoMillis")
            }
            override fun onFinish() {
                mUserService.setRemainingLiveClassTime(mChannelName,-1)
                if (rtcEngine() != null) {
                    rtcEngine()?.disableVideo();
                    rtcEngine()?.disableAudio();
                    rtcEngine()?.pauseAudio()
                }
                if (data!=null){
                    SubscribeDialog.openSubscribe(
                        this@LiveRoomActivity,
                        data!!.limited_access_content,
                        data!!.limited_access_cta,
                        data!!.limited_access_cta_cancel,
                        data!!.limited_access_image,
                        data!!.url,
                        analyticsData
                    )
                }
            }
        }.start()
    }

    private fun stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
    }

    /**
     * Starts a 60-second window after each sent message; when it ends, mPreviousMessage is cleared
     * so the same text can be sent again.
     */
    private fun startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        mRemaingMillis = 60000
        mCountDownTimer = object : CountDownTimer(mRemaingMillis.toLong(), 1000) {
            override fun onTick(millis: Long) {
            }

            override fun onFinish() {
                mPreviousMessage=""
            }
        }.start()
    }


    /**
     * An inner class, so the RTM callbacks can reach the activity's fields; each UI change is
     * posted with runOnUiThread.
     */
    inner class MyChannelListener : RtmChannelListener {
        override fun onMemberCountUpdated(i: Int) {
            try {
                runOnUiThread {
                    // The shown count is the reported count plus 100, so 7 members appear as 107
                    // in both count views and the promo view.
                    mChannelMemberCount = i+100
                    binding.portraitUserCountTv.text = (mChannelMemberCount).toString()
                    binding.tvUserCount.text = (mChannelMemberCount).toString()
                    binding.imgAdsPotrait.setLiveUser(mChannelMemberCount);
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAttributesUpdated(attributeList: List<RtmChannelAttribute>) {}
        /**
         * Parses each message as MessageContent. A type of "mcq_show" opens an MCQ, "any_doubt"
         * opens a doubt poll, "show_doubt" toggles the doubt section and any other type is
         * ignored; a message without a type is chat and goes to the fragment. Parse errors are
         * caught and printed.
         */
        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
            runOnUiThread {
                if (isFinishing) {
                    return@runOnUiThread
                }
                val fromId = fromMember.userId
                try {
                    val content = Gson().fromJson<MessageContent>(message.getText(), object : TypeToken<MessageContent>() {}.type)
                    Timber.e("DATA>>> $content")
                    Timber.e("DATA>>>type ${content.type}")
                    if (content.type!=null){
                        if (content.type=="mcq_show")
                            showMcq(content.mcq)
                        else if (content.type=="any_doubt")
                            showDoubtPoll(content.doubt)
                        else if (content.type=="show_doubt")
                            mLiveClassStatusViewModel.doubtSection.value = content.show
                    }else {
                        val messageBean =
                            MessageBean(fromId, content)
                        chatFragment.setAdapterData(messageBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onMemberJoined(rtmChannelMember: RtmChannelMember) {}
        override fun onMemberLeft(rtmChannelMember: RtmChannelMember) {

        }
    }

    /**
     * Runs only while the teacher is offline: it hides the tabs and, when promo_url is not the
     * empty default, shows the image or video promo at 250dp in portrait or full size in
     * landscape. In both cases the loading spinner is removed half a second later.
     */
    private fun adsUI() {
        try {
            if (!mUserOnline) {
                binding.rvtab.visibility = View.GONE
                if (promo_url!="") {
                    binding.imgAdsPotrait.setListeners(adsViewCLickListener);
                    binding.imgAdsPotrait.visibility = View.VISIBLE
                    binding.rlHalf.visibility = View.GONE
                    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if ((promo_type == "Image")) {
                            binding.imgAdsPotrait.setImage(promo_url!!);
                        }
                        else if (promo_type == "Video") {
                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false);
                        }
                        var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
                        lp.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = lp
                    }else{
                        if (promo_type == "Image") {
                            binding.imgAdsPotrait.setImage(promo_url!!);
                        }else if (promo_type == "Video") {
                            binding.imgAdsPotrait.setAdsPlayer(promo_url!!, false);
                        }
                        var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.imgAdsPotrait.layoutParams = lp
                    }

                }
                lifecycleScope.launch {
                    delay(500)
                    binding.layoutProgressBar.progressBar.visibility=View.GONE
                    if (binding.layoutProgressBar.content.isRippleAnimationRunning)
                        binding.layoutProgressBar.content.stopRippleAnimation(); }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Landscape sizes the tab panel to tabHieght and, depending on isCLick, either collapses it to
     * the chat icon with full-size video or opens it beside a narrower video. Portrait gives the
     * panel the full size. The two click listeners are set again on each landscape call and change
     * the same layout-param objects.
     */
    private fun landPort(isLand: Boolean) {
        val relativeParams: RelativeLayout.LayoutParams =
            binding.rvtab.getLayoutParams() as RelativeLayout.LayoutParams
        val relativeParamsVideoContainer: RelativeLayout.LayoutParams =
            binding.videoViewContainerRl.getLayoutParams() as RelativeLayout.LayoutParams
        if (isLand) {
            relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            relativeParams.width = tabHieght
            landTabSelection(selectedTab)
            if (isCLick) {
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                relativeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.fragmentContainerLandscape.visibility = View.GONE
                relativeParamsVideoContainer.height = ViewGroup.LayoutParams.MATCH_PARENT
                relativeParamsVideoContainer.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                relativeParams.width = tabHieght
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                binding.fragmentContainerLandscape.visibility = View.VISIBLE
                val display: Display = this@LiveRoomActivity.windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                relativeParamsVideoContainer.height = ViewGroup.LayoutParams.MATCH_PARENT
                // landPort(true) runs before a requested rotation takes effect as well as after it,
                // so the longer side is the landscape width.
                relativeParamsVideoContainer.width = maxOf(metrics.widthPixels, metrics.heightPixels) - tabHieght + navbarRemoved
            }
            // Closing the panel hides the keyboard, gives the video the full size, shrinks the tab
            // strip to wrap-content and marks the panel as closed.
            binding.rlCancel.setOnClickListener {
                hideKeyBoard(it)
                binding.imgShowChat.show()
                binding.rlCancel.hide()
                relativeParamsVideoContainer.height = ViewGroup.LayoutParams.MATCH_PARENT
                relativeParamsVideoContainer.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.videoViewContainerRl.layoutParams = relativeParamsVideoContainer
                relativeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                isCLick = true
                binding.fragmentContainerLandscape.visibility = View.GONE
                binding.rvtab.layoutParams = relativeParams
            }
            // Opening the panel narrows the video by the panel width. The doubt tour is launched
            // once, only on the chat tab and only when the doubt section is enabled.
            binding.imgShowChat.setOnClickListener {
                isCLick = false
                binding.imgShowChat.hide()
                binding.rlCancel.show()
                relativeParams.width = tabHieght
                binding.fragmentContainerLandscape.visibility = View.VISIBLE
                binding.rvtab.layoutParams = relativeParams
                val display: Display = this@LiveRoomActivity.windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                relativeParamsVideoContainer.height = ViewGroup.LayoutParams.MATCH_PARENT
                relativeParamsVideoContainer.width = screenWidth - tabHieght + navbarRemoved
                binding.videoViewContainerRl.layoutParams = relativeParamsVideoContainer
                if (selectedTab == 0 && mLiveClassStatusViewModel.doubtSection.value==true && !isDoubtPopupEnable) {
                    lifecycleScope.launch {
                        landPortCoroutine(this@LiveRoomActivity)
                    }
                    isDoubtPopupEnable = true
                }
            }
        } else {
            relativeParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            relativeParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.imgShowChat.hide()
            binding.fragmentContainerLandscape.visibility = View.VISIBLE
        }
        binding.rvtab.layoutParams = relativeParams
        binding.videoViewContainerRl.layoutParams = relativeParamsVideoContainer
    }

    /**
     * Tab 0 shows chat and brings back the doubts button only when the doubt section is on; tab 1
     * shows doubts with a button back to chat. Any other value changes nothing, and a failed
     * fragment commit is caught here.
     */
    private fun landTabSelection(tab: Int) {
        when (tab) {
            0 -> {
                try {
                    replaceFragment(chatFragment)
                    selectedTab = 0
                    binding.rvChat.hide()
                    if (mLiveClassStatusViewModel.doubtSection.value==true)
                        binding.rlDoubts.show()
                    binding.tvHeading.text = "Live Chat"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    replaceFragment(doubtsFragment)
                    selectedTab = 1
                    binding.tvHeading.text = "My Doubts"
                    binding.rvChat.show()
                    binding.rlDoubts.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * commit throws IllegalStateException after the activity state is saved; landTabSelection
     * catches it, so the tab then does not change.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainerLandscape.id, fragment)
        transaction.commit()
    }

    /**
     * With a network and a non-empty text, the message is always shown locally. It goes to the
     * channel only when chat is enabled and the text differs from the one sent in the last 60
     * seconds, so sending "hi" twice within a minute shows both but sends one. Without a network,
     * the toast appears only if the teacher was live and is now offline.
     */
    fun onClickSendDta (msg: String) {
        if (isNetworkAvailable()){
            if (msg != "") {
                // Formats the local time as a 12-hour clock with AM/PM, for example "03:07 PM".
                val time = SimpleDateFormat("hh:mm a").format(Date())
                val messageContent = MessageContent()
                messageContent.userID = userId.toString()
                messageContent.message = msg
                messageContent.time = time
                messageContent.user_name = mUserService.name
                messageContent.image = mUserService.avatar
                val messageBean =
                    MessageBean(userId.toString(), messageContent)
                chatFragment.setAdapterData(messageBean)
                chatFragment.rvScrollToPosition()
                if (chatStatus && (mPreviousMessage.isEmpty() || mPreviousMessage != msg)) {
                    sendChannelMessage(messageContent)
                    startTimer()
                    mPreviousMessage = msg
                }
               }
            }else{
                if (!mUserOnline && mIsPlaying)
                showToast("Teacher is not Live yet, Plz wait for Teacher to start Chat")
                }
           }

    /**
     * Opens the dialog only when analytics data exists and popup_heading is non-empty, with "Back
     * Pressed" as the source and the back-press description.
     */
    private fun giveReview(){
        if (analyticsData != null && analyticsData!=null) {
            if (data?.popup_heading!=null && data?.popup_heading!!.isNotEmpty()){
                LiveClassEndedDialog.openLoginAlertDialog(
                    this,
                    data?.popup_heading,
                    analyticsData!!.classId,
                    analyticsData!!.teacher,analyticsData!!.classStatus,analyticsData!!.courseId,analyticsData!!.liveCourseName,analyticsData!!.liveClassName,analyticsData!!.subject,
                    data?.popup_left_cta, data?.popup_right_cta, data?.popup_description_back, "Back Pressed",viewModel ,mChannelName,isLiveClassEnded
                )}
        }
    }

    /**
     * Half a second later, and only when the video is visible and the status asks for a tour, it
     * shows the chat balloon on the chat icon. Its button dismisses it and anchors the settings
     * balloon above the quality icon. Server texts replace the built-in texts when they are
     * non-empty.
     */
    internal fun showtour() {
        lifecycleScope.launch{
            delay(500)
            if (binding.videoViewContainer.visibility==View.VISIBLE && data!=null && data!!.show_tour) {
               showPlayUi()
                val chatBalloon = createBalloon(
                    0.5f,
                    R.layout.layout_custom_profile,
                    0.2f,
                    R.color.white,
                    R.color.blue_light,
                    "chat",
                    1
                )
                val chatButton = chatBalloon.contentView.findViewById<Button>(R.id.btnSubmit)
                val chatText = chatBalloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
                val settingBalloon = createBalloon(
                    0.5f,
                    R.layout.layout_custom_profile,
                    0.2f,
                    R.color.white,
                    R.color.blue_light,
                    "setting",
                    1
                )
                val settingButton = settingBalloon.contentView.findViewById<Button>(R.id.btnSubmit)
                settingButton.text = "Exit"
                val settingText = settingBalloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
               if (data?.chat_tour!=null && data?.chat_tour!!.isNotEmpty() )
               chatText.text=data?.chat_tour else chatText.text = "Tap here to open Comment section"
               if (data?.setting_tour!=null && data?.setting_tour!!.isNotEmpty() )
               settingText.text=data?.setting_tour else settingText.text="Tap here to change Video Quality"
                binding.imgShowChat.showAlignTop(chatBalloon);Analytics().showCase("Live Class","Chat")
                chatBalloon.relayShowAlignBottom(settingBalloon, binding.qualityLandscapeIv);chatBalloon.showAlignBottom(binding.imgShowChat)
                chatButton.setOnClickListener {
                    chatBalloon.dismiss();
                    binding.qualityLandscapeIv.showAlignTop(settingBalloon) }
                Analytics().showCase("Live Class","Setting")
                settingButton.setOnClickListener { settingBalloon.dismiss() }}}
    }

    /**
     * Runs only for a class that has not ended and whose status asks for a tour; the balloon has
     * its button hidden and uses the server text when it is non-empty.
     */
    internal fun showDoubtTour(){
        if (!isLiveClassEnded && data!=null) {
            if (data!!.show_tour) {
                val balloon = createBalloon(
                    0.5f,
                    R.layout.layout_custom_profile,
                    0.2f,
                    R.color.white,
                    R.color.blue_light,
                    "doubt",
                    1
                )
                val doubtText = balloon.contentView.findViewById<VectorTextView>(R.id.balloon_text)
                if (data?.doubt_tour != null && data?.doubt_tour!!.isNotEmpty())
                    doubtText.text = data?.doubt_tour else doubtText.text = "Click here to switch to doubt section"
                balloon.contentView.findViewById<Button>(R.id.btnSubmit).hide();binding.imgDoubts.showAlignBottom(balloon);Analytics().showCase("Live Class","Doubt")
            }}
    }

    /**
     * Returning false leaves menu item handling to nothing here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * The promo's fullscreen button needs a network; from portrait it enlarges the promo and
     * switches to landscape, from landscape it restores 250dp and switches to portrait.
     */
    private val adsViewCLickListener = object : AdsView.AdsViewClickListeners{
        override fun onSkipCLick() {
        }

        override fun onImgFullScreenCLick() {
            if (isNetworkAvailable()) {
            if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.imgAdsPotrait.layoutParams = lp
                binding.rlHalf.visibility = View.GONE
                showFullScreen(true,null)
            } else {
                var lp = binding.imgAdsPotrait.layoutParams as RelativeLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = resources.getDimension(R.dimen.dimen_250dp).toInt()
                binding.imgAdsPotrait.layoutParams = lp
                showFullScreen(false,null)
            }
                }
        }
    }

    /**
     * Each of these builders runs once, on first use of the lazy field that calls it.
     */
    private fun createOfflineToastHandler() = OfflineToastHandlerFactory()()

    private fun createChatStatusHandler() = ChatStatusHandlerFactory()

    private fun createClassStatusHandler() = ClassStatusHandlerFactory()()

    private fun createMixpanelApi(): MixpanelAPI? = MixpanelApiFactory()

    /** After joining the chat channel: a five-second pause, then the first tour. */
    private suspend fun createAndJoinChannelCoroutine(activity: LiveRoomActivity) = activity.showTourAfterDelay()

    /** The first chat-status call, staggered by randomDelay seconds. */
    private suspend fun onUserJoinedCoroutine(randomDelay: Int, activity: LiveRoomActivity) =
        activity.setChatStatusAfterDelay(randomDelay)

    /** The doubt tour, one second after the landscape panel opens. */
    private suspend fun landPortCoroutine(activity: LiveRoomActivity) = activity.showDoubtTourAfterDelay()

    /**
     * The poll countdown: keeps the seconds left, notes half time in halfTimeReached, and at the
     * end closes the poll and shows the result for five seconds when the answer scored.
     */
    private fun mcqCountDownTimer(timer: Long, activity: LiveRoomActivity, halfTime: Long, halfTimeReached: BooleanArray) =
        object : CountDownTimer(timer, 1000) {
            // Stores whole seconds, rounded down: 14999 ms left gives 14. The half-time flag is
            // set once the remaining time reaches halfTime.
            override fun onTick(millisUntilFinished: Long) {
                activity.mMcqRemainingSeconds = millisUntilFinished / 1000
                if (!halfTimeReached[0] && millisUntilFinished <= halfTime) halfTimeReached[0] = true
            }

            // The timer is shared, so both the MCQ card and the doubt card are hidden at the end.
            // The result card appears only when an answer was given and the last poll response
            // carried points.
            override fun onFinish() {
                activity.mMcqRemainingSeconds = 0
                hide(binding.mcqShow.parentMcqSow)
                hide(binding.anyDoubt.parent)
                if (submittedAnswer.isNotEmpty() && !mLiveClassStatusViewModel.submitPollResponse.value?.points.isNullOrEmpty())
                    lifecycleScope.launch { showPollResponseTemporarily() }
            }
        }
}
