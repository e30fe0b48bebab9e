package com.garrirex.coursedetail.mycoursevideoprofile

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.CoreUtils
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.customwidget.ShowCase.Balloon
import com.garrirex.customwidget.ShowCase.BalloonAnimation
import com.garrirex.customwidget.ShowCase.showAlignBottom
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.customwidget.exoYoutubePlayer.GlideThumbnailTransformation
import com.garrirex.customwidget.exoYoutubePlayer.LibTimeBar
import com.garrirex.customwidget.exoYoutubePlayer.YTSegment
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeChapter
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeSegment
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBarPreview
import com.garrirex.databinding.ActivityCourseVideoPlayerBinding
import com.garrirex.databinding.AdBottomSheetBinding
import com.garrirex.databinding.ExoPlaybackControlViewzBinding
import com.garrirex.exodownload.DownloadTracker
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.exodownload.MediaItemTag
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.coursedetail.AdsData
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.model.videodetail.VideoDetailData
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.AccessActivity
import com.garrirex.updater.PdfDownloadProgress
import com.garrirex.updater.PdfMultipleProgress
import com.garrirex.util.gone
import com.garrirex.util.generateQualityList
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.resize
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show
import com.garrirex.util.slideDown
import com.garrirex.util.slideUp
import com.garrirex.util.toMediaItemTag
import com.garrirex.util.visible
import com.garrirex.util.Utils
import com.garrirex.videoplayerdetails.VideoPlayViewModel
import com.garrirex.videoplayerdetails.adapter.VideoAllChapterParentAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

import unnamed.VideoSegmentActivity
import com.garrirex.BuildConfig

/**
 * Screen for one course. Besides the player, it receives download-tracker updates through
 * onDownloadsChanged, controller show and hide events through onVisibilityChanged, and PDF
 * progress callbacks whose bodies here are empty.
 */
