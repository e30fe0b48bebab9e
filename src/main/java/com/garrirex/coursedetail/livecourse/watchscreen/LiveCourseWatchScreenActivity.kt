/*
 * Plays a recorded live-course lecture as an HLS stream in ExoPlayer, and adds downloads, quizzes,
 * documents, comments, doubts, more-videos prompts and watch analytics around it. Playback can
 * start in onCreate from a URL in the intent; otherwise it starts when WatchScreenViewModel
 * delivers the lecture detail. That response also fills the shared data field, which most later
 * methods read at call time. Three main-thread Handlers run loops: one samples playback seconds,
 * one counts seconds played, and one fires the more-videos prompt near the end. Time watched is
 * reported through sendPreviousVideoData and setVideoViewedData on back, home and audio/video
 * switches, and setVideoViewedData also saves the watch-history row that later supplies the resume
 * position.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.isLandscapeMode
import com.garrirex.R
import com.garrirex.MyApplication
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.watchscreen.doubts.DoubtsCommentsFragment
import com.garrirex.coursedetail.livecourse.watchscreen.pdf.DocumentsBottomSheetDialog
import com.garrirex.customwidget.ShowCase.Balloon
import com.garrirex.customwidget.ShowCase.BalloonAnimation
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.customwidget.ShowCase.showAlignBottom
import com.garrirex.customwidget.exoYoutubePlayer.GlideThumbnailTransformation
import com.garrirex.customwidget.exoYoutubePlayer.LibTimeBar
import com.garrirex.customwidget.exoYoutubePlayer.YTSegment
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeChapter
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeSegment
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBarPreview
import com.garrirex.databinding.ActivityLiveCourseWatchScreenBinding
import com.garrirex.databinding.ActivityVideoSegmentBinding
import com.garrirex.databinding.ExoPlaybackControlViewzBinding
import com.garrirex.exodownload.DownloadTracker
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.exodownload.MediaItemTag
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.invisible
import com.garrirex.util.resize
import com.garrirex.util.show
import com.garrirex.util.slideDown
import com.garrirex.util.slideUp
import com.garrirex.util.gone
import com.garrirex.util.visible
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.generateQualityList
import com.garrirex.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import timber.log.Timber

import unnamed.VideoSegmentActivity
import com.garrirex.BuildConfig

/**
 * Acts as the DownloadTracker listener, so download state changes update the download button. It
 * is also the PlayerView controller visibility listener, so the audio-only animation follows the
 * controls.
 */
