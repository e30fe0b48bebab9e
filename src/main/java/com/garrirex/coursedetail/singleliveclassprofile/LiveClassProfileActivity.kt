/*
 * Shows the details of one live class, fetched by the "slug" intent extra, and lets the user join
 * the live session or play its recording, download the recording for offline use, open its PDF and
 * share its link. onCreate registers this screen as a download listener and sends logged-out users
 * to login. For logged-in users it requests the details when online, then wires the click handlers
 * and LiveData observers. The details observer stores the result in mCourseDetailModel, which
 * nearly every other method reads, restores the download row from the tracker and calls setData,
 * which derives the started and expired flags from the remaining days, hours and minutes.
 * openCourse and the free-enrolment observer use those flags to choose a live or recorded player,
 * both launched through one result launcher. Download state arrives both from onDownloadsChanged
 * and from PlayerViewModel's percentage stream, which runs between startFlow and the stopFlow in
 * onStop.
 */
package com.garrirex.coursedetail.singleliveclassprofile

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.R
import com.garrirex.MyApplication
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivitySingleLiveClassProfileBinding
import com.garrirex.exodownload.DownloadTracker
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.exodownload.MediaItemTag
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.LiveCourseAdapter
import com.garrirex.model.coursedetail.CourseDetailModel
import com.garrirex.network.ApiClient
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import com.garrirex.BuildConfig

/**
 * Hilt entry point whose base class takes the view binding through getLayout. As a
 * DownloadTracker.Listener it is added to the shared tracker in onCreate and must be removed again
 * in onDestroy.
 */
@AndroidEntryPoint
class LiveClassProfileActivity :Hilt_LiveClassProfileActivity<ActivitySingleLiveClassProfileBinding>(), DownloadTracker.Listener {