@AndroidEntryPoint
class CourseVideoPlayerActivity : Hilt_CourseVideoPlayerActivity<ActivityCourseVideoPlayerBinding>(),
    DownloadTracker.Listener,
    com.garrirex.updater.PdfDownloadProgress, PlayerView.ControllerVisibilityListener {
    /**
     * The first call inflates the layout through the lazy binding field, and every later call
     * returns that same binding object.
     */
    override fun getLayout(): ActivityCourseVideoPlayerBinding {
        return binding
    }

    /**
     * Speed popup content, inflated once in onCreate and reused by openSpeedPopup each time it
     * opens, so its views persist while their click listeners are set again on every opening.
     */
    private lateinit var view: View
    private lateinit var inflate: LayoutInflater
    /**
     * Index of the tapped lecture within its chapter, and of that chapter, written by
     * videoNameClick whenever a playable lecture row is tapped.
     */
    private var mChildLecturePosition = 0
    private var mParentChapterPosition = 0
    /**
     * Course detail from the latest 200 response. Its sections and lectures are edited in place
     * (isPlaying, isSelected, exoDownloadStatus), and the chapter adapter is built from the same
     * sections list, so changes show after notifyDataSetChanged. Many reads use !!, so those paths
     * expect a course to be loaded.
     */
    var mVideoDetailData: VideoDetailData? = null
    var mVideoAllChapterParentAdapter: VideoAllChapterParentAdapter? = null
    /**
     * Cipher id of the lecture that is loaded now. It is the key for the lookups in
     * getResumeFromDB and for the row written by setCleverTapData, so it must be set before
     * playback of a lecture starts.
     */
    private var mVideoCipherId: String = ""
    /**
     * Course slug, taken from the required "slug" extra. mBundleSlug comes from the optional
     * "bundle_slug" extra and stays empty when that extra is missing; both are copied into each
     * NewPdfDownload built from a row click.
     */
    private var mSlug: String = ""
    private var mBundleSlug: String = ""
    private var mVideoName: String = ""
    /**
     * Main-thread handler that runs the one-second exoTotalPlayed chain. onResume, onHomePressed,
     * onHomeLongPressed, onStop and onDestroy clear all its callbacks, which stops the chain until
     * onResume starts it again.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending near-end trigger of the current player listener. It belongs to the
     * activity rather than to the listener, so onDestroy can clear it and each replacement
     * listener keeps using the same queue.
     */
    private val nearEndHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * initIntroVideo runs again for every lecture and every switch back from audio only. The time
     * bars' segment and scrub listeners read the lecture shown when they are called, so its first
     * run adds them; the player listener it adds replaces the one added before.
     */
    private var timeBarListenersAdded = false
    /**
     * The Player.Listener attached by the latest initIntroVideo run. It is removed before the next
     * one is added, so only one such listener reacts to playback at a time.
     */
    private var introPlayerListener: Player.Listener? = null
    var mSectionName: String = ""
    /**
     * True while the player holds the lecture's audio from initAudioPlayer, and set back to false
     * by initIntroVideo. It keeps playback going in onPause, drives the audio animation and sets
     * PlayerType in the watch report.
     */
    private var isOnlyAudio = false
    var isVideoDownloaded = false
    private var resumeWV: Long = 0L
    /**
     * Set when the "fromNotification" extra equals "true" in any letter case. onBackPressed then
     * opens LandingPageBeforeSubscribeActivity in a cleared task instead of taking the default
     * back action.
     */
    private var mIsFromSplashNotification: Boolean = false
    private var mVideoId: Int = 0
    /**
     * Lecture most recently delivered by videoLiveData. The player listener, the audio switch, the
     * quality analytics and the time-bar chapter callbacks all read this field when they run, not
     * a value captured when they were created.
     */
    private var data: LectureModel? = null
    /**
     * Name of the lecture last clicked, or of the last lecture found with an unfinished download
     * in the multipleDownloads observer; whichever of these writers runs last sets the value.
     */
    private var selectLectureName: String? = null
    /**
     * Assigned only when the observed PDF list is non-empty, so it stays uninitialised, and
     * reading it throws, until at least one stored PDF row exists.
     */
    private lateinit var pdfDownloadedListData: List<NewPdfDownload>
    private var adsData: AdsData? = null
    /**
     * Starts capped at standard-definition video size. Choosing an entry in the quality dialog
     * replaces these parameters with that entry's built TrackSelectionParameters.
     */
    private val trackSelector by lazy {
        DefaultTrackSelector(this).apply {
            parameters = buildUponParameters()
                .setMaxVideoSizeSd()
                .build()
        }
    }
    /**
     * Rebuilt by generateQualityList on every STATE_READY. setUpQualityList uses the second
     * element of each entry as the dialog label, and builds the third into the track-selector
     * parameters when that entry is chosen.
     */
    private var qualityList = ArrayList<Triple<Int, String, TrackSelectionParameters.Builder>>()
    private val mVideoPlayViewModel: VideoPlayViewModel by lazy {
        ViewModelProvider(this)[VideoPlayViewModel::class.java]
    }
    private val playerViewModel: PlayerViewModel by viewModels()
    internal val mCourseVideoPlayerViewModel: CourseVideoPlayerViewModel by viewModels()
    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    private val loadControl by lazy {
        LoadControlFactory()
    }

    /**
     * One player serves every lecture and the audio-only mode, and only its media changes. The
     * 15-second increments match the manual seeks of the forward and rewind buttons. onBackPressed
     * and onDestroy release it.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
    }
    private val firebaseAnalytics by lazy {
        FirebaseAnalyticsProvider()
    }
    private val mMixpanelAPI by lazy {
        MixpanelProvider()
    }
    internal val binding: ActivityCourseVideoPlayerBinding by lazy {
        ActivityCourseVideoPlayerBinding.inflate(layoutInflater)
    }
    private val timeTracker by lazy {
        TimeTrackerHandlerProvider()
    }

    /**
     * Binds, on first use, the controller layout found inside the exoPlayer view, so those
     * controller views must exist in binding.exoPlayer at that moment.
     */
    private val playerBinding: ExoPlaybackControlViewzBinding by lazy {
        ExoPlaybackControlViewzBinding.bind(binding.exoPlayer)
    }
    /**
     * Seconds of actual playback for the current lecture, raised by one per exoTotalPlayed tick
     * only while isPlayed and player.isPlaying are both true. For example, 90 seconds of
     * uninterrupted playing gives 90. setCleverTapData, stopPlayer and the home callbacks set it
     * back to 0.
     */
    private var exoPlayed = 0
    /**
     * Playback positions in whole seconds, sampled once a second by timeTracking. A position is
     * kept only when it is divisible by 5, above 0 and playWhenReady is set. A position that stays
     * on 10 s across several ticks is added again on each tick. sendPreviousVideoData sends the
     * list and empties it.
     */
    private var trackedSeconds = ArrayList<Int>()
    /**
     * Gate for the exoTotalPlayed counter. onResume sets it; onPause (video only) and the home
     * callbacks clear it; the player listener rewrites it from the playback state and from
     * playWhenReady.
     */
    private var isPlayed: Boolean = false
    /**
     * Stops onHomePressed and onHomeLongPressed from sending the watch report twice. onResume
     * clears it, so the next trip to the background reports again.
     */
    private var isSent: Boolean = false
    /**
     * Orientation last seen by this activity. initialise overwrites the value set in onCreate with
     * the configuration's real orientation, and onConfigurationChanged updates it before
     * comparing. Back and the full-screen button branch on it.
     */
    private var currentOrientation = 0
    /**
     * Selected index of the quality dialog, held in a one-element array so the dialog lambda can
     * write it. The choice survives each rebuild in setUpQualityList and is preselected the next
     * time.
     */
    private var checkedItem = intArrayOf(0)
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(this)
    }
    /**
     * Single builder for the quality dialog. setUpQualityList reconfigures its title and items on
     * every STATE_READY, and openPopup creates a dialog from whatever the builder holds at that
     * moment.
     */
    private val alertDialog: AlertDialog.Builder by lazy {
        AlertDialog.Builder(this)
    }

    // Resume position stored in the watch history for the current cipher id, or 0
    private fun getResumeFromDB(): Long {
        // getResumeFromDB is the default argument of obtainOtpAndPlaybackInfo. Each lecture loaded
        // from videoLiveData therefore starts at the position stored for its cipher id, or at 0
        // when no history row exists.
        resumeWV = if (watchHistoryViewModel.isVideoExists(mVideoCipherId)) {
            watchHistoryViewModel.getResumeDuration(mVideoCipherId).toLong()
        } else {
            0L
        }
        return resumeWV
    }

    /**
     * Callbacks from the chapter-list rows: playing a lecture, its PDF, its offline download, and
     * an arrow toggle that does nothing here.
     */
    private val chapterCLickListener =
        object : VideoAllChapterParentAdapter.ChapterNameCLickListnerInterface {
            override fun videoNameClick(
                lectureModel: LectureModel,
                position: Int,
                parentPosition: Int,
                isVideoDownloaded: Boolean
            ) {
                // A lecture with an audio_url is not played here. Its data and plan details go to
                // AccessActivity, which opens with a slide-up animation while this screen stays
                // underneath.
                if (lectureModel.audio_url.isNotEmpty()) {
                    val intent = Intent(this@CourseVideoPlayerActivity, AccessActivity::class.java)
                    intent.putExtra("CourseData", lectureModel)
                    intent.putExtra("type", "course")
                    intent.putExtra("Image", lectureModel.image_url)
                    intent.putExtra("AUDIO_PLAY", lectureModel.audio_url)
                    intent.putExtra("CTA_content", lectureModel.CTA_text)
                    intent.putExtra("plan_id", lectureModel.plan_id)
                    intent.putExtra("plan_name", lectureModel.plan_name)
                    intent.putExtra("plan_price", lectureModel.plan_garrirex_price_int)
                    intent.putExtra("PlanPrice", lectureModel.plan_garrirex_price)
                    val bundle = ActivityOptions.makeCustomAnimation(
                        this@CourseVideoPlayerActivity,
                        R.anim.slide_in_up,
                        R.anim.nothing
                    )
                        .toBundle()
                    startActivity(intent, bundle)
                } else {
                    // For a normal lecture, only the selection is recorded and the detail is
                    // requested. The actual switch of player, texts and report happens when the
                    // answer arrives in the videoLiveData observer.
                    selectLectureName = lectureModel.name
                    mParentChapterPosition = parentPosition
                    mChildLecturePosition = position
                    mVideoPlayViewModel.mIsAllLecturePlaying.postValue(true)
                    mCourseVideoPlayerViewModel.getCourseDetail(lectureModel)
                }
            }

            override fun pdfDownloadClick(
                lectureModel: LectureModel,
                chapterName: String,
                pdfMultipleProgress: PdfMultipleProgress
            ) {
                // Without storage permission, only the permission request is made, so the user
                // must tap again after granting it. With permission, the same row click deletes
                // the stored PDF when isPdfDownlaoded is set, and starts a download otherwise.
                if (Utils.checkStoragePermission(this@CourseVideoPlayerActivity)) {
                    val newPdfDownload = NewPdfDownload()
                    newPdfDownload.bundleSlug = mBundleSlug
                    newPdfDownload.sectionName = chapterName
                    newPdfDownload.lectureName = lectureModel.name
                    newPdfDownload.slug = mSlug
                    newPdfDownload.uniqueID = lectureModel.unique_id.toInt()
                    newPdfDownload.lectureId = lectureModel.id
                    newPdfDownload.pdf_url = lectureModel.pdf_url

                    if (lectureModel.isPdfDownlaoded) {
                        mCourseVideoPlayerViewModel.deletePdf(
                            this@CourseVideoPlayerActivity,
                            newPdfDownload
                        )
                    } else {
                        mCourseVideoPlayerViewModel.downloadPdfClick(newPdfDownload)
                    }
                    // Ties this row's progress widget to the shared PDF progress stream through
                    // PdfDownloadClickHandler. A new observer is added on each click.
                    mCourseVideoPlayerViewModel.downloadedPdfProgressLiveData.observe(
                        this@CourseVideoPlayerActivity, PdfDownloadClickHandler(
                            pdfMultipleProgress
                        )
                    )
                } else {
                    Utils.requestStoragePermission(this@CourseVideoPlayerActivity)
                }
            }

            override fun onDownloadClick(lectureModel: LectureModel) {
                Utils.vibrate(this@CourseVideoPlayerActivity, 40)

                // The tag's first field starts at -1, and on the path that asks for a new download
                // it is replaced by player.duration through copy. The other fields carry the
                // lecture's name, poster, cipher id, teacher, course and subject.
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(lectureModel.tp_video_id))
                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                    .setTag(
                        MediaItemTag(
                            -1L,
                            lectureModel.name,
                            lectureModel.poster_image,
                            lectureModel.cipher_id,
                            lectureModel.teacher_name,
                            lectureModel.course_name,
                            lectureModel.subject_name_to_show,
                        )
                    )
                    .build()
                // Three outcomes. If isDownloaded is true, a Snackbar appears whose Delete action
                // removes the download. If not, but hasDownload is true, the tracker's popup menu
                // opens. Otherwise, the tracker's download dialog opens.
                if (DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                        .isDownloaded(mediaItem)
                ) {
                    Snackbar.make(
                        binding.rvLecturesChapters,
                        "You've already downloaded the video", Snackbar.LENGTH_SHORT
                    )
                        .setAction("Delete") {
                            DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                                .removeDownload(mediaItem.localConfiguration?.uri)
                        }
                        .show()
                } else {
                    val item = mediaItem.buildUpon()
                        .setTag(
                            (mediaItem.localConfiguration!!.tag as MediaItemTag).copy(
                                player.duration,
                            )
                        )
                        .build()
                    if (!DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                            .hasDownload(item.localConfiguration?.uri)
                    ) {
                        DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                            .toggleDownloadDialogHelper(
                                this@CourseVideoPlayerActivity, item
                            )
                    } else {
                        val downloadedMediaItemUri = item.localConfiguration?.uri
                        DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                            .toggleDownloadPopupMenu(this@CourseVideoPlayerActivity,
                                downloadedMediaItemUri)
                    }
                }
                // Logged on every tap of the download icon, whichever branch ran.
                Analytics().freeCourseDownloadIcon(lectureModel)
            }

            override fun arrowClick(isSelected: Boolean, position: Int) {}
        }

    /**
     * The download-tracker listener added here is removed in onDestroy. The speed popup view is
     * inflated once for reuse. initialise starts loading the course, and timeTracking starts the
     * sampling chain that runs until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        currentOrientation = 7
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        DownloadUtil.getDownloadTracker(this).addListener(this)
        playerViewModel.getMultipleDownloads(this@CourseVideoPlayerActivity)
        inflate =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflate.inflate(R.layout.speed_popup, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopBackgroundAppsMusic()
        }
        initialise()
        timeTracking()
        pdfDownloadViewModel.allDownloadedPdfs.observe(this@CourseVideoPlayerActivity) { allPdf ->
            if (!allPdf.isNullOrEmpty()) {
                pdfDownloadedListData = allPdf
            }
        }
    }

    /**
     * Samples the position once per second with a runnable that posts itself again at its end. The
     * chain therefore runs from onCreate until onDestroy clears timeTracker, whether or not
     * playback is running or the screen is visible.
     */
    private fun timeTracking() {
        timeTracker.postDelayed(kotlinx.coroutines.Runnable {
            val timeInSeconds: Long =
                TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
            // Example: at 15.7 s the whole-second value 15 is divisible by 5, so with
            // playWhenReady set, 15 is added; at 16.2 s nothing is added. Position 0 is never
            // recorded.
            if (timeInSeconds.toInt() % 5 == 0) {
                if (player.playWhenReady) {
                    if (timeInSeconds > 0) {
                        trackedSeconds.add(timeInSeconds.toInt())
                        Timber.d("ARRAY >> $trackedSeconds")
                    }
                }
            }
            timeTracking()
        }, 1000)
    }

    /**
     * Reads the launch extras, publishes the slugs to the view model and registers the observers.
     * It then requests the course by slug and by the "id" extra, which defaults to 0. A missing
     * "slug" extra throws at the !!.
     */
    private fun initialise() {
        // Only the text "true", in any letter case, marks a launch from a notification.
        if (intent.getStringExtra("fromNotification") != null && intent.getStringExtra("fromNotification")
                .equals(
                    "true",
                    ignoreCase = true
                )
        ) {
            mIsFromSplashNotification = true
        }
        currentOrientation = resources.configuration.orientation
        mSlug = intent.getStringExtra("slug")!!
        mCourseVideoPlayerViewModel.videoLiveSlugData.value = mSlug
        if (intent.getStringExtra("bundle_slug") != null) {
            mBundleSlug = intent.getStringExtra("bundle_slug")!!
            mCourseVideoPlayerViewModel.videoBundleLiveSlugData.value = mBundleSlug
        }
        viewModelObserver()
        mCourseVideoPlayerViewModel.getCourseDetail(
            mSlug, intent.getIntExtra("id", 0)
        )
    }

    /**
     * Zeroing exoPlayed here drops any seconds counted for the previous lecture that were not
     * already reported. In the lecture-change path it runs just after sendPreviousVideoData.
     */
    private fun stopPlayer() {
        exoPlayed = 0
        player.pause()
        player.playWhenReady = false
    }

    private fun viewModelObserver() {
        mCourseVideoPlayerViewModel.videoDetailData.observe(this@CourseVideoPlayerActivity) {
            if (it != null) {
                // Code 200 stores the course and builds the list. Code 418 with a URL replaces
                // this screen with WebViewActivity at that URL. Any other code, or 418 without a
                // URL, changes nothing.
                when (it.code) {
                    200 -> {
                        // A response that arrives while the activity is finishing is ignored, so
                        // no list or reveal work starts on a closing screen.
                        if (isFinishing) return@observe
                        mVideoDetailData = it.data
                        setVideoDetails()
                        lifecycleScope.launch {
                            CourseVideoPlayerContentReveal(this@CourseVideoPlayerActivity).reveal()
                        }
                    }

                    418 -> {
                        if (!it.url.isNullOrEmpty()) {
                            val intent =
                                Intent(this@CourseVideoPlayerActivity, WebViewActivity::class.java)
                            intent.putExtra("ScreenName", "CourseVideoPlayerActivity")
                            intent.putExtra("web_url", it.url)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
        // Runs for each lecture detail. The report for the outgoing lecture is sent first, because
        // sendPreviousVideoData reads mVideoId, mVideoName, isOnlyAudio and the player position,
        // all of which this block replaces.
        mCourseVideoPlayerViewModel.videoLiveData.observe(this@CourseVideoPlayerActivity) { model ->
            if (model == null) return@observe
            if (isFinishing) return@observe
            sendPreviousVideoData()
            if (model.cipher_id != null) {
                data = model
                // The more-videos strip lists the first section's lectures, whichever section the
                // playing lecture belongs to. The !! reads expect a loaded course with a first
                // section that has a lecture list.
                binding.rvMoreVideos.adapter = MoreVideosAdapter(
                    mVideoDetailData?.sections!![0].lectures!!, MoreVideosSelectionHandler(this)
                )
                watchHistoryViewModel.data.value = model.sections_to_show
                playerBinding.tvName.text = model.name
                // A non-empty image_url shows an ad bottom sheet. Its close icon only dismisses
                // it, while its button opens WebViewActivity with the plan extras and closes this
                // player.
                if (model.image_url.isNotEmpty()) {
                    val dialog = BottomSheetDialog(this)
                    val binding = AdBottomSheetBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    dialog.setContentView(binding.root)
                    Analytics().popupCloseOpen("image popup", model)
                    Glide.with(this)
                        .load(model.image_url)
                        .into(binding.imgAds)
                    binding.btnContinue.text = model.CTA_text
                    binding.imgClose.setOnClickListener {
                        Analytics().popupCloseClick("image popup", model)
                        dialog.dismiss()
                    }
                    binding.btnContinue.setOnClickListener {
                        Analytics().popupCtaClick("image popup", model)
                        val intent =
                            Intent(this@CourseVideoPlayerActivity, WebViewActivity::class.java)
                        intent.putExtra("ScreenName", "AudioPlayer")
                        intent.putExtra("plan_id", model.plan_id)
                        intent.putExtra("plan_name", model.plan_name)
                        intent.putExtra("plan_price", model.plan_garrirex_price_int)
                        intent.putExtra("PlanPrice", model.plan_garrirex_price)
                        startActivity(intent)
                        finish()
                    }

                    dialog.show()
                }

                // The PDF row appears only when the lecture names a PDF, and it opens
                // NewPdfActivity with that title and URL.
                if (model.pdf_name.isNotEmpty()) {
                    binding.clPdf.show()
                    binding.tvPdfname.text = model.pdf_name
                    binding.clPdf.setOnClickListener {
                        val intent = Intent(
                            this@CourseVideoPlayerActivity, NewPdfActivity::class.java
                        )
                        intent.putExtra("pdfTitle", model.pdf_name)
                        intent.putExtra("pdfUrl", model.pdf_url)
                        intent.putExtra(
                            "ScreenName", "CourseVideoPlayerActivity"
                        )
                        startActivity(intent)
                    }
                } else {
                    binding.clPdf.hide()
                }
                binding.tvCourseName.text = model.name
                binding.tvTeacherName.text = model.teacher_name_to_show
                binding.tvSubject.text = model.subject_name_to_show

                // mVideoCipherId must change before obtainOtpAndPlaybackInfo below, because that
                // call's default argument looks up the resume position by this id.
                mVideoCipherId = model.cipher_id
                adsData = model.ad_data
                // Pauses the old media and clears the played-seconds counter before playback of
                // the new lecture is set up.
                stopPlayer()
                mVideoName = model.name
                mSectionName = model.section_name
                mVideoId = model.id
                isVideoDownloaded = model.mIsDownlaoded
                // The audio-only button is shown only when the lecture has an audio track, and its
                // default artwork is loaded into DefaultArtworkTarget when an image is given. The
                // click handler is set either way, but a hidden button cannot be tapped.
                if (!model.audio_to_play.isNullOrEmpty()) {
                    playerBinding.imgAudioOnly.show()
                    if (! model.audio_default_image.isNullOrEmpty()) {
                        Glide.with(this@CourseVideoPlayerActivity).load(model.audio_default_image)
                            .into(DefaultArtworkTarget(this@CourseVideoPlayerActivity))
                    }
                } else {
                    playerBinding.imgAudioOnly.hide()
                }
                // Each switch first reports the time spent in the current mode, so video and audio
                // time go out in separate reports, each with its own PlayerType.
                playerBinding.imgAudioOnly.setOnClickListener {
                    sendPreviousVideoData()
                    audioVideoSwitch()
                }
                obtainOtpAndPlaybackInfo()
            } else {
                showToast("Cipher id not available")
            }
        }
        // A value of -1 leaves the player where it is. Any other time seeks the player there and
        // reveals the controller.
        watchHistoryViewModel.selectedTime.observe(this@CourseVideoPlayerActivity) {
            if (it == null || it != -1L) {
                player.seekTo(it)
                binding.exoPlayer.showController()
            }
        }

        // Triples arrive from exoTotalPlayed once a second as (duration, buffered position,
        // position) and drive only the portrait time bar under the player.
        playerViewModel.updateProgress.observe(this@CourseVideoPlayerActivity) {
            if (it != null) {
                binding.exoProgressHorizontal.setDuration(it.first) // duration
                binding.exoProgressHorizontal.setBufferedPosition(it.second) // bufferPosition
                binding.exoProgressHorizontal.setPosition(it.third) // position
            }
        }

        // Each emission of downloadPdfData logs PDF_DOWNLOADED with the same class, board,
        // version, screen, course, section and lecture values, sent three ways: as MoEngage
        // Properties, a Bundle and a JSONObject. Teacher and subject are added only when the
        // launch intent carries them. The !! reads need the course loaded and the section and
        // lecture names set.
        mCourseVideoPlayerViewModel.downloadPdfData.observe(this@CourseVideoPlayerActivity) {
            val properties = Properties()
            val bundle = Bundle()
            val eventProperties = JSONObject()
            val userService = UserService()
            bundle.putString("Class", userService.streamName)
            bundle.putString("Board", userService.languageName)
            bundle.putString("version_name", BuildConfig.VERSION_NAME)
            bundle.putString("ScreenName", "CourseVideoPlayerActivity")
            eventProperties.put("Class", userService.streamName)
            eventProperties.put("Board", userService.languageName)
            eventProperties.put("version_name", BuildConfig.VERSION_NAME)
            eventProperties.put("ScreenName", "CourseVideoPlayerActivity")
            properties.addAttribute("Class", userService.streamName)
            properties.addAttribute("Board", userService.languageName)
            properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
            properties.addAttribute("ScreenName", "CourseVideoPlayerActivity")
            properties.addAttribute("UniquePdfId", it.uniqueID)
            properties.addAttribute("CourseName", mVideoDetailData!!.name!!)
            properties.addAttribute("PdfDownloaded", true)
            properties.addAttribute("SectionName", it.sectionName!!)
            properties.addAttribute("LectureName", it.lectureName!!)
            if (intent.getStringExtra("teacher_name") != null) {
                bundle.putString("TeacherName", intent.getStringExtra("teacher_name")!!)
                eventProperties.put("TeacherName", intent.getStringExtra("teacher_name")!!)
                properties.addAttribute("TeacherName", intent.getStringExtra("teacher_name")!!)
            }
            if (intent.getStringExtra("Subject") != null) {
                bundle.putString("Subject", intent.getStringExtra("Subject")!!)
                eventProperties.put("Subject", intent.getStringExtra("Subject")!!)
                properties.addAttribute("Subject", intent.getStringExtra("Subject")!!)
            }
            MoEAnalyticsHelper.trackEvent(
                this@CourseVideoPlayerActivity,
                "PDF_DOWNLOADED",
                properties
            )
            bundle.putString("CourseName", mVideoDetailData!!.name!!)
            bundle.putBoolean("PdfDownloaded", true)
            bundle.putString("SectionName", it.sectionName!!)
            bundle.putString("LectureName", it.lectureName!!)
            // Only the Bundle and JSON payloads carry the Type value premium_recorded_pdf; the
            // Properties sent above do not.
            bundle.putString("Type", "premium_recorded_pdf")
            firebaseAnalytics.logEvent("PDF_DOWNLOADED", bundle)
            eventProperties.put("CourseName", mVideoDetailData!!.name!!)
            eventProperties.put("PdfDownloaded", true)
            eventProperties.put("SectionName", it.sectionName!!)
            eventProperties.put("LectureName", it.lectureName!!)
            eventProperties.put("Type", "premium_recorded_pdf")
            mMixpanelAPI?.track("PDF_DOWNLOADED", eventProperties)
        }
    }

    /**
     * Builds the watch report for the lecture that is loaded now. When seconds were counted and
     * mVideoId is set, setCleverTapData also logs the view and stores the resume row. totalPlayed
     * and totalCovered carry the same count. The tracked positions go as their list text, for
     * example "[5, 10, 15]", and the list is emptied even when no report is posted, as happens
     * when mVideoId is 0.
     */
    private fun sendPreviousVideoData() {
        if (isFinishing) return
        val setDataObject = JsonObject()
        val totalPlayed = exoPlayed
        // Both values are whole seconds; for example, a position of 125400 ms gives currentTime
        // "125".
        val duration: Long = TimeUnit.MILLISECONDS.toSeconds(player.duration)
        val timeInSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
        if (mVideoId != 0 && totalPlayed > 0) {
            setCleverTapData(totalPlayed, totalPlayed, duration, "Exo_Player")
        }
        if (totalPlayed > 0) {
            setDataObject.addProperty("totalPlayed", totalPlayed)
            setDataObject.addProperty("totalCovered", totalPlayed)
        }
        if (isOnlyAudio) setDataObject.addProperty("PlayerType", "Audio")
        else setDataObject.addProperty("PlayerType", "Video")
        if (duration.toString().isNotEmpty()) setDataObject.addProperty("Duration", duration.toString())
        if (timeInSeconds.toString().isNotEmpty()) setDataObject.addProperty(
            "currentTime", timeInSeconds.toString()
        )
        setDataObject.addProperty("Time_Tracking", trackedSeconds.toString())
        trackedSeconds.clear()
        if (mVideoId != 0) {
            setDataObject.addProperty("id", mVideoId.toString())
            mCourseVideoPlayerViewModel.setVideoWatchedDataDetail(setDataObject)
        }
    }

    /**
     * Ticks once a second while handler keeps it alive. It adds a second to exoPlayed only while
     * isPlayed is set and the player is actually playing, and on every tick it publishes the
     * duration, buffered position and position for the portrait time bar. Because onStop clears
     * handler, no seconds are counted while the screen is stopped, even if audio-only playback
     * continues.
     */
    private fun exoTotalPlayed() {
        handler.postDelayed({
            if (isPlayed && player.isPlaying) {
                Timber.d("Exoplayed>>>> $exoPlayed")
                exoPlayed++
            }
            playerViewModel.updateProgress.value =
                Triple(player.duration, player.bufferedPosition, player.currentPosition)
            exoTotalPlayed()
        }, 1000)
    }

    /**
     * Sends the view analytics for the counted seconds, stores a watch-history row that later
     * supplies the resume position, and zeroes exoPlayed so the same seconds are not sent again.
     */
    private fun setCleverTapData(
        totalPlayed: Any,
        totalCovered: Any,
        duration: Long,
        playerName: String
    ) {
        Analytics().courseVideoViewed(
            intent.getStringExtra("teacher_name"),
            totalPlayed,
            totalCovered,
            duration,
            mVideoDetailData,
            mSectionName,
            mVideoName,
            isVideoDownloaded,
            intent.getStringExtra("from"),
            intent.getStringExtra("Subject"),
            playerName,
            mVideoId,
            isOnlyAudio
        )
        var value: Int
        try {
            // Percent watched, by integer division: a position of 300000 ms in a 1200000 ms video
            // gives 25. A duration of 0 throws ArithmeticException, which is caught and recorded
            // as 0.
            value = ((player.currentPosition * 100) / player.duration).toInt()
        } catch (e: ArithmeticException) {
            value = 0
        }
        // The row holds the cipher id, the duration and current position as text, the course
        // image, slug and name, and the current time in milliseconds. It uses the same cipher id
        // that getResumeFromDB later queries.
        watchHistoryViewModel.insert(
            WatchHistory(
                "",
                value,
                mVideoDetailData!!.tag1.toString(),
                mVideoCipherId,
                player.duration.toString(),
                player.currentPosition.toString(),
                "",
                mVideoDetailData!!.featured_image!!,
                mSlug,
                mVideoDetailData!!.courseName!!,
                "course",
                null,
                null,
                Date().time
            )
        )
        exoPlayed = 0
    }

    /**
     * Switches the same player to the lecture's audio_to_play URL. The position is captured first
     * because setMediaItems resets playback, and the seek after prepare puts the audio where the
     * video was. The button icon changes to the video image, so the next tap leads back to video.
     */
    private fun initAudioPlayer() {
            val mediaItems: MutableList<MediaItem> = mutableListOf()
            val currentPosition = player.currentPosition
            try {
                mediaItems.add(MediaItem.fromUri(data?.audio_to_play.toString()))
                val audioController = player
                audioController.setMediaItems(mediaItems)
                audioController.prepare()
                audioController.play()
                audioController.playWhenReady = true
                isOnlyAudio = true
                Glide.with(this)
                    .load(R.drawable.ic_video_on)
                    .into(playerBinding.imgAudioOnly)
                binding.exoPlayer.player = audioController
                audioController.seekTo(currentPosition)
            } catch (e: IOException) {
                e.printStackTrace()
            }
    }

    /**
     * Pauses playback and, once per visit, sends the watch report and stops the counting chain;
     * isSent blocks a repeat until onResume.
     */
    override fun onHomePressed() {
        player.pause()
        player.playWhenReady = false
        isPlayed = false
        if (!isSent) {
            sendPreviousVideoData()
            handler.removeCallbacksAndMessages(null)
            isSent = true
            exoPlayed = 0
        }
    }

    /**
     * Same steps as onHomePressed, for a long press of home.
     */
    override fun onHomeLongPressed() {
        player.pause()
        player.playWhenReady = false
        isPlayed = false
        if (!isSent) {
            sendPreviousVideoData()
            handler.removeCallbacksAndMessages(null)
            isSent = true
            exoPlayed = 0
        }
    }

    /**
     * Logs the course view, posts the course name and slug for the PDF list and shows the subject
     * tag in its colour. It then builds the chapter list, which also starts the first lecture.
     * Color.parseColor throws IllegalArgumentException when subject_color is not a colour string
     * it can read.
     */
    private fun setVideoDetails() {
        Analytics().courseProfileView(
            intent.getStringExtra("from"),
            mVideoDetailData!!.courseId,
            mVideoDetailData!!.courseName,
            mVideoDetailData!!.teacher_name,
            mVideoDetailData!!.subject_name,
            intent.getStringExtra("SectionName")
        )
        val downloadedPdfData = NewPdfDownload()
        downloadedPdfData.chapterName = mVideoDetailData!!.name
        downloadedPdfData.slug = mVideoDetailData!!.slug
        mCourseVideoPlayerViewModel.downloadedPdfLiveData.postValue(downloadedPdfData)
        if (mVideoDetailData?.subject_name.isNullOrEmpty()) binding.tvSubject.visibility =
            View.GONE
        else {
            binding.tvSubject.visibility = View.VISIBLE
            binding.tvSubject.text = mVideoDetailData!!.subject_name
            binding.tvSubject.setTextColor(Color.parseColor(mVideoDetailData!!.subject_color))
        }
        setCirculumAdapter()
    }

    /**
     * The default argument is evaluated at each call, so a call without an argument reads the
     * watch history for mVideoCipherId as it is at that moment. The method logs the play event,
     * shows the player area and passes the start position to initIntroVideo.
     */
    private fun obtainOtpAndPlaybackInfo(currentPosition: Long = getResumeFromDB()) {
        Analytics().courseVideoPlay(
            mVideoId,
            mVideoName,
            isVideoDownloaded,
            intent.getStringExtra("from"),
            intent.getStringExtra("Subject"),
            intent.getStringExtra("teacher_name"),
            "Exo_Player",
            mVideoDetailData
        )
        binding.exoView.show()
        initIntroVideo(currentPosition)
    }

    /**
     * false switches to edge-to-edge drawing, with the system bars hidden and brought back only
     * briefly by a swipe. true restores normal fitting and shows the bars. onConfigurationChanged
     * calls it for landscape and portrait.
     */
    private fun showSystemUi(isShow: Boolean) {
        // Enables regular immersive mode.
        if (!isShow) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, binding.root).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Only requests a sensor-based landscape or portrait orientation. The layout changes for it
     * are made in onConfigurationChanged once the new orientation arrives.
     */
    private fun showFullScreen(isShow: Boolean) {
        requestedOrientation = if (isShow) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Toggles the current lecture between its audio track and its video stream at the current
     * position. data must be loaded, because the analytics call reads it with !!. Returning to
     * video runs initIntroVideo again, which swaps in a fresh player listener.
     */
    private fun audioVideoSwitch() {
        if (!isOnlyAudio) {
            Analytics().recordedCourseAudioEnabled(data!!, "AUDIO_ENABLED")
            showToast("Audio only is on")
            binding.exoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            initAudioPlayer()
        } else {
            Analytics().recordedCourseAudioEnabled(data!!, "AUDIO_DISABLED")
            binding.exoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            showToast("Audio only is off")
            initIntroVideo(player.currentPosition)
        }
    }

    /**
     * The stored orientation is replaced before the comparison, so a configuration change that
     * keeps the same orientation does nothing here. Landscape gives the controller's own time bar,
     * the more-videos button when show_more_videos is true and a full-height player. Portrait
     * restores the outside time bar, hides the more-videos panel and sizes the player to the
     * _180sdp dimension.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val orientation = newConfig.orientation
        val prevConfig = currentOrientation
        currentOrientation = orientation
        super.onConfigurationChanged(newConfig)
        if (orientation != prevConfig) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playerBinding.exoProgress.visible()
                if (mVideoDetailData?.show_more_videos == true) {
                    playerBinding.clmorevideos.visible()
                }
                binding.exoProgressHorizontal.gone()
                Glide.with(this)
                    .load(R.drawable.exit_full_screen)
                    .into(playerBinding.exoFullscreen)
                runOnUiThread {
                    if (binding.exoView.visibility == View.VISIBLE) {
                        binding.exoView.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                }
                showSystemUi(false)
            } else {
                Glide.with(this)
                    .load(R.drawable.enter_full_sccreen)
                    .into(playerBinding.exoFullscreen)
                playerBinding.exoProgress.gone()
                binding.exoProgressHorizontal.visible()
                playerBinding.clmorevideos.hide()
                binding.rvMoreVideos.slideDown()
                binding.moreVideos.hide()
                binding.audioLottie.resize(140, 140)
                showSystemUi(true)
                runOnUiThread {
                    if (binding.exoView.visibility == View.VISIBLE) {
                        binding.exoView.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen._180sdp).toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * In landscape, back only rotates to portrait. In portrait, it stops and releases the player
     * and sends the watch report. It then either opens the landing page in a fresh task, for
     * notification launches, or takes the default back action.
     */
    override fun onBackPressed() {
        if (currentOrientation == ORIENTATION_LANDSCAPE) {
            showFullScreen(false)
        } else {
            player.pause()
            player.stop()
            player.release()
            sendPreviousVideoData()
            if (mIsFromSplashNotification) {
                val intent =
                    Intent(this@CourseVideoPlayerActivity, LandingPageBeforeSubscribeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Shares link_to_share as plain text through ACTION_SEND. Nothing happens while the activity
     * is finishing, when no course is loaded or when the link is empty; a null link throws at the
     * !!.
     */
    fun shareCourse(view: View) {
        if (isFinishing) return
        mVideoDetailData?.let {
            val LINK = it.link_to_share!!
            if (LINK.isNotEmpty()) {
                Analytics().share("PREMIUM_RECORDED", "PremiumVideoPlayerScreen")
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, LINK)
                }
                startActivity(sendIntent)
            }
        }
    }

    /**
     * Starts a new counting chain. Any earlier chain is cleared first, so only one chain runs at a
     * time.
     */
    override fun onResume() {
        super.onResume()
        isPlayed = true
        handler.removeCallbacksAndMessages(null)
        exoTotalPlayed()
        // Syncs the play/pause icon with the player, since playback may have changed while the
        // screen was away.
        if (! player.isPlaying) {
            playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
        } else {
            playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
        }
        isSent = false
    }

    /**
     * Video pauses when the screen leaves the foreground, while audio-only playback keeps going.
     */
    override fun onPause() {
        if (! isOnlyAudio) {
            player.pause()
            player.playWhenReady = false
            isPlayed = false
        }
        super.onPause()
    }

    /**
     * Loads the current lecture's video into the shared player and starts it at currentPosition.
     * It also wires the double-tap overlay, the time bars, the thumbnail preview, the buttons and
     * the playback listener.
     */
    private fun initIntroVideo(currentPosition: Long) {
        // The item is an HLS stream built from tp_video_id, tagged with the lecture's details. It
        // is null when no lecture is loaded.
        val mediaItem = data?.let { lecture ->
            MediaItem.Builder().setUri(
                lecture.tp_video_id.toUri()
            )
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(
                    MediaItemTag(
                        -1, lecture.name,
                        lecture.poster_image, lecture.cipher_id, lecture.teacher_name_to_show,
                        lecture.course_name, lecture.subject_name_to_show,
                    )
                )
                .build()
        }
        isOnlyAudio = false
        Glide.with(this)
            .load(R.drawable.ic_video_off)
            .into(playerBinding.imgAudioOnly)
        binding.audioLottie.hide()
        binding.exoPlayer.player = player
        initDoubleTapPlayerView()
        binding.ytOverlay.player(player)
        // If the tracker has a stored download request for the same URI, playback comes from local
        // data through the read-only data source factory; otherwise DownloadUtil builds a
        // streaming source. With no lecture both are skipped, and prepare below works on whatever
        // media the player already holds.
        val mediaSource =
            DownloadUtil.getDownloadTracker(this@CourseVideoPlayerActivity)
                .getDownloadRequest(
                    mediaItem?.localConfiguration?.uri
                )
                ?.let { downloadRequest: DownloadRequest? ->
                    DownloadHelper.createMediaSource(
                        downloadRequest!!,
                        DownloadUtil.getReadOnlyDataSourceFactory(this@CourseVideoPlayerActivity)
                    )
                } ?: mediaItem?.let { DownloadUtil.createMediaSource(this@CourseVideoPlayerActivity, it) }

        binding.exoPlayer.player = player
        if (mediaSource != null) {
            player.setMediaSource(mediaSource, false)
        }
        // The seek after prepare starts playback at the resume point rather than at 0.
        player.prepare()
        player.play()
        player.playWhenReady = true
        player.seekTo(currentPosition)
        binding.exoPlayer.hideController()
        if (!timeBarListenersAdded) playerBinding.exoProgress.addSegmentListener(object : LibTimeBar.SegmentListener {
            override fun onSegmentChanged(timeBar: LibTimeBar, newSegment: YouTubeSegment) {
                if (newSegment is YTSegment) showToast("Text = ${newSegment.text}")
            }

            override fun onChapterChanged(
                timeBar: LibTimeBar, newChapter: YouTubeChapter, drag: Boolean
            ) {
                // Shows the title of the chapter under the cursor and marks as selected only the
                // section whose title matches it. The marks are written into data's
                // sections_to_show list; the portrait bar's listener below does the same.
                playerBinding.tvSegName.text = "${newChapter.title} >"
                if (data?.sections_to_show.isNullOrEmpty().not()) {
                    for (item in data?.sections_to_show!!) {
                        item.isSelected = item.title == newChapter.title
                    }
                }
            }
        })

        if (!timeBarListenersAdded) binding.exoProgressHorizontal.addSegmentListener(object : LibTimeBar.SegmentListener {
            override fun onSegmentChanged(timeBar: LibTimeBar, newSegment: YouTubeSegment) {
                if (newSegment is YTSegment) {
                    showToast("Text = ${newSegment.text}")
                }
            }

            override fun onChapterChanged(
                timeBar: LibTimeBar, newChapter: YouTubeChapter, drag: Boolean
            ) {
                playerBinding.tvSegName.text = "${newChapter.title} >"
                if (data?.sections_to_show.isNullOrEmpty().not()) {
                    for (item in data?.sections_to_show!!) {
                        item.isSelected = item.title == newChapter.title
                    }
                }
            }
        })

        // Thumbnail previews and chapter marks are attached to both bars only when the lecture
        // supplies them.
        if (data?.preview_thumbnail.isNullOrEmpty().not()) {
            playerBinding.exoProgress.timeBarPreview(playerBinding.youtubeTimeBarPreview)
            binding.exoProgressHorizontal.timeBarPreview(playerBinding.youtubeTimeBarPreview)
        }

        if (data?.sections_to_show.isNullOrEmpty().not()) {
            playerBinding.exoProgress.setChapters(data?.sections_to_show!!)
            binding.exoProgressHorizontal.setChapters(data?.sections_to_show!!)
        }

        // Set with previewListener rather than added, so each run replaces the previous loader.
        // The thumbnail URL and dimensions are read from data when a preview is needed.
        playerBinding.youtubeTimeBarPreview.previewListener(object :
            YouTubeTimeBarPreview.Listener {
            override fun loadThumbnail(imageView: ImageView, positionUs: Long) {
                Glide.with(this@CourseVideoPlayerActivity)
                    .load(data?.preview_thumbnail)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // Glide refuses a null transform, so without preview_dimens the thumbnail is
                    // loaded whole.
                    .let { request ->
                        data?.preview_dimens?.toInt()?.let {
                            request.transform(GlideThumbnailTransformation(
                                positionUs, it
                            ))
                        } ?: request
                    }
                    .placeholder(android.R.color.black).into(imageView)
            }

            override fun onPreviewPositionUpdate(viewBounds: Rect) {}
        })


        if (!timeBarListenersAdded) playerBinding.exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                binding.exoPlayer.showController()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.exoPlayer.showController()
            }

            // Seeks even when the scrub was canceled, and puts the bar at the released position.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                player.seekTo(position)
                binding.exoPlayer.showController()
                timeBar.setPosition(position)
            }
        })

        if (!timeBarListenersAdded) binding.exoProgressHorizontal.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                binding.exoPlayer.showController()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                binding.exoPlayer.showController()
            }

            // Same scrub handling as the controller's time bar, applied to the portrait bar under
            // the player.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                player.seekTo(position)
                binding.exoPlayer.showController()
                timeBar.setPosition(position)
            }
        })
        timeBarListenersAdded = true

        if (data?.sections_to_show.isNullOrEmpty().not()) {
            playerBinding.tvSegName.show()
        }
        // Toggles play and pause and swaps the icon at once, without waiting for the listener.
        playerBinding.exoPlayPause.setPressAnimationAndClick {
            if (player.isPlaying) {
                player.pause()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
            } else {
                player.play()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
            }
        }

        playerBinding.exoReplay.setOnClickListener {
            player.seekTo(0L)
        }

        introPlayerListener?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            // Belongs to this listener instance, so a new lecture or a return from audio starts
            // with the near-end panel not yet shown.
            private var isNearEnd = false
            private val TEN_SECONDS_BEFORE_END = 10000 // 10 seconds in milliseconds

            private val handler = nearEndHandler

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // On ready, hides the completed and replay views and shows the controller, and
                    // may show a showcase bubble. In audio mode it shows the audio animation when
                    // the controller is not fully visible. It also rebuilds the quality list and
                    // dialog.
                    Player.STATE_READY -> {
                        playerBinding.clascompletedTv.hide()
                        playerBinding.exoReplay.hide()
                        playerBinding.exoPlayPause.show()
                        binding.exoPlayer.showController()
                        // For lectures with audio, message 1 is shown in video mode when present.
                        // In audio mode, or when message 1 is empty, message 2 is shown if
                        // present.
                        if (data!!.audio_to_play.isNullOrEmpty().not()) {
                            if (! isOnlyAudio && data!!.showcase_message_1.isNullOrEmpty()
                                    .not()
                            ) {
                                bubbleShow(data!!.showcase_message_1!!)
                            } else if (data!!.showcase_message_2.isNullOrEmpty().not()) {
                                bubbleShow(data!!.showcase_message_2!!)
                            }
                        }
                        if (isOnlyAudio && ! binding.exoPlayer.isControllerFullyVisible) {
                            binding.audioLottie.show()
                        }
                        qualityList = trackSelector.generateQualityList(this@CourseVideoPlayerActivity)
                        setUpQualityList()
                    }

                    Player.STATE_BUFFERING -> {
                        binding.audioLottie.hide()
                        binding.exoPlayer.hideController()
                    }

                    // At the end, the play/pause button is made invisible but keeps its space, and
                    // replay and the completed label take over.
                    Player.STATE_ENDED -> {
                        playerBinding.exoPlayPause.invisible()
                        playerBinding.exoReplay.show()
                        binding.audioLottie.hide()
                        playerBinding.clascompletedTv.show()
                    }

                    else -> {
                        binding.audioLottie.hide()
                        binding.exoPlayer.showController()
                    }
                }
                if (player.isPlaying) {
                    playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
                } else {
                    playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
                }
                // With 10 seconds or less left, the panel opens at once in landscape and isNearEnd
                // stops repeats; otherwise a trigger is scheduled for when 10 seconds remain.
                // Example: a 600000 ms video at position 300000 ms leaves 300000 ms, so the
                // trigger runs after 290000 ms.
                if (playbackState == Player.STATE_READY) {
                    val remaining = player.duration - player.currentPosition

                    if (remaining <= TEN_SECONDS_BEFORE_END && !isNearEnd) {
                        // Handle case when less than 10 seconds until end
                        if (CoreUtils.isLandscapeMode(this@CourseVideoPlayerActivity)) {
                            landScapeMoreVideos()
                        }
                        isNearEnd = true // Prevent multiple triggers
                    } else if (remaining > TEN_SECONDS_BEFORE_END) {
                        // If not near the end, post delayed to trigger near end event
                        scheduleToast(remaining - TEN_SECONDS_BEFORE_END)
                    }
                }

                // Set play state based on the playback state
                isPlayed = playbackState == Player.STATE_READY
                super.onPlaybackStateChanged(playbackState)
            }
            // After a user seek, the remaining time is measured again. A jump into the last 10
            // seconds opens the panel once in landscape, and a jump elsewhere reschedules the
            // trigger from the new position.
            override fun onPositionDiscontinuity(reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    val position = player.currentPosition
                    val duration = player.duration
                    val remaining = duration - position

                    if (remaining <= TEN_SECONDS_BEFORE_END && !isNearEnd) {
                        if (CoreUtils.isLandscapeMode(this@CourseVideoPlayerActivity)) {
                            landScapeMoreVideos()
                        }
                        isNearEnd = true  // Prevent triggering multiple times
                    } else if (remaining > TEN_SECONDS_BEFORE_END) {
                        scheduleToast(remaining - TEN_SECONDS_BEFORE_END)
                    }
                }
                super.onPositionDiscontinuity(reason)
            }

            // Schedules the landscape more-videos panel for when playback gets near the end
            private fun scheduleToast(delayMillis: Long) {
                handler.removeCallbacksAndMessages(null)  // Clear any previously scheduled trigger
                handler.postDelayed({
                    if (CoreUtils.isLandscapeMode(this@CourseVideoPlayerActivity)) {
                        landScapeMoreVideos()
                    }
                }, delayMillis)
            }
            override fun onTracksChanged(tracks: Tracks) {
                println("TRACK CHANGED")
                println(tracks)
            }

            // Copies playWhenReady into isPlayed. In audio mode the animation shows while playback
            // is wanted and the controller is not fully visible, and hides otherwise.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                isPlayed = playWhenReady
                if (isOnlyAudio) {
                    if (isPlayed && ! binding.exoPlayer.isControllerFullyVisible) {
                        binding.audioLottie.show()
                    } else {
                        binding.audioLottie.hide()
                    }
                }
                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }
        }.also { introPlayerListener = it })

        // Opens the chapter sheet. Its height is the middle layout plus the chapter list, and its
        // text is the course's section heading and subheading.
        playerBinding.tvSegName.setOnClickListener {
            val sheetHeight = binding.midLayout.height + binding.rvLecturesChapters.height
            VideoSegmentActivity(
                sheetHeight,
                mVideoDetailData?.sections_heading.toString(),
                mVideoDetailData?.sections_subheading.toString()
            ).show(
                supportFragmentManager, "ModalBottomSheet"
            )
        }

        playerBinding.imgSetting.setOnClickListener {
            openPopup()
        }

        playerBinding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Seeks 15 seconds ahead by hand and spins the icon once clockwise over 500 ms; rewind
        // below does the same backwards.
        playerBinding.exoFfwd.setOnClickListener {
            player.seekTo(player.currentPosition + 15000)
            val animation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 500
            animation.interpolator = LinearInterpolator()
            playerBinding.exoFfwd.startAnimation(animation)
            animation.fillAfter = false
            binding.exoPlayer.showController()
        }

        playerBinding.clmorevideos.setOnClickListener {
            landScapeMoreVideos()
        }
        playerBinding.exoRew.setOnClickListener {
            player.seekTo(player.currentPosition - 15000)
            val animation = RotateAnimation(
                0f, -360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 500
            animation.interpolator = LinearInterpolator()
            playerBinding.exoRew.startAnimation(animation)
            animation.fillAfter = false
            binding.exoPlayer.showController()
        }
        // The full-screen button switches between the two sensor orientations, based on the stored
        // orientation.
        binding.exoPlayer.setFullscreenButtonClickListener {
            if (currentOrientation == ORIENTATION_PORTRAIT) {
                showFullScreen(true)
            } else {
                showFullScreen(false)
            }
        }
    }

    /**
     * Opens the more-videos panel over the player and hides the controller. Tapping the close icon
     * or the panel background closes the panel and brings back the more-videos button. The
     * activity is registered as the controller visibility listener only here, so
     * onVisibilityChanged is called only after this has run once.
     */
    private fun landScapeMoreVideos() {
        Analytics().moreVideosCtaClick("premium_recorded_video", "Landscape")
        binding.moreVideos.show()
        binding.rvMoreVideos.slideUp()
        binding.exoPlayer.hideController()
        binding.imgCancel.setOnClickListener {
            playerBinding.clmorevideos.show()
            binding.moreVideos.hide()
            binding.exoPlayer.showController()
        }
        binding.moreVideos.setOnClickListener {
            playerBinding.clmorevideos.show()
            binding.moreVideos.hide()
            binding.exoPlayer.showController()
        }
        binding.exoPlayer.setControllerVisibilityListener(this@CourseVideoPlayerActivity)
    }

    /**
     * In portrait only, builds a showcase balloon anchored under the audio-only button, with a
     * dimmed overlay and a 2000 ms auto-dismiss. Its show count of 2 is set with the preference
     * name "Audio".
     */
    private fun bubbleShow(msg: String) {
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            val builder = Balloon.Builder(baseContext)
            builder.setArrowSize(10).setText(msg)
            builder.setWidthRatio(0.5f).setMarginTop(10)
                .setArrowPosition(0.7f).setHeight(75).setCornerRadius(8f).setAlpha(1f)
                .setFocusable(true).setShowCounts(2).setPreferenceName("Audio")
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.black_transparent)
                .setOverlayPadding(8f).setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setOnBalloonOutsideTouchListener(BubbleBalloonTouchHandler)
                .setAutoDismissDuration(2000L).setShouldPassTouchEventToAnchor(true)
                .setTextColorResource(R.color.black)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .setLifecycleOwner(builder.lifecycleOwner)
            val balloon = builder.build()
            playerBinding.imgAudioOnly.showAlignBottom(balloon)
        }
    }

    /**
     * Opens a new settings popup under the settings icon each time. Quality opens the dialog built
     * by setUpQualityList and Speed opens the speed popup; either choice closes this menu.
     */
    private fun openPopup() {
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.pop_up_menu, null)
        val mPopupWindow = PopupWindow(this)
        mPopupWindow.isFocusable = true
        mPopupWindow.contentView = view
        mPopupWindow.setBackgroundDrawable(null)
        mPopupWindow.showAsDropDown(playerBinding.imgSetting, 20, 10)
        view.run {
            val tvQuality: TextView = this.findViewById(R.id.tvQuality)
            tvQuality.setOnClickListener {
                alertDialog.create().show()
                mPopupWindow.dismiss()
            }
            val tvSpeed: TextView = this.findViewById(R.id.tvSpeed)
            tvSpeed.setOnClickListener {
                openSpeedPopup()
                mPopupWindow.dismiss()
            }
        }
    }

    /**
     * Refills the shared dialog builder with the current quality labels and the remembered
     * selection. Picking an entry stores its index, logs the change when a lecture is loaded and
     * applies that entry's built parameters to the track selector.
     */
    private fun setUpQualityList() {
        val labels = qualityList.map { it.second }.toTypedArray()
        alertDialog.setTitle("Choose Video Quality")
            .setSingleChoiceItems(
                labels, checkedItem[0]
            ) { dialogInterface, which ->
                checkedItem[0] = which
                data?.let { Analytics().qualityChanged(qualityList[which].second, it.name) }
                val parameters = qualityList[which].third.build()

                trackSelector.setParameters(
                    parameters
                )

                dialogInterface.dismiss()
            }
    }

    /**
     * Reuses one popup and one view, setting fresh listeners each time it opens. The speed row
     * goes back to the main menu. Each radio button sets its playback speed, from 1x up to 2x,
     * with default pitch, and closes the popup.
     */
    private fun openSpeedPopup() {
        popupWindow.isFocusable = true
        popupWindow.contentView = view
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(playerBinding.imgSetting, 20, 10)
        view.run {
            view.findViewById<TextView>(R.id.speed).setOnClickListener {
                openPopup()
                popupWindow.dismiss()
            }
            view.findViewById<RadioButton>(R.id.oneX).setOnClickListener {
                val param = PlaybackParameters(1f)
                player.playbackParameters = param
                popupWindow.dismiss()
            }
            view.findViewById<RadioButton>(R.id.oneAndQuaterX).setOnClickListener {
                val param = PlaybackParameters(1.25f)
                player.playbackParameters = param
                popupWindow.dismiss()
            }
            view.findViewById<RadioButton>(R.id.oneAndHalfX).setOnClickListener {
                val param = PlaybackParameters(1.5f)
                player.playbackParameters = param
                popupWindow.dismiss()
            }
            view.findViewById<RadioButton>(R.id.oneAndThreeQuaterX).setOnClickListener {
                val param = PlaybackParameters(1.75f)
                player.playbackParameters = param
                popupWindow.dismiss()
            }
            view.findViewById<RadioButton>(R.id.twoX).setOnClickListener {
                val param = PlaybackParameters(2f)
                player.playbackParameters = param
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Builds the chapter list from the course sections, seeds the download states, listens for the
     * latest-lecture flag, starts the first lecture and listens for download progress. Each call
     * registers its observers again.
     */
    private fun setCirculumAdapter() {
        mVideoAllChapterParentAdapter = mVideoDetailData?.sections?.let {
            VideoAllChapterParentAdapter(
                it, chapterCLickListener, mSlug
            )
        }
        binding.rvLecturesChapters.adapter = mVideoAllChapterParentAdapter

        if (mVideoDetailData?.sections.isNullOrEmpty().not()) {
            for (item in mVideoDetailData?.sections!!) {
                if (item.lectures.isNullOrEmpty().not()) {
                    for (child in item.lectures!!) {
                        // Download states are looked up by each lecture's tp_video_id URI and
                        // passed through onDownloadsChanged, so existing downloads show on the
                        // rows as soon as the list appears.
                        try {
                            val download =
                                DownloadUtil.getDownloadTracker(this).downloads[child.tp_video_id.toUri()]
                            download?.let { onDownloadsChanged(it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // When the flag turns true, the isPlaying mark of every lecture is cleared. The loops
        // expect non-null sections and lecture lists.
        mVideoPlayViewModel.mIsLatestLecturePlaying.observe(this) {
            if (it) {
                for (i in 0 until mVideoDetailData?.sections!!.size) {
                    for (j in 0 until mVideoDetailData?.sections!![i].lectures!!.size) {
                        mVideoDetailData?.sections!![i].lectures!![j].isPlaying = false
                    }
                }
                mVideoAllChapterParentAdapter?.notifyDataSetChanged()
            }
        }
        // The first section is opened. If its first lecture has video, that lecture is marked as
        // playing and its detail requested, which starts playback through videoLiveData, and its
        // poster becomes the landscape more-videos thumbnail.
        if (mVideoDetailData?.sections.isNullOrEmpty().not()) {
            mVideoDetailData?.sections!![0].isSelected = true
            if (mVideoDetailData?.sections!![0].lectures!!.isNotEmpty() && mVideoDetailData?.sections!![0].lectures!![0].isHas_video) {
                mVideoDetailData?.sections!![0].lectures!![0].isPlaying = true
                mCourseVideoPlayerViewModel.getCourseDetail(mVideoDetailData?.sections!![0].lectures!![0])
                if (! isDestroyed) {
                    Glide.with(this).load(mVideoDetailData?.sections!![0].lectures!![0].poster_image)
                        .transform(
                            CenterCrop(), RoundedCorners(10)
                        )
                        .into(playerBinding.imgMoreVideos)
                }
            }
        }
        mVideoAllChapterParentAdapter?.notifyDataSetChanged()
        // A download is attached to a lecture row when the lecture's name matches the download's
        // tag title, in any letter case, and the download is below 100 percent; that lecture's
        // name is kept in selectLectureName. Finished downloads are left to onDownloadsChanged.
        playerViewModel.multipleDownloads.observe(this@CourseVideoPlayerActivity) { filteredData ->
            if (filteredData != null) {
                run {
                    for (i in 0 until mVideoDetailData?.sections!!.size) {
                        if (mVideoDetailData?.sections!![i].lectures != null) {
                            for (j in 0 until mVideoDetailData?.sections!![i].lectures!!.size) {
                                try {
                                    for (item in filteredData) {
                                        if (mVideoDetailData?.sections!![i].lectures!![j].name.equals(
                                                item.request.id.toMediaItemTag()?.title, true
                                            ) && item.percentDownloaded != 100f
                                        ) {
                                            mVideoDetailData?.sections!![i].lectures!![j].exoDownloadStatus =
                                                item
                                            selectLectureName =
                                                mVideoDetailData?.sections!![i].lectures!![j].name
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    mVideoAllChapterParentAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Hands the player view to the double-tap overlay. While the overlay's animation plays, the
     * regular controller is disabled and the overlay shown; both swap back when it ends. The
     * double-tap delay is set to 800 ms.
     */
    private fun initDoubleTapPlayerView() {
        binding.ytOverlay.playerView(binding.exoPlayer)
            .performListener(object : YouTubeOverlay.PerformListener {
                override fun onAnimationStart() {
                    binding.exoPlayer.setUseController(false)
                    binding.ytOverlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    binding.ytOverlay.visibility = View.GONE
                    binding.exoPlayer.setUseController(true)
                }
            })
        binding.exoPlayer.setDoubleTapDelay(800)
        binding.exoPlayer.controller(binding.ytOverlay)
    }

    /**
     * Clears the download state of the lecture whose name matches mediaId, in any letter case. The
     * break leaves only the inner loop, so every section is checked and at most one lecture per
     * section is cleared.
     */
    private fun removeListItem(mediaId: String) {
        if (mVideoDetailData?.sections.isNullOrEmpty()
                .not()
        ) {
            for (i in 0 until mVideoDetailData?.sections!!.size) {
                for (j in 0 until mVideoDetailData?.sections!![i].lectures!!.size) {
                    try {
                        if (mVideoDetailData?.sections!![i].lectures!![j].name.equals(
                                mediaId, true
                            )
                        ) {
                            mVideoDetailData?.sections!![i].lectures!![j].exoDownloadStatus =
                                null
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (mVideoAllChapterParentAdapter != null) {
                mVideoAllChapterParentAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Drops the adapter reference. After super, it stops listening to the download tracker, clears
     * all three handler chains and releases the player.
     */
    override fun onDestroy() {
        if (mVideoAllChapterParentAdapter != null) {
            mVideoAllChapterParentAdapter = null
        }
        super.onDestroy()
        // remove listener
        DownloadUtil.getDownloadTracker(this).removeListener(this)
        timeTracker.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        nearEndHandler.removeCallbacksAndMessages(null)
        player.release()
    }

    // listeners

    override fun onDownloadsChanged(download: Download) {
        // Download states map to rows as follows. Downloading asks the view model for the current
        // download list, whose observer fills the rows. Completed attaches the download to each
        // lecture that has a cipher id and a name matching the tag title, or the raw request id
        // when no tag title is given. Any other state clears the row found by the tag title.
        val tag = download.request.id.toMediaItemTag()
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                playerViewModel.getMultipleDownloads(this@CourseVideoPlayerActivity)
            }

            Download.STATE_COMPLETED -> {
                val sections = mVideoDetailData?.sections
                if (sections != null) {
                    for (item in sections) {
                        if (item.lectures != null) {
                            for (cItem in item.lectures!!) {
                                if (cItem.cipher_id != null && cItem.name.equals(
                                        tag?.title ?: download.request.id, true
                                    )
                                ) {
                                    cItem.exoDownloadStatus = download
                                }
                            }
                        }
                    }
                }
                mVideoAllChapterParentAdapter?.notifyDataSetChanged()
            }

            else -> {
                tag?.title?.let { removeListItem(it) }
            }
        }
    }

    override fun pdfDownloadProgress(
        downloadPercentage: Float,
        uniqueId: Long,
        downloadId: Int
    ) {
    }

    override fun pdfDownloadProgressCompleted(Status: String, uniqueId: Long, downloadId: Int) {
    }

    /**
     * Stops the exoTotalPlayed chain while the screen is not visible; the timeTracking chain keeps
     * running.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only audio-only mode reacts here. The animation hides while the controller shows. Once the
     * controller is gone, the animation is shown and played if the player is playing, or shown
     * paused if not. Other visibility values show it paused.
     */
    override fun onVisibilityChanged(visibility: Int) {
        if (isOnlyAudio) when (visibility) {
            View.VISIBLE -> {
                binding.audioLottie.hide()
            }

            View.GONE -> {
                if (player.isPlaying) {
                    binding.audioLottie.playAnimation()
                    binding.audioLottie.show()
                } else {
                    binding.audioLottie.show()
                    binding.audioLottie.pauseAnimation()
                }
            }

            else -> {
                binding.audioLottie.show()
                binding.audioLottie.pauseAnimation()
            }
        }
    }
}