@AndroidEntryPoint
class LiveCourseWatchScreenActivity : Hilt_LiveCourseWatchScreenActivity<ActivityLiveCourseWatchScreenBinding>(), DownloadTracker.Listener,
    PlayerView.ControllerVisibilityListener {

    /**
     * Inflated on first use; getLayout hands the same lazy instance to the base class, so binding
     * and getLayout refer to one view tree.
     */
    private val binding by lazy {
        ActivityLiveCourseWatchScreenBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayout(): ActivityLiveCourseWatchScreenBinding = binding
    
    /**
     * System layout inflater fetched in onCreate and used once, for the speed menu view.
     */
    private var inflate: LayoutInflater? = null
    /**
     * Set in onCreate from the intent URL or in the lecture observer from tp_video_id, whichever
     * comes first; the observer checks isInitialized so a second item is not built. Its URI is
     * also the key used to look up downloads.
     */
    private lateinit var mediaItem: MediaItem

    private val analytics: Analytics by lazy {
        Analytics()
    }

    /**
     * Lecture id copied from class_id when the detail arrives. While it is still 0,
     * sendPreviousVideoData neither logs VIDEO_VIEWED nor sends data to the server.
     */
    private var mVideoId: Int = 0
    /**
     * Stream URL from tp_video_id; onDownloadsChanged compares download URIs against it as
     * strings, and downloadVideo builds its request from it.
     */
    private var exoUrl = ""
    /**
     * Reported as VideoDownloaded in the play and viewed events; only onCompleted sets it to true.
     */
    private var mIsDownloaded = false
    private var mIsDownloadProgress = false
    /**
     * Time of the last accepted quiz tap, taken from SystemClock.elapsedRealtime so wall-clock
     * changes do not affect the one-second debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * Speed menu layout, inflated once in onCreate and reused by every openSpeedPopup call.
     */
    private var view: View? = null
    /**
     * Starts capped at standard-definition video size; a pick in the quality dialog replaces these
     * parameters with the chosen entry's built parameters.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        val trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd()
        )
        trackSelector
    }
    private val loadControl: DefaultLoadControl by lazy {
        DefaultLoadControl()
    }
    /**
     * Refilled on each STATE_READY from the track selector; each entry holds an Int, the label
     * shown in the quality dialog, and the parameters applied when that label is picked.
     */
    private var qualityList = ArrayList<Triple<Int, String, TrackSelectionParameters.Builder>>()
    /**
     * One builder shared by setUpQualityList, which sets its items, and openPopup, which creates a
     * dialog from it; before the first STATE_READY it has no items.
     */
    private val alertDialog: AlertDialog.Builder by lazy {
        AlertDialog.Builder(this)
    }

    // QUALITY SELECTION
    private var checkedItem = intArrayOf(0)
    /**
     * The 15-second increments configure the player's own seek-back and seek-forward commands; the
     * custom rewind and forward buttons move by the same amount with seekTo. The first access
     * builds the player with the SD-capped selector.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(15_000)
            .setSeekForwardIncrementMs(15_000)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
    }
    /**
     * Binds the custom controller layout inside the PlayerView, giving typed access to its buttons
     * and time bar.
     */
    private val playerBinding: ExoPlaybackControlViewzBinding by lazy {
        ExoPlaybackControlViewzBinding.bind(binding.exoPlayer)
    }
    /**
     * Holds the speed menu only; openPopup creates a separate window for the main settings menu.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(this)
    }
    /**
     * Last resume position read from watch history, in milliseconds; it keeps its previous value
     * when no history row exists.
     */
    private var resumeWV = 0L
    /**
     * PDFs for this lecture with their downloaded flags; updatePdfData posts it to the view
     * model's pdfList.
     */
    private var mPdfList = mutableListOf<NewPdfDownload>()
    /**
     * Key for watch-history rows, read by getResumeFromDB and written by setVideoViewedData. It
     * comes from the cipher_id extra first and later from cipher_video_id in the response.
     */
    private var mVideoCipherId = ""
    private var mVideoCipherToken = ""
    private val playerViewModel: PlayerViewModel by viewModels()
    private val mWatchScreenViewModel: WatchScreenViewModel by viewModels()
    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    /**
     * Replaced by each lecture-detail emission; UI and analytics methods read it when they run, so
     * they reflect the latest response.
     */
    private var data = LiveCourseLectureDetail()
    /**
     * A single sheet reused by showMoreVideos; the moreVideos observer dismisses it before
     * navigating.
     */
    private val bottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    /**
     * Runs the exoTotalPlayed loop. onResume clears it before restarting, so only one loop runs;
     * onStop, the home callbacks and onDestroy also clear it.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Holds the near-end more-videos callback scheduled by the player listener; a new schedule
     * replaces it, and onDestroy removes it.
     */
    private val moreVideosHandler = Handler(Looper.getMainLooper())
    /**
     * Seconds counted while playing, one per exoTotalPlayed tick; it is reset to 0 after each
     * VIDEO_VIEWED report and on a home press.
     */
    private var exoPlayed = 0
    private val fbAnalytics: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(this)
    }
    private val mUserService: UserService by lazy {
        UserService(this)
    }

    /**
     * Gates the exoTotalPlayed count. onResume sets it, the player listener follows the ready
     * state and playWhenReady, and onPause clears it in video mode.
     */
    private var isPlayed = false

    /**
     * Drives timeTracking from onCreate until onDestroy; unlike handler, it is not stopped in
     * onStop.
     */
    private val timeTracker: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Playback seconds divisible by five, sampled by timeTracking. sendPreviousVideoData sends the
     * whole list as text, for example "[5, 10, 15]", and nothing in this class clears it.
     */
    private var trackedSeconds = ArrayList<Int>()
    /**
     * Calls go through ?. on this nullable value, so a null instance simply skips Mixpanel
     * tracking.
     */
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(MyApplication.getInstance(), "MIXPANEL_PROJECT_TOKEN", true)
    }
    /**
     * Shared by every setVideoViewedData call, which adds attributes to it each time; the
     * JSONObject and Bundle there are new on every call.
     */
    private val properties: Properties by lazy {
        Properties()
    }

    /**
     * Sets the window flags and the black status bar before super.onCreate. The rest wires the
     * click listeners, may start playback early from the intent, and begins the lecture fetch
     * through viewModelObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for as long as this window is shown.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.apply {
            statusBarColor = ContextCompat.getColor(this@LiveCourseWatchScreenActivity, com.garrirex.R.color.black)
            // Clears the light-status-bar bit so the status icons draw light on the black bar.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        }
        super.onCreate(savedInstanceState)
        inflate = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Registered here and removed in onDestroy; onDownloadsChanged receives changes to every
        // download and filters them by URI.
        DownloadUtil.getDownloadTracker(this).addListener(this)
        // Inflated without a parent so openSpeedPopup can set it as the popup's content.
        view = inflate!!.inflate(com.garrirex.R.layout.speed_popup, null)

        // Playback starts here before the lecture detail arrives. `data` is still the default
        // instance, so the tag is null whenever its name is null.
        // The lecture lists send a stream's URL as "youtube_id".
        val recordingUrl = intent.getStringExtra("recording_url").takeUnless { it.isNullOrEmpty() } ?: intent.getStringExtra("youtube_id")
        // Without a URL in the intent, playback waits for the lecture observer, which builds the
        // media item from tp_video_id.
        if (!recordingUrl.isNullOrEmpty()) {
            // initIntroVideo looks up the resume position by mVideoCipherId through its default
            // argument, so the id has to be set before that call.
            if (!intent.getStringExtra("cipher_id").isNullOrEmpty()) {
                mVideoCipherId = intent.getStringExtra("cipher_id")!!
            }

            mediaItem = MediaItem.Builder().setUri(recordingUrl)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(
                    data.name?.let {
                        MediaItemTag(
                            -1, it, data.teacher_banner!!, data.tp_video_id,
                            data.teacher_name!!, data.course_name!!, data.subject
                        )
                    }
                )
                .build()

            // Called without an argument, so the start position comes from getResumeFromDB.
            initIntroVideo()
        }

        // The moreVideos observer passes this flag when it relaunches the screen, so a landscape
        // session reopens in landscape.
        if (intent.getBooleanExtra("Orientation", false)) {
            showFullScreen(intent.getBooleanExtra("Orientation", false))
        }
        // Opens the sections sheet, sized to the current screen height, with the headings in data
        // as of the tap.
        playerBinding.tvSegName.setOnClickListener{
            VideoSegmentActivity(
                binding.clParent.height,
                data.sections_heading,
                data.sections_subheading
            ).show(supportFragmentManager, "ModalBottomSheet")
        }
        binding.exoProgressHorizontal.showScrubber()
        // Seeds the stored orientation so the first onConfigurationChanged can tell whether the
        // orientation really changed.
        currentOrientation = resources.configuration.orientation
        binding.documentsLL.setOnClickListener {
            Utils.vibrate(this,50)
            openDocuments()
        }

        binding.commentsLl.setOnClickListener {
            Utils.vibrate(this@LiveCourseWatchScreenActivity,50)
            openComments()
        }

        binding.doubtsLL.setOnClickListener {
            openDoubts()
            Utils.vibrate(this@LiveCourseWatchScreenActivity,50)
        }
        binding.downloadLL.setOnClickListener {
            Utils.vibrate(this@LiveCourseWatchScreenActivity,50)
            downloadVideo()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopBackgroundAppsMusic()
        }

        // Both slugs reach the view model before viewModelObserver starts the fetch, so the fetch
        // sees them.
        if (intent.hasExtra(getString(R.string.course_slug))) {
            mWatchScreenViewModel.courseSlug.value =
                intent.getStringExtra(getString(R.string.course_slug))
        }

        if (intent.hasExtra(getString(R.string.class_slug))) {
            mWatchScreenViewModel.classSlug.value =
                intent.getStringExtra(getString(R.string.class_slug))
        }

        // Starts the lecture fetch and attaches all observers; it must follow the slug assignments
        // above.
        viewModelObserver()
        binding.clQuizParent.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Makes onResume refetch the lecture. It also makes the response only rebind data,
            // skipping the player setup, VIDEO_PLAY, setData and the PDF list.
            isQuizClicked = true
            // Routes to the web quiz, the result screen or the start dialog, depending on
            // quiz_data.
            openFragment()
        }
        // Starts the one-second sampling loop, which runs until onDestroy.
        timeTracking()
    }

    // Every second, records the playback second when it is a multiple of five
    private fun timeTracking() {
        // Example: at position 10 400 ms with playWhenReady true, sec is 10 and is recorded; at 11
        // 400 ms nothing is recorded. A stall on second 10 while still set to play records 10
        // again on each tick. At speeds above 1x, some multiples of five can fall between ticks.
        timeTracker.postDelayed({
            val secLong =
                TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
            val sec = secLong.toInt()
            if (sec % 5 == 0 && player.playWhenReady && secLong > 0) {
                trackedSeconds.add(sec)
            }
            // Re-posts itself, so one loop keeps running until onDestroy removes timeTracker's
            // callbacks.
            timeTracking()
        }, 1000)
    }

    /**
     * Does nothing when the lecture has no quiz_data. Otherwise the subject is first copied into
     * quiz_data so the quiz screens receive it.
     */
    private fun openFragment() {
        if (data.quiz_data != null) {
            if (!data.subject.isNullOrEmpty()) {
                data.quiz_data?.subject = data.subject
            }
            // A web URL takes priority. Otherwise an attended quiz opens its result by slug, and
            // an unattended one opens the confirm dialog.
            if (!data.quiz_data?.webview_url.isNullOrEmpty()) {
                val intent = Intent(this@LiveCourseWatchScreenActivity, WebViewActivity::class.java)
                intent.putExtra("web_url", data.quiz_data?.webview_url)
                startActivity(intent)
            } else if (data.quiz_data!!.is_quiz_attended) {
                val intent = Intent(this@LiveCourseWatchScreenActivity, QuizResultActivity::class.java)
                intent.putExtra("slug", data.quiz_data!!.slug)
                intent.putExtra("ScreenName", "livecourse")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            } else {
                val openQuizFragment =
                    QuizConfirmFragment.newInstance(data.quiz_data)
                openQuizFragment.apply {
                    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme)
                    isCancelable = true
                    show(supportFragmentManager, null)
                }
            }
        }

    }

    /**
     * Starts the lecture fetch and then observes the view models; each observer is tied to this
     * activity's lifecycle.
     */
    private fun viewModelObserver() {
        mWatchScreenViewModel.getLecturePdfDetails()
        // A true value asks for storage permission; false is ignored.
        mWatchScreenViewModel.isStoragePermission.observe(this) {
            if (it) {
                Utils.requestStoragePermission(this)
            }
        }
        // Percent values from the progress flow started in onDownloadsChanged; nulls are skipped.
        playerViewModel.downloadPercent.observe(this) {
            if (it != null) {
                onProgress(it)
            }
        }
        // A triple of duration, buffered position and current position in milliseconds, pushed
        // once a second by exoTotalPlayed while playing.
        playerViewModel.updateProgress.observe(this) {
            if (it != null) {
                binding.exoProgressHorizontal.apply {
                    setDuration(it.first)
                    setBufferedPosition(it.second)
                    setPosition(it.third)
                }
            }
        }
        // A pick from either more-videos list. The first item holds the target lecture, and the
        // third is the orientation flag passed on as Orientation.
        mWatchScreenViewModel.moreVideos.observe(this) {
            bottomSheet.dismiss()
            if (it.first != null) {
                Analytics().moreVideos(
                    it.first?.heading ?: "",
                    data.teacher_name.toString(),
                    data.subject,
                    mIsDownloaded,
                    data.course_id,
                    data.course_name,
                    data.chapter_name,it.second
                )
                startActivity(
                    Intent(this, LiveCourseWatchScreenActivity::class.java)
                        .putExtra(getString(R.string.course_slug), it.first?.course_slug)
                        .putExtra(getString(R.string.class_slug), it.first?.class_slug)
                        .putExtra("Orientation",it.third)
                )
                // Closes this lecture so that back from the new one does not return here.
                finish()
            }
        }

        // Receiving API Response
        mWatchScreenViewModel.liveCourseLectureDetail.observe(this)
        { liveCourseLectureDetail ->
            if (liveCourseLectureDetail != null) {
                // From here on, methods that read data, mVideoCipherId and mVideoId see this
                // lecture.
                data = liveCourseLectureDetail
                mVideoCipherId = data.cipher_video_id!!
                mVideoId = data.class_id

                // Only a lecture with a stream URL gets the player setup, action buttons, download
                // state and VIDEO_PLAY.
                if (data.tp_video_id.isNotEmpty()){
                    exoUrl = data.tp_video_id
                    // Skipped when onCreate already started playback from the intent URL, so the
                    // stream is not restarted.
                    if (!::mediaItem.isInitialized) {
                        mediaItem =
                            MediaItem.Builder().setUri(Uri.parse(exoUrl))
                                .setMimeType(MimeTypes.APPLICATION_M3U8)
                                .setTag(
                                    data.name?.let {
                                        MediaItemTag(
                                            -1, it, data.teacher_banner!!, data.tp_video_id,
                                            data.teacher_name!!, data.course_name!!, data.subject
                                        )
                                    }
                                )
                                .build()

                        initIntroVideo()
                    }
                    // setPlayerDetail adds listeners, so the refetch after a quiz must not call it
                    // again, or each listener would be registered twice.
                    if (!isQuizClicked) {
                        setPlayerDetail() // for player detail
                    }
                    binding.commentsLl.show()
                    binding.doubtsLL.show()
                    binding.downloadLL.show()
                    // Restores the download button when the screen opens by replaying this media
                    // item's stored download, if there is one, through onDownloadsChanged.
                    val downloads: HashMap<Uri, Download> = DownloadUtil.getDownloadTracker(this).downloads
                    val download = downloads[mediaItem.localConfiguration?.uri!!]
                    if (download != null) {
                        onDownloadsChanged(download)
                    }
                    // The audio-only toggle is shown only when an audio URL exists.
                    if (data.audio_to_play.isNullOrEmpty()  == false) {
                        playerBinding.imgAudioOnly.show()
                        if (data.audio_default_image.isNullOrEmpty() == false) {
                            Glide.with(this).load(data.audio_default_image)
                                .into(object : CustomTarget<Drawable>(){
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                })

                        }
                    }
                    // Reports the seconds played so far before switching; sendPreviousVideoData
                    // reads isOnlyAudio, so the report carries the mode that was playing.
                    playerBinding.imgAudioOnly.setOnClickListener {
                        sendPreviousVideoData()
                        audioVideoSwitch()
                    }
                    if (!isQuizClicked) {
                        startVideoAnalytics()
                    }
                }
                watchHistoryViewModel.data.value = data.sections

                if (!data.quiz_data?.icon_image.isNullOrEmpty()) {
                    Glide.with(this).load(data.quiz_data?.icon_image)
                        .error(R.drawable.ic_cardquiz_logo).into(binding.imgQuizLogo)
                }


                // subject_color must be a string Color.parseColor accepts, such as "#1E88E5"; any
                // other string makes it throw IllegalArgumentException.
                if (data.subject.isNotEmpty()) {
                    binding.tvSubject.show()
                    binding.tvSubject.text = data.subject

                    if (!data.subject_color.isNullOrEmpty()) {
                        binding.tvSubject.setTextColor(Color.parseColor(data.subject_color))
                    }
                } else {
                    binding.tvSubject.hide()
                }
                // The first banner goes on the controller's more-videos button, and the whole list
                // goes into rvMoreVideos, the panel that landScapeMoreVideos slides up.
                if (!liveCourseLectureDetail.other_videos_section.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(liveCourseLectureDetail.other_videos_section!![0].banner)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .into(playerBinding.imgMoreVideos)
                    binding.MoreVideosLL.show()
                    binding.rvMoreVideos.adapter =
                        RecordedMoreVideosAdapter(
                            liveCourseLectureDetail.other_videos_section!!,
                            mWatchScreenViewModel
                        )
                }
                // Shows the documents button early; the non-quiz branch below can hide it again.
                if (data.pdf_count > 0){
                    binding.documentsLL.visibility = View.VISIBLE
                }
                playerBinding.tvName.text = data.name
                // After a quiz, only the binding is refreshed, so the quiz status on screen
                // updates without resetting the PDFs or the course id.
                if (isQuizClicked) {
                    isQuizClicked = false
                    binding.data = data
                } else {
                    isQuizClicked = false
                    binding.data = data
                    setData()
                    // An empty view-model list clears the local copy, so the lecture's pdf_list is
                    // loaded again below.
                    if (mWatchScreenViewModel.pdfList.value.isNullOrEmpty()) {
                        mPdfList = mutableListOf()
                    }
                    // When a list is already held, the button is hidden, which overrides the
                    // pdf_count check above.
                    if (mPdfList.size == 0) {
                        if (data.pdf_list?.size!! > 0) {
                            binding.documentsLL.visibility = View.VISIBLE
                            // Copying into a mutable list lets updatePdfData set the downloaded
                            // flags in place.
                            mPdfList = data.pdf_list!!.toMutableList()
                            updatePdfData()
                            mWatchScreenViewModel.chapterName.postValue(data.chapter_name)
                        } else {
                            binding.documentsLL.visibility = View.GONE
                        }
                    } else {
                        binding.documentsLL.visibility = View.GONE
                    }
                }
            }
            // Runs for every emission, null included, and opens the comments tab with the current
            // data.
            openDoubtsAndCommentsFragment()
        }
        // Logs PDF_DOWNLOADED with the same fields to MoEngage, Firebase and Mixpanel. Here the
        // teacher and subject come from intent extras rather than from data, and they are added
        // only when those extras exist.
        mWatchScreenViewModel.downloadPdfData.observe(this) {
            val properties = Properties()
            val bundle = Bundle()
            val jsonObject = JSONObject()
            val userService = UserService()
            bundle.apply {
                putString("Class", userService.streamName)
                putString("Board", userService.languageName)
                putString("version_name", BuildConfig.VERSION_NAME)
                putString("ScreenName", "LiveCourseWatchScreenActivity")
            }
            jsonObject.apply {
                put("Class", userService.streamName)
                put("Board", userService.languageName)
                put("version_name", BuildConfig.VERSION_NAME)
                put("ScreenName", "LiveCourseWatchScreenActivity")
            }
            properties.apply {
                addAttribute("Class", userService.streamName)
                    .addAttribute("Board", userService.languageName)
                    .addAttribute("version_name", BuildConfig.VERSION_NAME)
                    .addAttribute("ScreenName", "LiveCourseWatchScreenActivity")
                    .addAttribute("class_id", it.class_id)
                    .addAttribute("CourseId", it.subcourse_id)
                    .addAttribute("UniquePdfId", it.uniqueID)
                    .addAttribute("CourseName", data.course_name)
                    .addAttribute("PdfDownloaded", true)
                    .addAttribute("SectionName", it.sectionName!!)
                    .addAttribute("LectureName", it.lectureName!!)
                    .addAttribute("Type", "livecourse_pdf")
            }
            if (intent.getStringExtra("teacher_name") != null) {
                bundle.putString("TeacherName", intent.getStringExtra("teacher_name")!!)
                jsonObject.put("TeacherName", intent.getStringExtra("teacher_name")!!)
                properties.addAttribute("TeacherName", intent.getStringExtra("teacher_name")!!)
            }
            if (intent.getStringExtra("Subject") != null) {
                bundle.putString("Subject", intent.getStringExtra("Subject")!!)
                jsonObject.put("Subject", intent.getStringExtra("Subject")!!)
                properties.addAttribute("Subject", intent.getStringExtra("Subject")!!)
            }
            MoEAnalyticsHelper.trackEvent(this, "PDF_DOWNLOADED", properties)
            bundle.apply {
                putString("CourseName", data.course_name)
                putBoolean("PdfDownloaded", true)
                putString("SectionName", it.sectionName!!)
                putString("LectureName", it.lectureName!!)
                putString("Type", "livecourse_pdf")
                putInt("UniquePdfId", it.uniqueID)
                putInt("class_id", it.class_id)
                putInt("CourseId", it.subcourse_id)
            }
            firebaseAnalytics.logEvent("PDF_DOWNLOADED", bundle)
            jsonObject.apply {
                put("CourseName", data.course_name)
                put("PdfDownloaded", true)
                put("SectionName", it.sectionName!!)
                put("LectureName", it.lectureName!!)
                put("Type", "livecourse_pdf")
                put("class_id", it.class_id)
                put("CourseId", it.subcourse_id)
                put("UniquePdfId", it.uniqueID)
            }
            mMixpanelAPI?.track("PDF_DOWNLOADED", jsonObject)
        }
    }


    /**
     * Downloads of other URIs are ignored. Only a completed download of exoUrl marks this screen
     * downloaded; its queued, failed, removing and restarting states reset the UI to "download".
     */
    override fun onDownloadsChanged(download: Download) {
        Timber.d("DATA>>> "+download.state)
        if (download.request.uri.toString() != exoUrl) return
        when (download.state) {
            // Starts the view model's progress flow for this URI; its percent values reach
            // onProgress through the downloadPercent observer.
            Download.STATE_DOWNLOADING -> {
                playerViewModel.startFlow(this, download.request.uri)
                binding.dnldTV.text = getString(R.string.downloading)
                onProgress(download.percentDownloaded)
            }
            Download.STATE_COMPLETED -> {
                if (download.request.uri.toString() == exoUrl) {
                    onCompleted()

                }

            }
            // A stopped download keeps the in-progress flag set, through onPaused.
            Download.STATE_STOPPED -> {
                onPaused()
            }
            else -> {
                onDeleted()
            }
        }
    }

    /**
     * Each emission of the downloaded-PDF table marks the entries of mPdfList whose uniqueID
     * matches, then posts the list. Flags are only ever set to true here. The nested loop costs
     * the product of the sizes; for example, 3 downloads against 4 PDFs is 12 checks.
     */
    private fun updatePdfData() {
        pdfDownloadViewModel.allDownloadedPdfs.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (i in it.indices) {
                    for (j in mPdfList.indices) {
                        if (mPdfList[j].uniqueID == it[i].uniqueID) {
                            mPdfList[j].isPdfDownlaoded = true
                        }
                    }
                }
            }
            // Posted even when there are no downloads, so the view model still receives the
            // current list.
            mWatchScreenViewModel.pdfList.postValue(mPdfList)
        }
    }

    /**
     * Replaces the container with a new fragment for the given tab, built from the current data.
     * With no back-stack entry, back leaves the screen instead of undoing a tab switch.
     */
    private fun openDoubtsAndCommentsFragment(type: String = "comments") {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.animate_slide_left_enter,
            R.anim.animate_slide_out_right
        ).replace(
            binding.fragment.id,
            DoubtsCommentsFragment.newInstance(type,data)
        ).disallowAddToBackStack().commit()
    }

    /**
     * Rebuilds the dialog items from qualityList on each STATE_READY. checkedItem keeps the last
     * pick, so the dialog reopens with it selected. Picking an item applies that entry's
     * parameters to trackSelector and closes the dialog.
     */
    private fun setUpQualityList() {
        val list = mutableListOf<String>()
        for (i in qualityList) {
            list.add(i.second)
        }
        alertDialog.apply {
            setTitle("Choose Video Quality")
            // checkedItem is a one-element array so that this lambda can change it.
            setSingleChoiceItems(list.toTypedArray(), checkedItem[0]) { dialog, which ->
                checkedItem[0] = which
                if (data.name != null) {
                    Analytics().qualityChanged(qualityList[which].second, data.name!!)
                }
                val params = qualityList[which].third
                trackSelector.setParameters(params.build())
                dialog.dismiss()
            }
        }
    }

    /**
     * Passes the course_id extra to the view model when it is present; otherwise the view model's
     * existing value stays.
     */
    private fun setData() {
        if (intent.hasExtra(getString(R.string.course_id))) {
            mWatchScreenViewModel.courseId =
                intent.getIntExtra(getString(R.string.course_id), 0)
        }
    }

    /**
     * Audio mode uses a fixed-height resize mode. Switching back passes the current position to
     * initIntroVideo, so video resumes where the audio was rather than at the stored resume point.
     */
    private fun audioVideoSwitch() {
        if (!isOnlyAudio) {
            Analytics().liveCourseAudioEnabled(data, "AUDIO_ENABLED")
            showToast("Audio only is on")

            binding.exoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            // Replaces the video source with the audio URL at the same position.
            initAudioPlayer()
        } else {
            Analytics().liveCourseAudioEnabled(data, "AUDIO_DISABLED")
            binding.exoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            showToast("Audio only is off")
            initIntroVideo(player.currentPosition)

        }

    }

    /**
     * One VIDEO_PLAY event per lecture opened (not for the refetch after a quiz), sent to four
     * SDKs with the same fields. Type is added to the bundle last.
     */
    private fun startVideoAnalytics() {
        // The JSONObject goes to Mixpanel, the Bundle to both Firebase and Facebook, and the
        // Properties to MoEngage.
        val jsonObject = JSONObject()
        jsonObject.put("VideoId", mVideoId)
        jsonObject.put("VideoName", data.name)
        jsonObject.put("VideoDownloaded", mIsDownloaded)
        jsonObject.put("Type", "livecourse")
        jsonObject.put("TeacherName", data.teacher_name)
        jsonObject.put("Subject", data.subject)
        jsonObject.put("Class", mUserService.streamName)
        jsonObject.put("Board", mUserService.languageName)

        val bundle = Bundle()
        bundle.putInt("VideoId", mVideoId)
        bundle.putString("VideoName", data.name)
        bundle.putBoolean("VideoDownloaded", mIsDownloaded)
        bundle.putString("TeacherName", data.teacher_name)
        bundle.putString("Subject", data.subject)
        bundle.putString("Class", mUserService.streamName)
        bundle.putString("Board", mUserService.languageName)

        val videoPlayProperties = Properties()
            .addAttribute("VideoId", mVideoId)
            .addAttribute("VideoName", data.name)
            .addAttribute("VideoDownloaded", mIsDownloaded)
            .addAttribute("Type", "livecourse")
            .addAttribute("TeacherName", data.teacher_name)
            .addAttribute("Subject", data.subject)
            .addAttribute("Class", mUserService.streamName)
            .addAttribute("Board", mUserService.languageName)
        jsonObject.put("CourseId", data.course_id)
        videoPlayProperties.addAttribute("CourseId", data.course_id)
        bundle.putInt("CourseId", data.course_id)

        // CourseName is left out of all three payloads when it is null.
        if (data.course_name != null) {
            bundle.putString("CourseName", data.course_name)
            videoPlayProperties.addAttribute("CourseName", data.course_name)
            jsonObject.put("CourseName", data.course_name)
        }
        bundle.putString("ChapterName", data.chapter_name)
        jsonObject.put("ChapterName", data.chapter_name)
        videoPlayProperties.addAttribute("ChapterName", data.chapter_name)

        // ScreenName is the caller's from extra; it is absent when the screen was opened without
        // that extra.
        if (intent.hasExtra("from")) {
            jsonObject.put("ScreenName", intent.getStringExtra("from")!!)
            bundle.putString("ScreenName", intent.getStringExtra("from")!!)
            videoPlayProperties.addAttribute("ScreenName", intent.getStringExtra("from")!!)
        }
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        jsonObject.put("version_name", BuildConfig.VERSION_NAME)
        videoPlayProperties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        bundle.putString("Type", "livecourse")
        firebaseAnalytics.logEvent("VIDEO_PLAY", bundle)
        fbAnalytics.logEvent("VIDEO_PLAY", bundle)
        mMixpanelAPI?.track("VIDEO_PLAY", jsonObject)
        MoEAnalyticsHelper.trackEvent(this, "VIDEO_PLAY", videoPlayProperties)
    }

    /**
     * Last orientation seen, set in onCreate and updated in onConfigurationChanged. The fullscreen
     * button and the back press read it to choose the next orientation.
     */
    private var currentOrientation = 0
    /**
     * Reports the session to the server unless the activity is finishing. finalProgress is read
     * before setVideoViewedData resets exoPlayed, so the server payload still carries it. Example:
     * 42 seconds played, a duration of 1 800 000 ms and a position of 600 000 ms give totalPlayed
     * 42, totalCovered 42, Duration "1800" and currentTime "600".
     */
    private fun sendPreviousVideoData() {
        if (!this.isFinishing) {
            val sentData = JsonObject()
            val finalProgress = exoPlayed
            val totalDuration =
                TimeUnit.MILLISECONDS.toSeconds(player.duration)
            val currentTime =
                TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
            // VIDEO_VIEWED and the watch-history row need a loaded lecture and at least one
            // counted second.
            if (mVideoId != 0 && finalProgress > 0) {
                setVideoViewedData(finalProgress, finalProgress, totalDuration, "Exo_Player")
            }
            if (finalProgress > 0) {
                sentData.addProperty("totalPlayed", finalProgress)
                sentData.addProperty("totalCovered", finalProgress)
            }
            sentData.addProperty("Time_Tracking", trackedSeconds.toString())


            // A Long's string is never empty, so Duration and currentTime are added exactly when
            // finalProgress is above zero.
            if (finalProgress > 0 && totalDuration.toString().isNotEmpty()) {
                sentData.addProperty(
                    "Duration",
                    totalDuration.toString()
                )
            }
            if (finalProgress > 0 && currentTime.toString().isNotEmpty()) {
                sentData.addProperty(
                    "currentTime",
                    currentTime.toString()
                )
            }

            if (isOnlyAudio) {
                sentData.addProperty("PlayerType", "Audio")
            } else {
                sentData.addProperty("PlayerType", "Video")
            }
            if (intent.hasExtra("sublivecourse_id")) {
                sentData.addProperty("sublivecourse_id", intent.getIntExtra("sublivecourse_id", 0))
            }
            // Nothing is sent until the lecture detail has set mVideoId, so leaving before the
            // response arrives sends no report.
            if (mVideoId != 0) {
                sentData.addProperty("id", mVideoId.toString())
                sentData.addProperty("language_slugs", mUserService.languageSlug)
                mWatchScreenViewModel.sendDataToServer(sentData)
            }
        }
    }

    // Counts played seconds and refreshes the horizontal progress bar once a second
    private fun exoTotalPlayed() {
        // Both isPlayed and player.isPlaying must hold, so paused, buffering and background time
        // is not counted. Example: 90 seconds of playback raise exoPlayed to 90.
        handler.postDelayed({
            if (isPlayed && player.isPlaying) {
                Timber.d("Exoplayed>>>> $exoPlayed")
                exoPlayed++
                playerViewModel.updateProgress.value = Triple(player.duration,player.bufferedPosition, player.currentPosition)

            }
            // Re-posts itself every second until removeCallbacksAndMessages on handler stops it.
            exoTotalPlayed()
        }, 1000)
    }

    /**
     * Logs VIDEO_VIEWED with the same fields to Firebase, Mixpanel, MoEngage and Facebook. It then
     * saves a watch-history row with the current position for resuming and resets exoPlayed.
     * totalPlayed and totalCovered go through toString().toInt(), so a value that does not print
     * as an integer throws NumberFormatException.
     */
    private fun setVideoViewedData(
        totalPlayed: Any?,
        totalCovered: Any?,
        duration: Long,
        playerName: String
    ) {
        properties.addAttribute("VideoId", mVideoId)
            .addAttribute("VideoName", data.name)
            .addAttribute("Player", playerName)
        val jsonObject = JSONObject()
        val bundle = Bundle()
        jsonObject.put("VideoId", mVideoId)
        jsonObject.put("VideoName", data.name)
        jsonObject.put("TeacherName", data.teacher_name)
        jsonObject.put("Subject", data.subject)
        jsonObject.put("Player", playerName)
        if (totalPlayed != null && totalPlayed.toString().isNotEmpty()) {
            jsonObject.put("TotalPlayed", totalPlayed.toString().toInt())
            bundle.putInt("TotalPlayed", totalPlayed.toString().toInt())
            properties.addAttribute(
                "TotalPlayed",
                totalPlayed.toString().toInt()
            )
        }
        if (totalCovered != null && totalCovered.toString().isNotEmpty()) {
            jsonObject.put("TotalCovered", totalCovered.toString().toInt())
            bundle.putInt("TotalCovered", totalCovered.toString().toInt())
            properties.addAttribute(
                "TotalCovered",
                totalCovered.toString().toInt()
            )
        }
        if (isOnlyAudio) {
            jsonObject.put("PlayerType", "Audio")
            bundle.putString("PlayerType", "Audio")
            properties.addAttribute("PlayerType", "Audio")
        } else {
            jsonObject.put("PlayerType", "Video")
            bundle.putString("PlayerType", "Video")
            properties.addAttribute("PlayerType", "Video")
        }
        jsonObject.put("Duration", duration)
        bundle.putLong("Duration", duration)
        properties.addAttribute("Duration", duration)
        jsonObject.put("VideoDownloaded", mIsDownloaded)
        properties.addAttribute("VideoDownloaded", mIsDownloaded)
        jsonObject.put("Type", "livecourse")
        properties.addAttribute("Type", "livecourse")
        bundle.putInt("VideoId", mVideoId)
        jsonObject.put("CourseId", data.course_id)
        properties.addAttribute("CourseId", data.course_id)
        bundle.putInt("CourseId", data.course_id)

        if (data.course_name != null) {
            bundle.putString("CourseName", data.course_name)
            properties.addAttribute("CourseName", data.course_name)
            jsonObject.put("CourseName", data.course_name)
        }
        if (data.class_status != null) {
            bundle.putString("ClassStatus", data.class_status)
            properties.addAttribute("ClassStatus", data.class_status)
            jsonObject.put("ClassStatus", data.class_status)
        }
        bundle.putString("VideoName", data.name)
        bundle.putBoolean("VideoDownloaded", mIsDownloaded)
        bundle.putString("TeacherName", data.teacher_name)
        bundle.putString("Subject", data.subject)
        bundle.putString("Player", playerName)

        if (intent.getStringExtra("from") != null) {
            jsonObject.put("ScreenName", intent.getStringExtra("from")!!)
            bundle.putString("ScreenName", intent.getStringExtra("from")!!)
            properties.addAttribute("ScreenName", intent.getStringExtra("from")!!)
            // The Url attribute is added only for sessions opened from a link, and only to the
            // MoEngage properties.
            if (intent.getStringExtra("from")!! == "link") {
                properties.addAttribute("Url", intent.getStringExtra("link")!!)
            }
        }
        properties.addAttribute("TeacherName", data.teacher_name)
            .addAttribute("Subject", data.subject)
        bundle.putString("Type", "livecourse")
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        jsonObject.put("version_name", BuildConfig.VERSION_NAME)
        properties.addAttribute("version_name", BuildConfig.VERSION_NAME)
        bundle.putString("ChapterName", data.chapter_name)
        jsonObject.put("ChapterName", data.chapter_name)
        properties.addAttribute("ChapterName", data.chapter_name)
        firebaseAnalytics.logEvent("VIDEO_VIEWED", bundle)
        mMixpanelAPI?.track("VIDEO_VIEWED", jsonObject)
        MoEAnalyticsHelper.trackEvent(this, "VIDEO_VIEWED", properties)
        fbAnalytics.logEvent("VIDEO_VIEWED", bundle)
        // Percent watched, by integer division. Example: position 450 000 ms out of 1 800 000 ms
        // gives 45 000 000 / 1 800 000 = 25.
        var percentage = 0

        try {
            percentage = ((player.currentPosition * 100 / player.duration).toInt())
        } catch (e: ArithmeticException) {
            // duration is zero; keep 0 percent
        }
        // Keyed by mVideoCipherId, the same id getResumeFromDB looks up; the position is stored as
        // text in milliseconds.
        watchHistoryViewModel.insert(
            WatchHistory(
                mVideoCipherToken, percentage,
                data.subject,
                mVideoCipherId,
                player.duration.toString(),
                player.currentPosition.toString(),
                data.teacher_name!!,
                data.teacher_banner!!,
                data.course_slug!!,
                data.name!!,
                "livecourse",
                null,
                null,
                Date().time
            )
        )
        // Resets the counter so the next report covers only the seconds played after this one.
        exoPlayed = 0
    }


    /**
     * True while the audio-only source is playing. It decides PlayerType in reports, whether
     * onPause keeps playing, and the audio animation.
     */
    private var isOnlyAudio = false
    /**
     * Set by a quiz tap and cleared by the next lecture response; while it is set, onResume
     * refetches the lecture.
     */
    private var isQuizClicked = false

    /**
     * Each time the screen returns, this restarts counting and re-arms the one-time home report.
     */
    override fun onResume() {
        super.onResume()
        if (!player.isPlaying) {
            playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
        } else {
            playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)

        }
        isPlayed = true
        isSent = false
        // Clears any earlier loop first, so exoTotalPlayed never runs twice and never counts two
        // seconds per second.
        handler.removeCallbacksAndMessages(null)
        exoTotalPlayed()
        // Refetches after the quiz screens so the quiz status in data is current.
        if (isQuizClicked) {
            mWatchScreenViewModel.getLecturePdfDetails()
        }
        setFirebaseScreen()
    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "WATCH_VIDEO_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCourseWatchScreenActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Pauses and reports once per visit: isSent blocks a second report until onResume clears it.
     * The counter loop also stops, so background time is not counted.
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
     * Same handling as onHomePressed, for a long press.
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
     * Builds a media item for exoUrl, separate from the one playing, with a tag that carries
     * mVideoCipherId. A finished download offers Delete. Otherwise the tracker opens its download
     * dialog for a new URI, or its menu for a URI it already has.
     */
    private fun downloadVideo() {

        val mediaItem =
            MediaItem.Builder().setUri(Uri.parse(exoUrl)).setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(
                    data.name?.let {
                        MediaItemTag(
                            -1, it, data.teacher_banner!!, mVideoCipherId,
                            data.teacher_name!!, data.course_name!!, data.subject
                        )
                    }
                )
                .build()
        if (DownloadUtil.getDownloadTracker(this).isDownloaded(mediaItem)) {
            Snackbar.make(
                binding.downloadLL,
                "You've already downloaded the video",
                Snackbar.LENGTH_SHORT
            )
                .setAction("Delete") {
                    // Resets the button before asking the tracker to remove the download, so the
                    // UI changes at once.
                    onDeleted()
                    DownloadUtil.getDownloadTracker(this)
                        .removeDownload(mediaItem.localConfiguration?.uri)
                }
                .show()
        } else {
            // This local name hides the lecture data only inside this block; the tag is replaced
            // with a copy made from the current player.duration.
            val data = mediaItem.buildUpon().setTag(
                (mediaItem.localConfiguration?.tag as MediaItemTag).copy(player.duration)
            ).build()
            
            if (!DownloadUtil.getDownloadTracker(this).hasDownload(data.localConfiguration?.uri)) {
                DownloadUtil.getDownloadTracker(this).toggleDownloadDialogHelper(this, data)
            } else {
                DownloadUtil.getDownloadTracker(this).toggleDownloadPopupMenu(this,
                    data.localConfiguration?.uri
                )
            }
            
        }
        // Outside the block, data is the lecture field again, and it is logged for both branches.
        analytics.courseDownloadIcon(data)
    }

    /**
     * Cleared in onResume and set after a home-press report, so each visit sends at most one home
     * report.
     */
    private var isSent = false
    /**
     * Shows the percent as a whole number by truncating it, so 37.8 appears as 37%.
     */
    private fun onProgress(value: Float = 0f) {
        binding.downloadTV.show()
        binding.downloadTV.text = "${value.toInt()}%"
        binding.downloadIV.hide()
        mIsDownloaded = false
        mIsDownloadProgress = true
    }

    /**
     * Returns the button to its download state; it is used for deletion and for every download
     * state that onDownloadsChanged does not name.
     */
    private fun onDeleted() {
        binding.downloadTV.hide()
        binding.downloadIV.show()
        Glide.with(binding.downloadIV.context).load(R.drawable.ic_downloadnew)
            .into(binding.downloadIV)
        binding.dnldTV.text = getString(R.string.download_video)
        mIsDownloaded = false
        mIsDownloadProgress = false
    }

    /**
     * Marks the lecture as downloaded, which later VIDEO_PLAY and VIDEO_VIEWED events report.
     */
    private fun onCompleted() {
        binding.dnldTV.text = getString(R.string.downloaded)
        binding.downloadTV.hide()
        binding.downloadIV.show()
        Glide.with(binding.downloadIV.context).load(R.drawable.ic_downloaded_new)
            .into(binding.downloadIV)
        mIsDownloaded = true
        mIsDownloadProgress = false
        binding.exoView.show()
    }

    /**
     * In audio-only mode, playback continues in the background; video is paused and stops being
     * counted.
     */
    override fun onPause() {
      if (!isOnlyAudio) {
          player.pause()
          player.playWhenReady = false
          isPlayed = false
      }
        super.onPause()
    }


    /**
     * A stopped download keeps mIsDownloadProgress true while the label reads paused.
     */
    private fun onPaused() {
        binding.dnldTV.text = getString(R.string.paused)
        mIsDownloaded = false
        mIsDownloadProgress = true
    }

    /**
     * With false, the window draws under the system bars and hides them, and a swipe shows them
     * briefly. With true, normal insets return and the bars are shown.
     */
    private fun showSystemUi(show: Boolean) {

        if (!show) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, binding.root)
            // Configure the behavior of the hidden system bars.
            windowInsetsController.apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, binding.root)
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Only requests a sensor-following orientation; onConfigurationChanged does the matching
     * layout change.
     */
    private fun showFullScreen(show: Boolean) {
        requestedOrientation = if (show) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Reads and stores the new orientation before super, and rearranges views only when it differs
     * from the last one, so other configuration changes leave the layout alone. Landscape fills
     * the screen with the player and hides the system bars; portrait returns the player to a
     * 180sdp band and shows them.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = newConfig.orientation
        val oldOrientation = currentOrientation
        currentOrientation = newOrientation
        super.onConfigurationChanged(newConfig)
        if (newOrientation != oldOrientation) {
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, the controller's own time bar takes the place of the horizontal
                // bar below the player.
                playerBinding.exoProgress.visible()
                binding.exoProgressHorizontal.invisible()
                playerBinding.clmorevideos.visible()
                binding.audioLottie.resize(200,200)
                Glide.with(this).load(R.drawable.exit_full_screen).into(playerBinding.exoFullscreen)
                runOnUiThread {
                    binding.exoView.layoutParams = (RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    ))
                }
                showSystemUi(false)
            } else {
                Glide.with(this).load(R.drawable.enter_full_sccreen)
                    .into(playerBinding.exoFullscreen)
                playerBinding.exoProgress.gone()
                binding.exoProgressHorizontal.visible()
                playerBinding.clmorevideos.hide()
                // Closes the landscape more-videos panel if it was open.
                binding.rvMoreVideos.slideDown()
                binding.moreVideos.hide()
                binding.audioLottie.resize(140,140)
                runOnUiThread {
                    binding.exoView.layoutParams = (RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, resources.getDimension(
                            com.garrirex.R.dimen._180sdp).toInt()
                    ))
                }
                showSystemUi(true)
            }
        }
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait; a second back then reports the session and
        // leaves.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            showFullScreen(false)
        } else {
            sendPreviousVideoData()
            super.onBackPressed()
        }
    }

    /**
     * Stops all three Handler loops and the download listener, then releases the player; no player
     * call may follow the release.
     */
    override fun onDestroy() {
        super.onDestroy()
        DownloadUtil.getDownloadTracker(this).removeListener(this)
        timeTracker.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        moreVideosHandler.removeCallbacksAndMessages(null)
        player.release()
    }

    private fun openDocuments() {
        val documentsBottomSheetDialog = DocumentsBottomSheetDialog.newInstance()
        documentsBottomSheetDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Documentopen)
        documentsBottomSheetDialog.isCancelable = true
        documentsBottomSheetDialog.show(supportFragmentManager, null)
    }

    /**
     * Highlights the comments tab, dims the doubts tab, and then swaps in a new comments fragment.
     */
    private fun openComments() {
        binding.tvComments.setTextColor(ContextCompat.getColor(this, com.garrirex.R.color.text_dark_blue))
        binding.doubtsTV.setTextColor(ContextCompat.getColor(this, com.garrirex.R.color.textColorTitle))
        binding.ivComment.setImageDrawable(ContextCompat.getDrawable(this, com.garrirex.R.drawable.ic_comment_new))
        binding.doubtsIV.setImageDrawable(ContextCompat.getDrawable(this, com.garrirex.R.drawable.ic_doubtnew))
        Analytics().recordedVideoTabClicked("comments",data)
        openDoubtsAndCommentsFragment("comments")
    }

    /**
     * Mirror of openComments for the doubts tab.
     */
    private fun openDoubts() {
        binding.tvComments.setTextColor(ContextCompat.getColor(this, com.garrirex.R.color.textColorTitle))
        binding.doubtsTV.setTextColor(ContextCompat.getColor(this, com.garrirex.R.color.text_dark_blue))
        binding.ivComment.setImageDrawable(ContextCompat.getDrawable(this, com.garrirex.R.drawable.ic_commentgray))
        binding.doubtsIV.setImageDrawable(ContextCompat.getDrawable(this, com.garrirex.R.drawable.ic_doubt_selected))
        Analytics().recordedVideoTabClicked("doubts",data)
        openDoubtsAndCommentsFragment("doubts")
    }

    /**
     * Serves as initIntroVideo's default argument, so it runs on every call made without a
     * position. Without a stored row, it returns the last value, which starts at 0.
     */
    private fun getResumeFromDB(): Long {
        if (watchHistoryViewModel.isVideoExists(mVideoCipherId)) {
            resumeWV = watchHistoryViewModel.getResumeDuration(mVideoCipherId).toLong()
        }
        return resumeWV
    }

    /**
     * Swaps in the audio URL and seeks to the video's position, so listening continues from the
     * same point. The player instance stays the same, so the listeners added in setPlayerDetail
     * keep working.
     */
    private fun initAudioPlayer() {
        val currentVideo = player.currentPosition
        try {
            player.apply {
                setMediaItem(MediaItem.fromUri(data.audio_to_play!!))
                prepare()
                play()
                playWhenReady = true
                isOnlyAudio = true
                Glide.with(this@LiveCourseWatchScreenActivity).load(R.drawable.ic_video_on)
                    .into(playerBinding.imgAudioOnly)
                binding.exoPlayer.setPlayer(this)
                seekTo(currentVideo)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts video at currentVideo milliseconds, by default the stored resume point. When the
     * tracker has a download request for this URI, it plays the downloaded copy through the
     * read-only data source factory; otherwise it streams.
     */
    private fun initIntroVideo(currentVideo: Long = getResumeFromDB()) {
        isOnlyAudio = false
        Glide.with(this@LiveCourseWatchScreenActivity).load(R.drawable.ic_video_off)
            .into(playerBinding.imgAudioOnly)
        binding.audioLottie.hide()
        // Picks the target from currentOrientation, so the button toggles between the two
        // orientations.
        binding.exoPlayer.setFullscreenButtonClickListener {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                showFullScreen(true)
            } else {
                showFullScreen(false)
            }
        }

        // Play from the offline copy when one has been downloaded
        val downloadRequest = DownloadUtil.getDownloadTracker(this).getDownloadRequest(mediaItem.localConfiguration?.uri)
        val mediaSource =
            if (downloadRequest != null)
                DownloadHelper.createMediaSource(
                    downloadRequest,
                    DownloadUtil.getReadOnlyDataSourceFactory(this)
                )
            else
                DownloadUtil.createMediaSource(this, mediaItem)
        binding.exoPlayer.setPlayer(player)
        initDoubleTapPlayerView()
        binding.ytOverlay.player(player)
        player.apply {
            // false keeps the position instead of resetting it; seekTo then sets the start point.
            setMediaSource(mediaSource,false)
            prepare()
            play()
            playWhenReady = true
            seekTo(currentVideo)
        }
        binding.exoPlayer.hideController()
    }

    /**
     * Does nothing when there are no other videos, and skips showing while the activity is
     * finishing or after its state is saved. The sheet takes the full parent height and gets a new
     * content view each time.
     */
    private fun showMoreVideos() {
        if (!data.other_videos_section.isNullOrEmpty()) {
            Analytics().moreVideosCtaClick("livecourse","Portrait")
            if (!this@LiveCourseWatchScreenActivity.isFinishing && !this@LiveCourseWatchScreenActivity.supportFragmentManager.isStateSaved) {
                val height = binding.clParent.height
                val sheetBinding = ActivityVideoSegmentBinding.inflate(LayoutInflater.from(this))
                bottomSheet.setContentView(sheetBinding.root)
                sheetBinding.tvHeading.text = "See More Videos"
                sheetBinding.tvSubheading.hide()
                val layoutParams: ViewGroup.LayoutParams = sheetBinding.parent.layoutParams
                layoutParams.height = height
                sheetBinding.parent.layoutParams = layoutParams
                sheetBinding.rvBottomSheet.adapter =
                    MoveVideosBottomSheetAdapter(data.other_videos_section!!,mWatchScreenViewModel)
                bottomSheet.show()
            }
        }

    }

    /**
     * Shows a tooltip under the audio-only button, in portrait only; the player listener chooses
     * which showcase message is passed in.
     */
    private fun bubbleShow(message: String) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val builder = Balloon.Builder(baseContext)
                .setArrowSize(10)
                .setText(message)
                .setWidthRatio(0.5f)
                .setMarginTop(10)
                .setArrowPosition(0.7f)
                .setHeight(75)
                .setCornerRadius(8f)
                .setAlpha(1.0f)
                .setFocusable(true)
                .setShowCounts(2)
                .setPreferenceName("Audio")
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.black_transparent)
                .setOverlayPadding(8f)
                .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                .setOnBalloonOutsideTouchListener { _, _ -> }
                .setAutoDismissDuration(2000L)
                .setShouldPassTouchEventToAnchor(true)
                .setTextColorResource(R.color.black)
                .setBackgroundColorResource(R.color.white)
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
            builder.setLifecycleOwner(builder.lifecycleOwner)
            val balloon: Balloon = builder.build()
            playerBinding.imgAudioOnly.showAlignBottom(balloon)
        }
    }

    /**
     * Creates a new settings menu under the settings icon on each call. Quality opens a dialog
     * from the shared builder, which has items only after setUpQualityList has run on STATE_READY;
     * speed opens the speed menu.
     */
    private fun openPopup() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val v: View = inflater.inflate(R.layout.pop_up_menu, null)
        val popupWindow = PopupWindow(this)
        popupWindow.isFocusable = true
        popupWindow.contentView = v
        popupWindow.setBackgroundDrawable(null)
        val quality: TextView = v.findViewById(R.id.tvQuality)
        val speed: TextView = v.findViewById(R.id.tvSpeed)
        popupWindow.showAsDropDown(playerBinding.imgSetting, 20, 10)
        quality.setOnClickListener {
            alertDialog.create().show()
            popupWindow.dismiss()
        }
        speed.setOnClickListener {
            openSpeedPopup()
            popupWindow.dismiss()
        }
    }

    /**
     * Connects the double-tap seek overlay: while its animation runs, the normal controller is
     * turned off and the overlay shown, and both are switched back when the animation ends.
     */
    private fun initDoubleTapPlayerView() {
        binding.ytOverlay.playerView(binding.exoPlayer)
        binding.ytOverlay.performListener(
            object : YouTubeOverlay.PerformListener {
                override fun onAnimationStart() {
                    binding.exoPlayer.useController = false
                    binding.ytOverlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    binding.ytOverlay.visibility = View.GONE
                    binding.exoPlayer.useController = true
                }
            }
        )
        binding.exoPlayer.setDoubleTapDelay(800)
        binding.exoPlayer.controller(binding.ytOverlay)
    }

    /**
     * Adds listeners on each call, which is why the lecture observer skips it on the refetch after
     * a quiz.
     */
    private fun setPlayerDetail() {

        // SeekTo from Section
        watchHistoryViewModel.selectedTime.observe(this)
        { selectedTime ->
            if (selectedTime != -1L) {
                player.seekTo(selectedTime)
                binding.exoPlayer.showController()
            }
        }

        // Section
        if (!data.sections.isNullOrEmpty()) {
            playerBinding.tvSegName.show()
        }
        playerBinding.exoPlayPause.setPressAnimationAndClick {
            if (player.isPlaying) {
                player.pause()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
            } else {
                player.play()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)

            }
        }
        binding.MoreVideosLL.setOnClickListener {
            Utils.vibrate(this,50)
            showMoreVideos()
        }
        playerBinding.exoReplay.setOnClickListener {
            player.seekTo(0)
        }
        initTimeBar()
        // isNearEnd makes the end-of-video prompt show directly once per listener. Example: a
        // duration of 600 000 ms at position 120 000 ms leaves 480 000 ms, so the prompt is
        // scheduled 470 000 ms later.
        player.addListener(object : Player.Listener {
            private var isNearEnd = false
            private val TEN_SECONDS_BEFORE_END = 10_000 // 10 seconds in milliseconds
            // Uses moreVideosHandler so that onDestroy can remove a pending prompt.
            private val handler = moreVideosHandler

            // Buffering hides the controls and the audio animation; ended shows replay and the
            // completion text; ready restores the play controls, may show a showcase bubble and
            // rebuilds the quality list.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> {
                        binding.audioLottie.hide()
                        binding.exoPlayer.hideController()
                    }
                    Player.STATE_ENDED -> {
                        playerBinding.exoPlayPause.invisible()
                        playerBinding.exoReplay.show()
                        binding.audioLottie.hide()
                        playerBinding.clascompletedTv.show()
                        Timber.d(">>>>>>>>>>>>>>>>>>>>>>inclasssended")
                        binding.exoProgressHorizontal.showScrubber()
                    }
                    Player.STATE_READY -> {
                        playerBinding.clascompletedTv.hide()
                        playerBinding.exoReplay.hide()
                        playerBinding.exoPlayPause.show()
                        binding.exoPlayer.showController()
                        // With audio available, message 1 is used in video mode when present, and
                        // message 2 is used otherwise when present.
                        if (data.audio_to_play.isNullOrEmpty() == false) {
                            if (!isOnlyAudio && data.showcase_message_1.isNullOrEmpty() == false) {
                                bubbleShow(data.showcase_message_1!!)
                            } else if (data.showcase_message_2.isNullOrEmpty() == false) {
                                bubbleShow(data.showcase_message_2!!)
                            }
                        }
                        if (isOnlyAudio && !binding.exoPlayer.isControllerFullyVisible) {
                            binding.audioLottie.show()
                        }
                        // The tracks are known only once the player is ready, so the qualities are
                        // rebuilt here.
                        qualityList = trackSelector.generateQualityList(this@LiveCourseWatchScreenActivity)
                        setUpQualityList()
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

                // Offer more videos in the last ten seconds of playback
                if (state == Player.STATE_READY) {
                    // The delay counts real time, not playback time, so at a faster speed or after
                    // a pause the prompt fires at a different point in the video. Each READY and
                    // each seek reschedules it.
                    val remainingDuration = player.duration - player.currentPosition
                    if (remainingDuration <= TEN_SECONDS_BEFORE_END && !isNearEnd) {
                        if (isLandscapeMode(this@LiveCourseWatchScreenActivity)){
                            landScapeMoreVideos()
                        } else {
                            showMoreVideos()
                        }
                        isNearEnd = true // Show the more-videos prompt only once
                    } else {
                        scheduleToast(remainingDuration - TEN_SECONDS_BEFORE_END)
                    }
                }
                // Counting in exoTotalPlayed follows the ready state.
                isPlayed = state == Player.STATE_READY

                super.onPlaybackStateChanged(state)
            }

            override fun onPositionDiscontinuity(
                reason: Int
            ) {
                // Only user seeks recheck the end; a seek into the last ten seconds shows the
                // prompt at once if it has not been shown yet.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    val currentPosition = player.currentPosition
                    val remainingDuration = player.duration - currentPosition
                    if (remainingDuration <= TEN_SECONDS_BEFORE_END && !isNearEnd) {
                        if (isLandscapeMode(this@LiveCourseWatchScreenActivity)){
                            landScapeMoreVideos()
                        } else {
                            showMoreVideos()
                        }
                        isNearEnd = true // Show the more-videos prompt only once
                    } else {
                        scheduleToast(remainingDuration - TEN_SECONDS_BEFORE_END)
                    }
                }
                super.onPositionDiscontinuity(reason)
            }

            // Replaces any pending prompt with one after delayMillis; a delay of zero or less runs
            // on the next message-loop pass.
            private fun scheduleToast(delayMillis: Long) {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    if (isLandscapeMode(this@LiveCourseWatchScreenActivity)){
                        landScapeMoreVideos()
                    } else {
                        showMoreVideos()
                    }
                }, delayMillis)
            }

            // isPlayed follows the play/pause intent, so pausing stops the seconds count
            // immediately.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                isPlayed = playWhenReady
                if (isOnlyAudio) {
                    if (isPlayed && !binding.exoPlayer.isControllerFullyVisible) {
                        binding.audioLottie.show()
                    } else {
                        binding.audioLottie.hide()
                    }
                }

                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }

        }
        )
        playerBinding.imgSetting.setOnClickListener {
            openPopup()
        }
        // Goes through the activity's back handling, so in landscape this only rotates to
        // portrait.
        playerBinding.imgBack.setOnClickListener { v: View ->
            onBackPressed()
        }
        // Seeks 15 s with seekTo, then spins the icon once over 500 ms.
        playerBinding.exoFfwd.setOnClickListener {
            player.seekTo(player.currentPosition + 15000)
            val rotate = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotate.duration = 500
            rotate.interpolator = LinearInterpolator()
            playerBinding.exoFfwd.startAnimation(rotate)
            rotate.setFillAfter(false)
        }
        playerBinding.exoRew.setOnClickListener {
            player.seekTo(player.currentPosition - 15000)
            val rotate = RotateAnimation(
                0f,
                -360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotate.duration = 500
            rotate.interpolator = LinearInterpolator()
            playerBinding.exoRew.startAnimation(rotate)
            rotate.setFillAfter(false)
        }
    }

    /**
     * Reuses the single speed view and popup window. The speed header returns to the main menu;
     * each rate sets PlaybackParameters with that speed and default pitch, then closes the menu.
     */
    private fun openSpeedPopup() {
        popupWindow.isFocusable = true
        popupWindow.contentView = view
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(playerBinding.imgSetting, 20, 10)
        view!!.findViewById<TextView>(R.id.speed).setOnClickListener {
            openPopup()
            popupWindow.dismiss()
        }
        view!!.findViewById<RadioButton>(R.id.oneX).setOnClickListener {
            val playbackParameters = PlaybackParameters(1.0f)
            player.playbackParameters = playbackParameters
            popupWindow.dismiss()
        }
        view!!.findViewById<RadioButton>(R.id.oneAndQuaterX).setOnClickListener {
            val playbackParameters = PlaybackParameters(1.25f)
            player.playbackParameters = playbackParameters
            popupWindow.dismiss()
        }
        view!!.findViewById<RadioButton>(R.id.oneAndHalfX).setOnClickListener {
            val playbackParameters = PlaybackParameters(1.5f)
            player.playbackParameters = playbackParameters
            popupWindow.dismiss()
        }
        view!!.findViewById<RadioButton>(R.id.oneAndThreeQuaterX).setOnClickListener {
            val playbackParameters = PlaybackParameters(1.75f)
            player.playbackParameters = playbackParameters
            popupWindow.dismiss()
        }
        view!!.findViewById<RadioButton>(R.id.twoX).setOnClickListener {
            val playbackParameters = PlaybackParameters(2f)
            player.playbackParameters = playbackParameters
            popupWindow.dismiss()
        }
    }

    /**
     * Gives the controller's landscape time bar and the portrait bar below the player identical
     * listeners, so chapters, previews and scrubbing behave the same in either orientation.
     */
    private fun initTimeBar() {
        playerBinding.exoProgress.addSegmentListener(object :         LibTimeBar.SegmentListener {
            override fun onSegmentChanged(timeBar: LibTimeBar, newSegment: YouTubeSegment?) {
                if (newSegment is YTSegment) {
                    showToast("Text = ${newSegment.text}")
                }
            }

            override fun onChapterChanged(
                timeBar: LibTimeBar,
                newChapter: YouTubeChapter,
                drag: Boolean
            ) {
                // Shows the chapter title on the section button and marks every section whose
                // title equals it as selected; sections that share a title are all marked.
                playerBinding.tvSegName.text = "${newChapter.title} >"
                if (!data.sections.isNullOrEmpty()){
                    for (chapter in data.sections!!) {
                       chapter.isSelected =  chapter.title == newChapter.title
                    }
                }
            }
        })
        binding.exoProgressHorizontal.addSegmentListener(object :         LibTimeBar.SegmentListener {
            override fun onSegmentChanged(timeBar: LibTimeBar, newSegment: YouTubeSegment?) {
                if (newSegment is YTSegment) {
                    showToast("Text = ${newSegment.text}")
                }
            }

            override fun onChapterChanged(
                timeBar: LibTimeBar,
                newChapter: YouTubeChapter,
                drag: Boolean
            ) {
                playerBinding.tvSegName.text = "${newChapter.title} >"
                if (!data.sections.isNullOrEmpty()){
                    for (chapter in data.sections!!) {
                        chapter.isSelected =  chapter.title == newChapter.title
                    }
                }
            }
        })
        // Thumbnail previews are turned on only when a preview image URL exists.
        if (data.preview_thumbnail?.isNotEmpty() == true) {
            playerBinding.exoProgress.timeBarPreview(playerBinding.youtubeTimeBarPreview)
            binding.exoProgressHorizontal.timeBarPreview(playerBinding.youtubeTimeBarPreview)
        }

        if (!data.sections.isNullOrEmpty()) {
            playerBinding.exoProgress.setChapters(data.sections!!)
            binding.exoProgressHorizontal.setChapters(data.sections!!)
        }
        playerBinding.clmorevideos.setOnClickListener {
            landScapeMoreVideos()
        }
        // Routes the controller's visibility changes to onVisibilityChanged.
        binding.exoPlayer.setControllerVisibilityListener(this)
        playerBinding.youtubeTimeBarPreview.previewListener(object :
            YouTubeTimeBarPreview.Listener {
            // Loads the preview image at full size and caches it; the transformation then picks
            // the part for the position, using preview_dimens.
            override fun loadThumbnail(imageView: ImageView, position: Long) {
                Glide.with(this@LiveCourseWatchScreenActivity)
                    .load(data.preview_thumbnail)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // Glide refuses a null transform, so without preview_dimens the thumbnail is
                    // loaded whole.
                    .let { request ->
                        data.preview_dimens?.toInt()
                            ?.let { request.transform(GlideThumbnailTransformation(position, it)) } ?: request
                    }
                    .placeholder(android.R.color.black)
                    .into(imageView)
            }

            override fun onPreviewPositionUpdate(viewRect: Rect) {
            }
        })
        playerBinding.exoProgress.addListener(object : TimeBar.OnScrubListener{
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            // Seeks on release even when the scrub is canceled, then shows the controls and sets
            // the bar to the released position.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                player.seekTo(position)
                binding.exoPlayer.showController()
                timeBar.setPosition(position)
            }
        }
        )
        binding.exoProgressHorizontal.addListener(object : TimeBar.OnScrubListener{
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                player.seekTo(position)
                binding.exoPlayer.showController()
                timeBar.setPosition(position)
            }
        }
        )
    }

    /**
     * Opens the landscape panel over the player with the controls hidden; the close icon or a tap
     * on the panel restores the button and the controls. The listeners are reassigned on each
     * call.
     */
    private fun landScapeMoreVideos() {
        Analytics().moreVideosCtaClick("livecourse","Landscape")

        binding.moreVideos.show()
        binding.rvMoreVideos.slideUp()
        binding.exoPlayer.hideController()
        binding.imgCancel.setOnClickListener {
            Utils.vibrate(this,40)
            playerBinding.clmorevideos.show()
            binding.moreVideos.hide()
            binding.exoPlayer.showController()
        }
        binding.moreVideos.setOnClickListener {
            Utils.vibrate(this,40)
            playerBinding.clmorevideos.show()
            binding.moreVideos.hide()
            binding.exoPlayer.showController()
        }
    }

    /**
     * Stops the download progress flow and the played-seconds loop; onResume restarts the loop.
     */
    override fun onStop() {
        playerViewModel.stopFlow()
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Acts only in audio-only mode: the animation hides behind visible controls, plays when the
     * controls are gone and audio is playing, and is shown paused otherwise.
     */
    override fun onVisibilityChanged(visibility: Int) {
        if (isOnlyAudio) {
            if (visibility == View.VISIBLE) {
                binding.audioLottie.hide()
            } else if (visibility == View.GONE && player.isPlaying) {
                binding.audioLottie.playAnimation()
                binding.audioLottie.show()
            } else {
                binding.audioLottie.show()
                binding.audioLottie.pauseAnimation()
            }
        }
    }
}