    /**
     * Becomes true only in onCompleted; openCourse passes it as "isOffline" to the recorded
     * player.
     */
    private var mIsDownloaded: Boolean = false
    /**
     * Guard so that only the first onProgress call after an idle or completed state clears
     * mIsDownloaded; onDeleted and onCompleted reset it to false.
     */
    private var mIsDownloadProgress: Boolean = false
    /**
     * Read only in the free-enrolment observer: while it is false, an enrolment response for an
     * expired class sets mIsFromEnrollNow before the details are reloaded.
     */
    private var autoEnroll = false
    /**
     * True once the start time is reached or while the countdown ticks. When setData leaves it
     * false, the countdown is shown and started; otherwise the countdown is hidden and the play
     * icon shown. The countdown's onFinish sets it back to false.
     */
    private var mIsTimerEnabled: Boolean = false
    /**
     * Null until the first details emission. Most methods dereference it with !!, so they rely on
     * the details having loaded; shareCourse and openPdf check for null first.
     */
    private var mCourseDetailModel : CourseDetailModel? = null
    /**
     * Filled in setData from what_student_learn_list.
     */
    private var mWhatWillILearnList: Array<String> = arrayOf()
    private var mUserService : UserService = UserService(this)
    /**
     * Set in setData when the remaining hour count is negative. It sends openCourse to the
     * recorded player and enables the recording and download row for vdo cipher classes.
     */
    private var mIsLiveClassExpired : Boolean = false
    private var mIsFromEnrollNow : Boolean = false
    /**
     * Set in setData when the start time is reached but the class is not expired; the
     * free-enrolment observer then opens the live player.
     */
    private var mIsClassStarted: Boolean = false
    /**
     * Copied from course_id each time details arrive; sent as "id" to the recorded player.
     */
    private var mCourseId: Int = 0
    private val mLiveClassDetailsViewModel: LiveClassViewModel by viewModels()
    /**
     * True only when the "fromNotification" extra equals "true", ignoring case; onBackPressed then
     * opens the landing page instead of going back.
     */
    private var mIsFromSplashNotification: Boolean = false
    /**
     * Holds recording_url, set only in setData's purchased and expired vdo cipher branch.
     */
    private var mVideoCipherId: String = ""
    /**
     * Created on first use, which is the screen_view event in onResume; the application must be a
     * MyApplication.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        (application as MyApplication).initializeFirebase()
    }
    /**
     * Nullable, so the WATCH_NOW track call is skipped when no instance is returned.
     */
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        (application as MyApplication).initializeMixpanel()
    }
    /**
     * One object kept for the activity's lifetime and reused by every openCourse call. Each put
     * replaces the value under its key, while keys written only conditionally (Subject, Teacher,
     * ScreenName) keep a value from an earlier call.
     */
    private val mMixpanelData = JSONObject()

    /**
     * Inflated on first access; the same instance is returned by getLayout and used for every view
     * access below.
     */
    private val binding by lazy {
        ActivitySingleLiveClassProfileBinding.inflate(layoutInflater)
    }

    override fun getLayout() = binding

    override fun hasToolbar(): Boolean = true

    override fun setToolbarText(): String = "Class Details"

    /**
     * Order: the tracker listener is added before anything else so onDownloadsChanged can update
     * the row. The auth branch runs next, and liveObserver runs last so that observers are bound
     * to this lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set-up Offline->
        DownloadUtil.getDownloadTracker(this).addListener(this)

        // authStatus must be non-null. A logged-out user is sent to login with the class type and
        // slug stored, so login can return here. The click listeners and observers below are
        // attached in both branches.
        if (mUserService.authStatus!!) {
            // Runs before the request so the progress bar is visible and any stored login type is
            // cleared.
            initView()

            // When offline no request is made. Only setData shows parentLayout, so the details
            // stay hidden in this path.
            if (Utils.isNetworkAvailable(this)) {
                getCourseDetails()
            } else {
                showToast(getString(R.string.check_your_internet))
                binding.curcularProgressBar.visibility = GONE
            }
        } else {
            // CLEAR_TASK together with NEW_TASK clears the current task, which also removes this
            // activity even though it is not finished here.
            mUserService.utmType = "liveclass"
            mUserService.utmSlug = intent.getStringExtra("slug")
            val loginIntent = Intent(this, LoginWithPhoneActivity::class.java)

            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(loginIntent)
        }

        // This row stays hidden when url_exoplayer is empty, because the details observer hides
        // it.
        binding.activitySingleLiveClassShareDownloadLL.setOnClickListener {
                download()
        }

        // The play icon and the start text both run openCourse, which picks the live or recorded
        // player.
        binding.playIconRl.setOnClickListener {
            openCourse()
        }

        binding.tvStartCourse.setOnClickListener {
            openCourse()
        }

        binding.activitySingleLiveClassPdfLL.setOnClickListener {
            openPdf()
        }

        binding.activitySingleLiveClassShareLL.setOnClickListener {
            shareCourse()
        }

        liveObserver()
    }

    /**
     * Runs only for a logged-in user, before the details request.
     */
    private fun initView() {

        // Once logged in, a stored type and slug are cleared so they are not replayed on a later
        // login. utmType must be non-null.
        if (mUserService.utmType!!.isNotEmpty())
        {
            mUserService.utmType = ""
            mUserService.utmSlug = ""
        }

        // The null check skips a missing extra; any casing of "true" sets the flag.
        if (intent.getStringExtra("fromNotification") != null && intent.getStringExtra("fromNotification").equals("true",true)) {
            mIsFromSplashNotification = true
        }

        // The progress bar stays visible until the details observer, an error observer or the
        // offline branch hides it.
        Utils.hideKeyboard(this@LiveClassProfileActivity)
        binding.curcularProgressBar.visibility = View.VISIBLE

    }

    private fun liveObserver() {
        // A true value clears the stored user data, restarts at login with the task cleared and
        // finishes this screen.
        mLiveClassDetailsViewModel.loginAgain.observe(this) {
            if (it == true) {
                showToast(getString(R.string.login_to_continue))
                mUserService.clearData()

                val loginIntent = Intent(this, LoginWithPhoneActivity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(loginIntent)
                finish()
            }
        }

        // Null emissions are ignored. Each value goes to onProgress, which shows the whole part,
        // so 42.7 becomes "42%".
        playerViewModel.downloadPercent.observe(this) { downloadPercent ->
            downloadPercent?.let {
                onProgress(it)
            }
        }

        // Runs on each details emission, including the reloads from the free-enrolment observer.
        // Each run replaces the model, refreshes the download row and rebuilds the screen through
        // setData.
        mLiveClassDetailsViewModel.mLiveClassDetailData.observe(this){
            if (!this@LiveClassProfileActivity.isFinishing) {

                mCourseDetailModel = it
                mCourseId = mCourseDetailModel!!.course_id
                //<editor-fold desc="Download Button">
                if (mCourseDetailModel!!.url_exoplayer.isNullOrEmpty()) {
                    binding.activitySingleLiveClassShareDownloadLL.hide()
                } else {

                    val downloadTracker = DownloadUtil.getDownloadTracker(this)
                    //</editor-fold>
                    //Get downloaded item
                    val download = downloadTracker.downloads[mediaItem.localConfiguration?.uri!!]
                    if (download != null) {
                        onDownloadsChanged(download)
                    }
                }

                // Checked again because setData touches many views and starts the countdown.
                if (!this@LiveClassProfileActivity.isFinishing) {
                    setData()
                }
                binding.curcularProgressBar.visibility = GONE
            }
        }

        // Shows the view model's current errorMessage value and closes the screen.
        mLiveClassDetailsViewModel.errorMessage.observe(this){
            if(!this@LiveClassProfileActivity.isFinishing) {
                showToast(mLiveClassDetailsViewModel.errorMessage.value)
                finish()
            }
        }

        // A true value means the request failed for lack of a connection, so the screen is closed
        // after the toast.
        mLiveClassDetailsViewModel.internetConnection.observe(this){
            if(!this@LiveClassProfileActivity.isFinishing) {
                if (it == true) {
                    showToast(getString(R.string.check_your_internet))
                    finish()
                }
            }
        }

        // Handles the result of getFreeLiveClass, which freeCourseOrderId requests. For an expired
        // class it reloads the details. For a started class it reloads them and opens the live
        // player once the start time has passed. Otherwise it confirms enrolment and shows the
        // watch-now row.
        mLiveClassDetailsViewModel.freeLiveClassResponse.observe(this) {
            if (it == true) {
                if (mIsLiveClassExpired) {
                    binding.curcularProgressBar.visibility = View.VISIBLE

                    if (!autoEnroll)
                        mIsFromEnrollNow = true

                    getCourseDetails()
                } else if (mIsClassStarted) {
                    getCourseDetails()

                    // start_time must be non-null here. The launch uses the model held before the
                    // reload above, because getCourseDetails only starts a request.
                    if (System.currentTimeMillis() >= mCourseDetailModel?.start_time!!) {
                        // Checked in order: a non-empty exourl wins over is_100ms_class, and
                        // LiveRoomActivity is the fallback. A class with both exourl and
                        // is_100ms_class opens ExoPlayerLiveActivity.
                        val intent: Intent = when {
                            !mCourseDetailModel!!.exourl.isNullOrEmpty() -> {
                                Intent(this, ExoPlayerLiveActivity::class.java)
                            } mCourseDetailModel!!.is_100ms_class -> {
                                Intent(this, LiveStreamingActivity::class.java)

                            } else -> {
                                Intent(this, LiveRoomActivity::class.java)
                            }
                        }

                        if (!mCourseDetailModel!!.exourl.isNullOrEmpty())
                            intent.putExtra("youtube_id", mCourseDetailModel!!.exourl)

                        // The extras match those in openCourse. Some keys come from string
                        // resources, so the receiving screens must read the same resource values.
                        intent.putExtra("slug", this@LiveClassProfileActivity.intent.getStringExtra("slug"))
                        intent.putExtra("show_doubt",mCourseDetailModel!!.show_doubt)
                        intent.putExtra("is_limelight_class",mCourseDetailModel!!.is_limelight_class)

                        if(mCourseDetailModel!!.is_limelight_class){
                            intent.putExtra("limelight_streamname", mCourseDetailModel!!.limelight_streamname)
                        }
                        if(mCourseDetailModel!!.tag2!=null){
                            intent.putExtra(getString(R.string.subject), mCourseDetailModel!!.tag2!!.data)
                        }
                        intent.putExtra("id", mCourseDetailModel!!.course_id)
                        intent.putExtra("type", "liveclass")
                        if(mCourseDetailModel!!.agoraID!=null) {
                            intent.putExtra("agoraId", mCourseDetailModel!!.agoraID)
                        }
                        if(mCourseDetailModel!!.id100ms!=null) {
                            intent.putExtra("AuthToken", mCourseDetailModel!!.id100ms)
                        }

                        if (mCourseDetailModel?.ad_data != null) {
                            intent.putExtra("promo_type", mCourseDetailModel!!.ad_data!!.promo_type)
                            intent.putExtra("promo_url", mCourseDetailModel!!.ad_data!!.promo_url)
                            intent.putExtra("promo_content", mCourseDetailModel!!.ad_data!!.promo_banner_content)
                        }
                        if(mCourseDetailModel?.teacher_avatar!=null) {
                            intent.putExtra("teacher_image", mCourseDetailModel?.teacher_avatar)
                        }

                        if (!mCourseDetailModel!!.status.isNullOrEmpty()) {
                            intent.putExtra("ClassStatus", mCourseDetailModel!!.status)
                        }
                        intent.putExtra("CourseId", mCourseDetailModel!!.livecourse_id)
                        if (!mCourseDetailModel!!.course_name.isNullOrEmpty()) {
                            intent.putExtra(getString(R.string.course_name), mCourseDetailModel!!.course_name)
                        }
                        intent.putExtra(getString(R.string.teacher_name), mCourseDetailModel!!.teacher_name)

                        intent.putExtra("isSubscribed", mUserService.isSUBSCRIBED)
                        intent.putExtra("Class", mUserService.streamSlug)
                        intent.putExtra("Board", mUserService.languageName)
                        intent.putExtra(getString(R.string.lecture_name), mCourseDetailModel!!.name)

                        // Set before launching so the result callback handles this launch.
                        requestCode = FOR_RATING
                        resultLauncher.launch(intent)
                    }
                } else {
                    binding.curcularProgressBar.visibility = View.GONE
                    showToast("You have successfully enrolled this Live class")
                    binding.activitySingleLiveClasssWatchNowLinearLayout.visibility = View.VISIBLE
                }

                // Runs for every true value, so the progress bar is hidden whichever branch ran.
                binding.curcularProgressBar.visibility = View.GONE
            }
        }

        // A true value opens the subscribe landing page with the task cleared, then finishes.
        mLiveClassDetailsViewModel.code250.observe(this) {
            if (it == true) {
                val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }

        // Shows the current revertError value and hides the progress bar.
        mLiveClassDetailsViewModel.revertAnimation.observe(this){
            if (it==true){
                showToast(mLiveClassDetailsViewModel.revertError.value)
                binding.curcularProgressBar.visibility = View.GONE
            }
        }

    }

    /**
     * Sends language_slugs taken from ApiClient.mUserService, whereas freeCourseOrderId uses this
     * screen's mUserService. Without a "slug" extra no request is made and the progress bar stays
     * visible.
     */
    private fun getCourseDetails() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        if(intent.getStringExtra("slug")!=null) {
            mLiveClassDetailsViewModel.getLiveCourseNewDetails(
                intent.getStringExtra("slug")!!,jsonObject
            )
        }
    }

    /**
     * Called only from the details observer. It sets the start flags, then the countdown, header,
     * purchase-dependent rows and download controls, and it always ends with the profile analytics
     * call.
     */
    private fun setData() {
        binding.parentLayout.show()

        binding.rvMain.adapter = adapter
        mCourseDetailModel?.bottom_classes?.let {
            adapter.updateBeginData(it)
        }

        // Start time reached: a negative hour count means the class is already over
        if (mCourseDetailModel!!.remaining_days!! <= 0 && mCourseDetailModel!!.remaining_hours!! <= 0 && mCourseDetailModel!!.remaining_mins!! <= 0) {
            // Examples: days 0, hours -2, mins 0 marks the class expired; days 0, hours 0, mins 0
            // marks it started. The remaining counts must all be non-null.
            if (mCourseDetailModel!!.remaining_hours!! < 0) {
                mIsTimerEnabled = true

                // An expired class shows the watch-now row only when it is purchased; the play
                // icon is shown later for both cases.
                if (mCourseDetailModel?.isIs_course_purchased!!)
                    changePricingView()

                mIsLiveClassExpired = true
            } else {
                mIsClassStarted = true
                mIsTimerEnabled = true
                changePricingView()
            }
        } else if (mCourseDetailModel!!.remaining_hours!! <= 0 && mCourseDetailModel!!.remaining_mins!! <= 0) {
            mIsTimerEnabled = true
            mIsClassStarted = true
            changePricingView()
        }

        // The countdown runs only when no branch above has set the flag.
        if (!mIsTimerEnabled) {
            binding.tvLiveClassStart.setTime(
                mCourseDetailModel!!.remaining_days!!,
                mCourseDetailModel!!.remaining_hours!!,
                mCourseDetailModel!!.remaining_mins!!,
                60
            )

            binding.tvLiveClassStart.startTimer()
        } else {
            binding.tvLiveClassStart.visibility = View.GONE
            binding.playIconRl.visibility = View.VISIBLE
        }

        // The listener is attached after startTimer. onTick keeps the flag true, and onFinish
        // switches the screen to the started state without a reload. openCourse compares
        // start_time with the clock itself, so joining works after the countdown ends.
        binding.tvLiveClassStart.setOnTick(object :
            com.garrirex.countdown.CountDownInterface {
            override fun onTick(millis: Long) {
                mIsTimerEnabled = true
            }

            override fun onFinish() {
                mIsTimerEnabled = false

                if(!isFinishing){
                    // Posted to the main looper so the view changes run on the UI thread, whatever
                    // thread the countdown calls back on.
                    Handler(Looper.getMainLooper()).post {
                        this@LiveClassProfileActivity.changePricingView()
                        binding.playIconRl.visibility = View.VISIBLE
                        binding.liveTv.visibility = View.VISIBLE
                    }
                }
            }
        })

        if (!this@LiveClassProfileActivity.isFinishing) {
            // Loaded with the application context; the banner placeholder is shown while loading
            // and on error.
            Glide.with(applicationContext)
                .load(mCourseDetailModel!!.featured_image)
                .error(R.drawable.bannerplaceholder)
                .placeholder(R.drawable.bannerplaceholder)
                .into(binding.imgFeatured)

            binding.tvChapterName.text = mCourseDetailModel!!.name

            if (mCourseDetailModel!!.tag1 != null) {
                binding.tvSubject.visibility = View.VISIBLE
                binding.tvSubject.text = mCourseDetailModel!!.tag1?.data
                // The color string must be in a format Color.parseColor accepts, such as
                // "#RRGGBB", or it throws IllegalArgumentException.
                if (!mCourseDetailModel!!.tag1?.color.isNullOrEmpty()) {
                    binding.tvSubject.setTextColor(Color.parseColor(mCourseDetailModel!!.tag1!!.color))
                }
            } else {
                binding.tvSubject.visibility = View.GONE
            }

            mWhatWillILearnList = mCourseDetailModel!!.what_student_learn_list

            var jsonObject = JSONObject()

            // A JSONException here is only printed, so setData continues.
            try {
                jsonObject.put("liveclass_App", mCourseDetailModel!!.name)
                Analytics().setData("Most Viewed LiveClass_App", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // A purchased class shows the watch-now row. Otherwise a logged-in user's details are
            // sent as an analytics event, and the play icon depends on the class state.
            if (mCourseDetailModel!!.isIs_course_purchased) {
                changePricingView()
            } else {

                if (mUserService.authStatus!!) {
                    jsonObject = JSONObject()

                    try {
                        jsonObject.put("liveclass_App", mCourseDetailModel!!.name)
                        jsonObject.put("name_App", mUserService.name)
                        jsonObject.put("email_App", mUserService.email)
                        jsonObject.put("phoneNumber_App", mUserService.mobile)
                        Analytics().setData("Existing Users Check_App", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


                if (mIsLiveClassExpired) {
                    binding.playIconRl.visibility = View.VISIBLE
                } else {
                    // start_time must be non-null here. Once it has passed, the live badge and the
                    // play icon appear for a class that is not purchased.
                    if (System.currentTimeMillis() >= mCourseDetailModel!!.start_time!!) {
                        binding.liveTv.visibility = View.VISIBLE
                        binding.playIconRl.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The PDF row needs both a purchase and a non-null pdf_url; courseVideoConfigLl is hidden
        // for classes that are not purchased.
        if (mCourseDetailModel!!.isIs_course_purchased) {
            if (mCourseDetailModel!!.pdf_url != null) {
                binding.courseVideoConfigLl.visibility = View.VISIBLE
                binding.activitySingleLiveClassPdfLL.visibility = VISIBLE
            } else {
                binding.activitySingleLiveClassPdfLL.visibility = View.GONE
            }
        } else {
            binding.courseVideoConfigLl.visibility = View.GONE
        }

        // All three branches end in the analytics call and return, so nothing can follow this
        // block. The download icon and the watch-now row appear only for purchased, expired vdo
        // cipher classes.
        if (mCourseDetailModel!!.isIs_vdo_cipher && mCourseDetailModel!!.isIs_course_purchased && mIsLiveClassExpired) {
            binding.downloadImageView.visibility = View.VISIBLE
            binding.courseVideoConfigLl.visibility = View.VISIBLE
            binding.activitySingleLiveClasssWatchNowLinearLayout.visibility = VISIBLE
            binding.playIconRl.visibility = View.VISIBLE

            if (mCourseDetailModel!!.recording_url != null) {
                mVideoCipherId = mCourseDetailModel!!.recording_url!!

                setCLeverTapCourseProfileData()
                return
            } else {

                if (mCourseDetailModel!!.pdf_url == null) {
                    binding.courseVideoConfigLl.visibility = View.GONE
                }
                setCLeverTapCourseProfileData()
                return
            }

        } else {
            if (mCourseDetailModel!!.pdf_url == null) {
                binding.courseVideoConfigLl.visibility = View.GONE
            }
            setCLeverTapCourseProfileData()
            return
        }
    }

    /**
     * A string "from" extra is sent with an empty section name. Otherwise both "from" and
     * "SectionName" must be present for the three-argument form; failing that, only the model is
     * sent.
     */
    private fun setCLeverTapCourseProfileData() {

        if(intent.getStringExtra("from")!=null){
            val analytics = Analytics()
            analytics.liveClassProfile(mCourseDetailModel!!, intent.getStringExtra("from")!!,"")
        } else {
            if (intent.hasExtra("from") && intent.hasExtra("SectionName")) {
                val analytics = Analytics()
                analytics.liveClassProfile(mCourseDetailModel!!, intent.getStringExtra("from")!!, intent.getStringExtra("SectionName")!!)
            } else {
                val analytics = Analytics()
                analytics.liveClassProfile(mCourseDetailModel!!)
            }
        }
    }

    /**
     * Only reveals the watch-now row, so the repeated calls from setData and the countdown are
     * harmless.
     */
    private fun changePricingView() {
        binding.activitySingleLiveClasssWatchNowLinearLayout.visibility = VISIBLE
    }

    /**
     * Set to FOR_RATING before every launch; the result callback acts only when it still holds
     * that value.
     */
    private var requestCode: Int = 0
    private var FOR_RATING: Int = 201
    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            // Handle result
            if (requestCode == FOR_RATING) {
                // On RESULT_OK the returned intent must be non-null. If its "open_subscription"
                // flag is true, a web view opens with ScreenName "LIVESTREAMING".
                if (result!!.resultCode == RESULT_OK) {
                    val intent = result.data!!
                    val openSubscriptions: Boolean = intent.getBooleanExtra("open_subscription", false)
                    if(openSubscriptions){
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("ScreenName", "LIVESTREAMING")
                        startActivity(intent)
                    }
                }
            }
        }


    /**
     * If the item is already downloaded, a snackbar offers Delete, which resets the row first and
     * then asks the tracker to remove the URI. Otherwise a copy of mediaItem is built with its
     * tag's duration set to duration times 1000 (for example 45 becomes 45000), and the tracker
     * either starts a download dialog or shows the menu for an existing one.
     */
    fun download() {
        //Download
        val downloadTracker = DownloadUtil.getDownloadTracker(this)
        if (downloadTracker.isDownloaded(mediaItem)) {
            Snackbar.make(
                binding.activitySingleLiveClassShareDownloadLL,
                "You've already downloaded the video",
                Snackbar.LENGTH_SHORT
            )
                .setAction("Delete") {
                    this.onDeleted()
                    DownloadUtil.getDownloadTracker(this@LiveClassProfileActivity)
                        .removeDownload(mediaItem.localConfiguration?.uri)
                }.show()
        } else {
            // The existing tag must be a MediaItemTag, and duration must be non-null.
            val item = mediaItem
                .buildUpon()
                .setTag(
                    (mediaItem.localConfiguration?.tag as MediaItemTag)
                        ?.copy((mCourseDetailModel?.duration!! * 1000).toLong())
                )
                .build()

            // hasDownload is checked against the copied item's URI, which is the same URI as
            // mediaItem's.
            if (!DownloadUtil.getDownloadTracker(this)
                    .hasDownload(item.localConfiguration?.uri)
            ) {
                DownloadUtil.getDownloadTracker(this).toggleDownloadDialogHelper(
                    this, item
                )
            } else {
                DownloadUtil.getDownloadTracker(this).toggleDownloadPopupMenu(
                    this, item.localConfiguration?.uri
                )
            }

            // The download-icon analytics event fires only on this branch, not when the video is
            // already downloaded.
            mCourseDetailModel?.let{
                Analytics().liveClassDownloadIon("DOWNLOAD_ICON_CLICKED", it)
            }
        }
    }

    /**
     * Before expiry it joins the live session: start_time must be set and reached, otherwise a
     * toast explains why. After expiry it opens the recorded player. Both paths go through
     * resultLauncher.
     */
    fun openCourse() {
        if (!mIsLiveClassExpired) {
            if (mCourseDetailModel!!.start_time != null) {
                if (System.currentTimeMillis() >= mCourseDetailModel!!.start_time!!) {

                    val intent: Intent = when {
                        !mCourseDetailModel!!.exourl.isNullOrEmpty() -> {
                            Intent(this, ExoPlayerLiveActivity::class.java)
                        } mCourseDetailModel!!.is_100ms_class -> {
                            Intent(this, LiveStreamingActivity::class.java)

                        } else -> {
                            Intent(this, LiveRoomActivity::class.java)
                        }
                    }

                    if (!mCourseDetailModel!!.exourl.isNullOrEmpty())
                        intent.putExtra("youtube_id", mCourseDetailModel!!.exourl)

                    intent.putExtra("slug", this@LiveClassProfileActivity.intent.getStringExtra("slug"))
                    intent.putExtra("is_limelight_class",mCourseDetailModel!!.is_limelight_class)
                    if(mCourseDetailModel!!.is_limelight_class){
                        intent.putExtra("limelight_streamname",mCourseDetailModel!!.limelight_streamname)
                    }
                    intent.putExtra("id", mCourseDetailModel!!.course_id)
                    if(mCourseDetailModel!!.agoraID!=null) {
                        intent.putExtra("agoraId", mCourseDetailModel!!.agoraID)
                    }
                    if(mCourseDetailModel!!.id100ms!=null) {
                        intent.putExtra("AuthToken", mCourseDetailModel!!.id100ms)
                    }
                    if(mCourseDetailModel!!.tag2!=null){
                        intent.putExtra(getString(R.string.subject), mCourseDetailModel!!.tag2!!.data)
                    }
                    intent.putExtra("type", "liveclass")
                    if (mCourseDetailModel?.ad_data != null) {
                        intent.putExtra("promo_type",mCourseDetailModel!!.ad_data!!.promo_type)
                        intent.putExtra("promo_url", mCourseDetailModel!!.ad_data!!.promo_url)
                        intent.putExtra("promo_content", mCourseDetailModel!!.ad_data!!.promo_banner_content)
                    }
                    if(mCourseDetailModel?.teacher_avatar!=null) {
                        intent.putExtra("teacher_image", mCourseDetailModel?.teacher_avatar)
                    }
                    intent.putExtra("show_doubt",mCourseDetailModel!!.show_doubt)

                    if (!mCourseDetailModel!!.status.isNullOrEmpty()) {
                        intent.putExtra("ClassStatus", mCourseDetailModel!!.status)
                    }
                    intent.putExtra("CourseId", mCourseDetailModel!!.livecourse_id)
                    if (!mCourseDetailModel!!.course_name.isNullOrEmpty()) {
                        intent.putExtra(getString(R.string.course_name), mCourseDetailModel!!.course_name)
                    }
                    intent.putExtra(getString(R.string.lecture_name), mCourseDetailModel!!.name)
                    intent.putExtra(getString(R.string.teacher_name), mCourseDetailModel!!.teacher_name)

                    intent.putExtra("isSubscribed", mUserService.isSUBSCRIBED)
                    intent.putExtra("Class", mUserService.streamSlug )
                    intent.putExtra("Board", mUserService.languageName)

                    requestCode = FOR_RATING
                    // The player launches before the analytics below are built, so an analytics
                    // exception would not stop the launch.
                    resultLauncher.launch(intent)

                    //Firebase Analytics
                    val bundle = Bundle()
                    //Moengage
                    val properties =Properties()

                    //Mixpanel
                    if(mCourseDetailModel!!.tag2!=null){
                        properties.addAttribute("Subject",mCourseDetailModel!!.tag2!!.data)
                        bundle.putString("Subject",mCourseDetailModel!!.tag2!!.data)
                        mMixpanelData.put("Subject", mCourseDetailModel!!.tag2!!.data)
                    }
                    if(!mCourseDetailModel!!.teacher_name.isNullOrEmpty()) {
                        properties.addAttribute("Teacher",mCourseDetailModel!!.teacher_name)
                        bundle.putString("Teacher",mCourseDetailModel!!.teacher_name)
                        mMixpanelData.put("Teacher", mCourseDetailModel!!.teacher_name)
                    }
                    // A price of exactly 0 is tagged "FREE"; any other value is tagged "Paid".
                    if (mCourseDetailModel!!.garrirex_price == 0) {
                        properties.addAttribute("Value", "FREE")
                    } else {
                        properties.addAttribute("Value", "Paid")
                    }
                    properties.addAttribute("Enroll", mCourseDetailModel!!.isIs_course_purchased)
                    properties.addAttribute("class_id", mCourseDetailModel!!.course_id)
                    properties.addAttribute("CourseName", mCourseDetailModel!!.name!!)
                    properties.addAttribute("Page", "LIVE_CLASS_PROFILE")
                    properties.addAttribute("type", "liveclass")

                    if (this@LiveClassProfileActivity.intent.getStringExtra("from") != null) {
                        bundle.putString("ScreenName", this@LiveClassProfileActivity.intent.getStringExtra("from")!!)
                        mMixpanelData.put("ScreenName", this@LiveClassProfileActivity.intent.getStringExtra("from")!!)
                        properties.addAttribute("from", this@LiveClassProfileActivity.intent.getStringExtra("from")!!)
                        // When "from" is "link", the "link" extra must also be present.
                        if (this@LiveClassProfileActivity.intent.getStringExtra("from") == "link") {
                            properties.addAttribute("Url", this@LiveClassProfileActivity.intent.getStringExtra("link")!!)
                        }
                    }
                    mMixpanelData.put("class_id", mCourseDetailModel!!.course_id)
                    mMixpanelData.put("CourseName", mCourseDetailModel!!.name)
                    mMixpanelData.put("type", "liveclass")

                    bundle.putInt("class_id", mCourseDetailModel!!.course_id)
                    bundle.putInt("CourseId", mCourseDetailModel!!.livecourse_id)
                    mMixpanelData.put("CourseId", mCourseDetailModel!!.livecourse_id)
                    properties.addAttribute("CourseId", mCourseDetailModel!!.livecourse_id)
                    bundle.putString("version_name", BuildConfig.VERSION_NAME)
                    mMixpanelData.put("version_name", BuildConfig.VERSION_NAME)
                    properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
                    bundle.putString("CourseName", mCourseDetailModel!!.name)
                    bundle.putString("type","liveclass")
                    // The same WATCH_NOW event goes to Firebase, Mixpanel and MoEngage, each with
                    // its own key set.
                    firebaseAnalytics.logEvent("WATCH_NOW", bundle)

                    //Mix Panel
                    mMixpanelAPI?.track("WATCH_NOW", mMixpanelData)

                    MoEAnalyticsHelper.trackEvent(this@LiveClassProfileActivity, "WATCH_NOW", properties)

                } else {
                    Utils.showToast(getString(R.string.wait_for_class_to_start))
                }
            } else {
                Utils.showToast(getString(R.string.live_class_start_time_null))
            }
        } else {

            // Recorded playback. isOffline reflects the last download state seen, cipher_id
            // carries recording_url and recording_url carries url_exoplayer.
            val intent = Intent(this, VideoExoPlayerActivity::class.java)
            intent.putExtra("isOffline", mIsDownloaded)
            intent.putExtra("id", mCourseId)
            intent.putExtra("type", "liveclass")
            intent.putExtra("teacher_name",mCourseDetailModel!!.teacher_name)
            intent.putExtra("Subject",mCourseDetailModel!!.subject)
            intent.putExtra("course_name",mCourseDetailModel!!.name)
            intent.putExtra("cipher_id", mCourseDetailModel!!.recording_url)//Recording URL
            intent.putExtra("recording_url", mCourseDetailModel!!.url_exoplayer)
            if(mCourseDetailModel!!.ad_data!=null){
                intent.putExtra("ADS_DATA",mCourseDetailModel!!.ad_data)
            }

            requestCode = FOR_RATING
            resultLauncher.launch(intent)
        }
    }

    /**
     * Requests a free enrolment for the slug; the reply arrives through the freeLiveClassResponse
     * observer. Without a "slug" extra nothing is sent.
     */
    fun freeCourseOrderId() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", mUserService.languageSlug)

        if(intent.getStringExtra("slug")!=null) {
            mLiveClassDetailsViewModel.getFreeLiveClass(
                intent.getStringExtra("slug")!!,jsonObject
            )
        }
    }

    override fun onBackPressed() {

        // When opened from a notification, back starts the landing page with the task cleared,
        // which also removes this screen.
        if(mIsFromSplashNotification) {
            val intent = Intent(this,
                    LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    //<editor-fold desc=" ===== Offline =====">
    @Override
    override fun onDestroy() {
        // The listener is removed first, so no tracker callback reaches a destroyed screen. Any
        // exception from the timer is printed so super.onDestroy still runs.
        DownloadUtil.getDownloadTracker(this).removeListener(this)
        try {
            if (binding.tvLiveClassStart.isTimerStarted) {
                binding.tvLiveClassStart.stopTimer()

            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    //Share
    fun shareCourse() {

        // Does nothing until the details load or when link_to_share is null. The link is sent as
        // plain text through ACTION_SEND, started directly.
        if (mCourseDetailModel != null) {
            if (mCourseDetailModel!!.link_to_share != null){
                Analytics().share("LIVECLASS", "LiveClass")
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, mCourseDetailModel!!.link_to_share)
                startActivity(shareIntent)
            } else {
                return
            }
        }
    }

    /**
     * Does nothing without details or without a pdf_url; otherwise the PDF screen gets the title,
     * URL and class identifiers.
     */
    private fun openPdf() {
        if (mCourseDetailModel !=null ) {

            if(mCourseDetailModel!!.pdf_url!=null) {
                val nextScreenIntent = Intent(this, NewPdfActivity::class.java)
                nextScreenIntent.putExtra("pdfTitle", mCourseDetailModel!!.name)
                nextScreenIntent.putExtra("type", "liveclass")
                nextScreenIntent.putExtra("slug", intent.getStringExtra("slug"))
                nextScreenIntent.putExtra("live_class_name", mCourseDetailModel!!.name)
                nextScreenIntent.putExtra("pdfUrl", mCourseDetailModel!!.pdf_url)
                nextScreenIntent.putExtra("pdf_name", mCourseDetailModel!!.pdf_name)
                nextScreenIntent.putExtra("class_id",mCourseDetailModel?.course_id)
                nextScreenIntent.putExtra("CourseId",mCourseDetailModel?.livecourse_id)
                nextScreenIntent.putExtra("course_name",mCourseDetailModel?.name)
                nextScreenIntent.putExtra("teacher_name",mCourseDetailModel?.teacher_name)

                nextScreenIntent.putExtra("ScreenName", "LiveClassProfile")
                startActivity(nextScreenIntent)
            }
        }
    }

    /**
     * Built once, on first access, from whatever mCourseDetailModel holds at that moment. In the
     * shown flow that first access is the lookup in the details observer, so the URI and tag come
     * from the first loaded details, and later reloads do not rebuild them. The tag is left null
     * unless both name and featured_image are present; when it is built, teacher_name and type
     * must also be non-null, and a missing tag1 gives an empty subject.
     */
    private val mediaItem by lazy {
        // The MIME type is fixed to the HLS playlist type, so the URL is treated as HLS whatever
        // its extension.
        MediaItem.Builder()
            .setUri(Uri.parse(mCourseDetailModel?.url_exoplayer))
            .setMimeType("application/x-mpegURL")
            .setTag(
                if(mCourseDetailModel?.name != null && mCourseDetailModel?.featured_image != null) {
                    MediaItemTag(
                        -1,
                        mCourseDetailModel?.name!!,
                        mCourseDetailModel?.featured_image!!,
                        "",
                        mCourseDetailModel?.teacher_name!!,
                        mCourseDetailModel?.type!!,
                        mCourseDetailModel?.tag1?.data ?: ""
                    )
                } else {null}
            )
            .build()
    }

    /**
     * Shows the downloading label and percentage in place of the icon. The first call after an
     * idle or completed state clears mIsDownloaded and marks a download as in progress.
     */
    private fun onProgress(percent: Float) {
        if (!this@LiveClassProfileActivity.isFinishing) {
            binding.activitySingleLiveClassChapterDownloadTv.text = getString(R.string.downloading)
            binding.downloadImageView.visibility = View.GONE
            binding.downloadPercentageTextView.visibility = VISIBLE
            binding.downloadPercentageTextView.text = "${percent.toInt()}%"

            if (!mIsDownloadProgress) {
                mIsDownloaded = false
                mIsDownloadProgress = true
            }
        }
    }

    /**
     * Restores the download button and clears both flags, so the next progress update counts as a
     * fresh start.
     */
    private fun onDeleted() {
        binding.downloadPercentageTextView.visibility = View.GONE
        binding.activitySingleLiveClassChapterDownloadTv.text = getString(R.string.download)
        binding.downloadImageView.visibility = VISIBLE


        Glide.with(this)
                .load(R.drawable.ic_downloadnew)
                .into(binding.downloadImageView)

        mIsDownloaded = false
        mIsDownloadProgress = false
    }

    /**
     * Shows the downloaded icon and label; setting mIsDownloaded makes openCourse request offline
     * playback of the recording.
     */
    private fun onCompleted() {
        binding.downloadPercentageTextView.visibility = View.GONE
        binding.activitySingleLiveClassChapterDownloadTv.text = getString(R.string.downloaded)
        binding.downloadImageView.visibility = VISIBLE


        Glide.with(this)
                .load(R.drawable.ic_downloaded_new)
                .into(binding.downloadImageView)

        mIsDownloaded = true
        mIsDownloadProgress = false
    }

    /**
     * setFirebaseScreen runs on every resume, so returning from a player logs a new screen_view.
     */
    override fun onResume() {
        super.onResume()
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString("screen_name", "LIVE_CLASS_PROFILE_SCREEN")
        bundle.putString("screen_class", "LiveClassProfileActivity")
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only this class's download is handled. Any state other than downloading or completed,
     * including queued, failed and removing, resets the UI to the download button.
     */
    override fun onDownloadsChanged(download: Download) {
        Timber.d("DATA>>> ${download.state}")
        // Events for any other URI are ignored; the comparison is on the full URI string.
        if (download.request.uri.toString() != mCourseDetailModel?.url_exoplayer) return
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                // Starts the percentage stream on each downloading callback. It is stopped in
                // onStop and restarted only by a later downloading callback.
                playerViewModel.startFlow(this, download.request.uri)
                binding.downloadPercentageTextView.text = getString(R.string.downloading)
                onProgress(download.percentDownloaded)
            }
            Download.STATE_COMPLETED -> {
                if (download.request.uri.toString() == mCourseDetailModel?.url_exoplayer) {
                    onCompleted()
                }
            }
            else -> {
                onDeleted()
            }
        }
    }

    /**
     * Stops the percentage stream before the screen stops, so progress updates stop arriving while
     * it is not visible.
     */
    override fun onStop() {
        playerViewModel.stopFlow()
        super.onStop()
    }

    /**
     * Declared after their first use in the source, but the viewModels delegates are created at
     * construction, before onCreate reads them.
     */
    private val playerViewModel: PlayerViewModel by viewModels()
    private val viewModel: LandingViewModel by viewModels()
    /**
     * Created on the first setData with an empty list; updateBeginData then fills it from
     * bottom_classes. It shares the LandingViewModel held by this activity.
     */
    private val adapter by lazy {
        LiveCourseAdapter(supportFragmentManager, ArrayList(), viewModel,"LiveClassProfileActivity")
    }
    //</editor-fold>
}
