/*
 * Shows a small floating HLS video player in a PopupWindow over a host activity and opens a
 * content screen chosen by the popup data when the video area is clicked. floatingPopUp sizes the
 * window from the display, inflates the layout, starts playback through startVideoPlayer, then
 * wires the maximize toggle and two side frames that drag the window and detect double taps.
 * startVideoPlayer plays a downloaded copy when one is tracked, otherwise it streams. The click
 * handlers in startVideoPlayer release the player, log an analytics event and call
 * navigateToNewScreen. The player and the popupWindow field are shared by all these handlers and
 * by the stop, pause and resume helpers.
 */
package com.garrirex.customwidget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.MediaSource
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.agora.openlive.ui.LiveRoomActivity
import com.garrirex.agora.openlive.ui.LiveStreamingActivity
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.quiz.QuizDetailActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.databinding.FloatingVideoLayoutBinding
import com.garrirex.exodownload.DownloadUtil
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import com.garrirex.util.Utils

/**
 * The work is done on the Activity passed into floatingPopUp; this instance holds the popup state
 * and player and is the one finish() is called on after navigation.
 */
class FloatingYoutubePopUp : AppCompatActivity(), Player.Listener {

    /**
     * Set only inside startVideoPlayer, so every other access is guarded with isInitialized to
     * avoid UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayer
    /**
     * Written by the listener in startVideoPlayer; whichever of its two callbacks fired last
     * decides the value.
     */
    private var isPlayed: Boolean = false
    /**
     * Computed in floatingPopUp from the display size and reused as the small window size, the
     * player view size and the show offsets.
     */
    private var popUpHeight = 0
    private var popUpWidth = 0
    /**
     * Replaced by a new window on each maximize toggle, so it can differ from the window that
     * floatingPopUp returned.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Set to true by a double tap on the right frame; these three flags and duration are shared by
     * both frames, while clickCount and startTime below are shadowed inside each touch listener.
     */
    var fastForward = false
    var fastBackWord = false
    var clickCount = 0
    var duration: Long = 0
    var startTime: Long = 0

    @SuppressLint("ClickableViewAccessibility")
    fun floatingPopUp(context: Activity,mView:View, model: HomeLiveCourseResponse.FloatingPopupData):PopupWindow{

        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels
        var width = displayMetrics.widthPixels
          // Kotlin division binds before subtraction, so a 1080 x 2340 display gives popUpWidth
          // 1080/2 - 120 = 420 and popUpHeight 2340/2 - 350 = 820.
          popUpWidth = width / 2-120
         popUpHeight = height / 2-350

        // Inflated with no parent, so the layout params come from the PopupWindow and are then
        // adjusted through binding.
        val customView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.floating_video_layout,
                null)


        val binding =FloatingVideoLayoutBinding.bind(customView)

        // Created empty and then given content and size, unlike the maximize path, which builds
        // windows through the view-and-size constructor.
        popupWindow = PopupWindow(context.baseContext)
        popupWindow?.contentView = binding.root
        popupWindow?.width = popUpWidth
        popupWindow?.height = popUpHeight

        // Runs before the window is shown, so the player is already preparing when the popup first
        // appears.
        startVideoPlayer(binding,context,model)

        // Captured by the click lambda, so the toggle state lives as long as the listener; true
        // means the window is currently small.
        var max = true
        binding.popUpMaximize.setOnClickListener {
            if (max){
                // The old window is dismissed before binding.root is handed to the new one, so the
                // same view hierarchy is only in one window at a time.
                popupWindow?.dismiss()
                popupWindow =
                    PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The maximized window still uses the small window's offsets, for example 420,820,
                // as its x and y.
                popupWindow?.showAtLocation(mView, Gravity.NO_GRAVITY, popUpWidth, popUpHeight)

                max = false
                binding.exoPlayer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.exoPlayer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            }else{
                popupWindow?.dismiss()
                popupWindow =
                    PopupWindow(binding.root, popUpWidth, popUpHeight)
                popupWindow?.showAtLocation(mView, Gravity.NO_GRAVITY, popUpWidth, popUpHeight)

                max = true
                binding.exoPlayer.layoutParams.height = popUpHeight
                binding.exoPlayer.layoutParams.width = popUpWidth
                // Reset margins (0 dp on every side) when returning to the small size.
                binding.floatingCs.margin(0f, 0f, 0f, 0f)

            }


        }

        // NO_GRAVITY makes popUpWidth and popUpHeight plain screen offsets from the top-left
        // corner.
        popupWindow?.showAtLocation(mView, Gravity.NO_GRAVITY, popUpWidth, popUpHeight)


        binding.exoPlayer.layoutParams.height = popUpHeight
        binding.exoPlayer.layoutParams.width =   popUpWidth



        // Each side frame is a quarter of the screen width, for example 1080/4 = 270 px.
        val padding = width/4

        val playerHeight = popUpHeight



        binding.draggableFrameLeft.layoutParams.height = playerHeight
        binding.draggableFrameRight.layoutParams.height = playerHeight

        binding.draggableFrameLeft.layoutParams.width = padding
        binding.draggableFrameRight.layoutParams.width = padding

        binding.floatingCs.margin(0f, 0f, 0f, 0f)






        // The left frame drags the window and, on a double tap, shows the rewind label; returning
        // true consumes every event, so touches on this frame go no further.
        binding.draggableFrameLeft.setOnTouchListener(object : View.OnTouchListener {
            var orgX = 0
            var orgY = 0
            var offsetX = 0
            var offsetY = 0
            var downX = 0f
            var downY = 0f
            var dragged = false
            var clickCount = 0
            var startTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {

                        // Touch point inside the frame; subtracting it from raw screen coordinates
                        // on move keeps the finger over the same point of the frame.
                        orgX = event.x.toInt()
                        orgY = event.y.toInt()
                        downX = event.rawX
                        downY = event.rawY
                        dragged = false
                    }
                    MotionEvent.ACTION_MOVE -> {

                        // For example, a down at local x 50 followed by a move to raw x 600 places
                        // the window at x 550.
                        offsetX = (event.rawX - orgX).toInt()
                        offsetY = (event.rawY - orgY).toInt()
                        // Width and height of -1 keep the current size; the window moves on every
                        // move event, even before the slop is exceeded.
                        popupWindow?.update(offsetX, offsetY, -1, -1, true)
                        val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                        // A release counts as a tap only while the finger stayed within the system
                        // touch slop of the down point.
                        if (Math.abs(event.rawX - downX) > slop || Math.abs(event.rawY - downY) > slop) dragged = true

                    }
                    MotionEvent.ACTION_UP -> {
                        // Ending a drag must not count as a tap.
                        if (dragged) return true

                        // two taps within 700 ms count as a double tap
                        clickCount++

                        if(clickCount == 1) {
                            startTime = System.currentTimeMillis()
                        } else if(clickCount == 2)  {

                            // Example: first tap at 1000 ms and second at 1500 ms gives 500 ms, a
                            // double tap; a second tap at 1900 ms gives 900 ms, which restarts
                            // counting as a new first tap.
                            duration = System.currentTimeMillis() - startTime

                            if(duration <= 700)
                            {
                                fastBackWord = true
                                binding.backWordSecTv.text = "<<10s"
                                binding.backWordSecTv.visibility = View.VISIBLE

                                clickCount = 0
                                duration = 0
                            }
                            else
                            {
                                // A slow second tap becomes the first tap of a new pair, with its
                                // own start time.
                                clickCount = 1
                                startTime = System.currentTimeMillis()
                            }

                        }
                        // Checked after every tap, so a single tap while the label is still
                        // visible schedules another hide.
                        if (binding.backWordSecTv.visibility==View.VISIBLE){
                            delay(binding.backWordSecTv)
                        }
                    }
                }
                return true
            }
        })

        // Mirror of the left frame, except that a double tap sets fastForward and shows the
        // forward label without changing its text.
        binding.draggableFrameRight.setOnTouchListener(object : View.OnTouchListener {
            var orgX = 0
            var orgY = 0
            var offsetX = 0
            var offsetY = 0
            var downX = 0f
            var downY = 0f
            var dragged = false
            var clickCount = 0
            var startTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {

                        orgX = event.x.toInt()
                        orgY = event.y.toInt()
                        downX = event.rawX
                        downY = event.rawY
                        dragged = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        offsetX = (event.rawX - orgX).toInt()
                        offsetY = (event.rawY - orgY).toInt()

                        popupWindow?.update(offsetX, offsetY, -1, -1, true)
                        val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                        if (Math.abs(event.rawX - downX) > slop || Math.abs(event.rawY - downY) > slop) dragged = true

                    }
                    MotionEvent.ACTION_UP -> {
                        // Ending a drag must not count as a tap.
                        if (dragged) return true

                        // two taps within 700 ms count as a double tap
                        clickCount++

                        if(clickCount == 1) {
                            startTime = System.currentTimeMillis()
                        } else if(clickCount == 2)  {

                            duration = System.currentTimeMillis() - startTime

                            if(duration <= 700)
                            {
                                // Resetting clickCount to 0 means a third quick tap starts a new
                                // pair instead of firing again.
                                fastForward = true
                                binding.forWordSecTv.visibility = View.VISIBLE
                                clickCount = 0
                                duration = 0
                            }
                            else
                            {
                                clickCount = 1
                                startTime = System.currentTimeMillis()
                            }

                        }
                        // Hides the forward label 900 ms after it was shown.
                        if (binding.forWordSecTv.visibility==View.VISIBLE){
                            delay(binding.forWordSecTv)

                        }
                    }
                }
                return true
            }
        })
        return popupWindow!!
    }


    /**
     * Builds the ExoPlayer for the popup's video, attaches it to the player view and wires the
     * close and content click handlers.
     */
    private fun startVideoPlayer(
        binding: FloatingVideoLayoutBinding,
        context: Activity,
        model: HomeLiveCourseResponse.FloatingPopupData
    ) {
        // Lazy local delegate, so the item is built on first access, which is the
        // getDownloadRequest call below.
        val mediaItem: MediaItem by lazy {

            // The MIME type is forced to HLS (M3U8) whatever the URL looks like.
            MediaItem.Builder()
                .setUri(model.video_url)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
        }



        // Seek steps of 15 s apply to the player's own seek-back and seek-forward commands.
        player = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000)
            .build()
        var mediaSource: MediaSource? = null
        val downloadTracker = DownloadUtil.getDownloadTracker(context)
        // A tracked download for the same URI means the file is available offline.
        val downloadRequest = downloadTracker.getDownloadRequest(mediaItem.localConfiguration?.uri)

        mediaSource = if (downloadRequest == null) {
            DownloadUtil.createMediaSource(context, mediaItem)
        } else {
            // Reads the downloaded data through a read-only data source factory from DownloadUtil.
            DownloadHelper.createMediaSource(downloadRequest, DownloadUtil.getReadOnlyDataSourceFactory(context))
        }

         binding.exoPlayer.player = player
         binding.exoPlayer.useController = false
        // False keeps the current playback position instead of resetting it when the source is
        // set.
        player.setMediaSource(mediaSource, false)
        player.prepare()
        player.play()

        player.addListener(this)
        // Passing true lets the player request and manage audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.playWhenReady = true
        val listener = object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                isPlayed = playbackState == Player.STATE_READY
                super.onPlaybackStateChanged(playbackState)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                isPlayed = playWhenReady
                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }


        }
        player.addListener(listener)

        // Close dismisses the window, logs the cross click when type is non-null, and releases the
        // player, so the player cannot be reused afterwards.
        binding.closePopup.setOnClickListener {
            popupWindow?.dismiss()
            model.type?.let { type -> Analytics().floatingpopupCtaClick(type,"FLOATING_POPUP_CROSS_CLICKED") }
            player.release()
        }
        // Player release happens before navigation, so playback stops as soon as the target screen
        // is started.
        binding.root.setOnClickListener {

            player.release()
            model.type?.let { type -> Analytics().floatingpopupCtaClick(type,"FLOATING_POPUP_CLICKED") }

            Utils.vibrate(context,50)
            navigateToNewScreen(model,context)
            popupWindow?.dismiss()

        }
    }


    /**
     * Sets only the sides that are passed as non-null, in dp; the cast throws ClassCastException
     * if the view's params are not MarginLayoutParams.
     */
    fun View.margin(
        left: Float? = null,
        top: Float? = null,
        right: Float? = null,
        bottom: Float? = null
    ) {
        val params = layoutParams as ViewGroup.MarginLayoutParams

        // Inside run, this is the Float value, so the view is reached through the labelled
        // this@margin.
        left?.run { params.leftMargin = this@margin.dpToPx(this) }
        top?.run { params.topMargin = this@margin.dpToPx(this) }
        right?.run { params.rightMargin = this@margin.dpToPx(this) }
        bottom?.run { params.bottomMargin = this@margin.dpToPx(this) }
    }

    fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

    /**
     * toInt truncates, so 3 dp at density 1.5 gives 4.5 and then 4 px.
     */
    fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()


    /**
     * Hides the view 900 ms later on the looper of the thread that calls this, here the UI thread
     * of the touch listener.
     */
    fun  delay(dView: View) {
        Handler().postDelayed({
            dView.visibility = View.GONE
        }, 900)

    }


    /**
     * Chooses the target screen by a case-insensitive match on model.type; a null or unmatched
     * type starts nothing. Each matching branch starts the screen through the passed activity and
     * then calls finish() on this instance.
     */
    private fun navigateToNewScreen(model: HomeLiveCourseResponse.FloatingPopupData,context: Activity) {
        if (model.type.equals("course",true)){
            val intent =
                Intent(context, CourseVideoPlayerActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("type", "course")
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("class_recording",true)){
            val intent =
                Intent(context, LiveCourseWatchScreenActivity::class.java)
            intent.putExtra(context.getString(R.string.class_slug), model.class_slug)
            intent.putExtra(context.getString(R.string.course_slug), model.course_slug)
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("notice_board",true)){
            // A notice board entry without a PDF URL opens nothing.
            if (!model.pdf_url.isNullOrEmpty()) {
                val intent =
                    Intent(context, NewPdfActivity::class.java)
                intent.putExtra("pdfTitle", model.pdf_name)
                intent.putExtra("type", "NoticeBoard")
                intent.putExtra("ScreenName", "NoticeBoard")
                // A downloaded PDF is opened by its id in offline mode; otherwise the URL is
                // passed for online loading.
                if (model.isPdfDownlaoded) {

                    intent.putExtra("uniqueId", model.id)
                    intent.putExtra("isOffline", true)
                } else {
                    intent.putExtra("pdfUrl", model.pdf_url)
                }
                context.startActivity(intent)
                finish()
            }
        }
        else if (model.type.equals("testseries",true)){
            val intent =
                Intent(context, MockTestActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("educator",true)){
            val intent =
                Intent(context, TeacherDetailActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("liveclass",true)){
            val intent =
                Intent(context, LiveClassProfileActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("referandearn",true)){
            val intent =
                Intent(context, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            context.startActivity(intent)
            finish()

        }
        else if (model.type.equals("webview",true)){
            val intent =
                Intent(context, WebViewActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("web_url", model.url)
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("livecourse",true)){
            val intent =
                Intent(context, LiveCoursesActivity::class.java)
            intent.putExtra("slug", model.slug)
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("payment_page",true)){
            // Unlike the referandearn and webview branches, no web_url extra is set here.
            val intent =
                Intent(context, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "InAppNotification")
            intent.putExtra("from", "InAppNotification")
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("ebook",true)){
            val intent =
                Intent(context, EBookProfileActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("quiz",true)){
            val intent =
                Intent(context, QuizDetailActivity::class.java)
            intent.putExtra("from", "InAppNotification")
            intent.putExtra("slug", model.slug)
            context.startActivity(intent)
            finish()
        }
        else if (model.type.equals("home",true)){
            context.startActivity(Intent(context, LandingPageBeforeSubscribeActivity::class.java))
            finish()
        }
        else if (model.type.equals("payment",true)){
            val intent =
                Intent(context, SelectPaymentMethodNewActivity::class.java)
            intent.putExtra("order_id", model.order_id)
            intent.putExtra("plan_name", model.plan_name)
            intent.putExtra("plan_price", model.plan_price)
            // The plan id is sent as a String extra, so the receiver must read it as a string.
            intent.putExtra("plan_id", model.plan_id.toString())
            intent.putExtra("stream_slug", model.stream_slug)
            intent.putExtra("fromNotification", "true")
            // The coupon extra is added only when a non-empty code exists.
            if (!model.coupon_code.isNullOrEmpty()) {
                intent.putExtra("payment_coupon", model.coupon_code)
            }
            intent.putExtra("from", "link")
            intent.putExtra("stream_name", model.stream_name)
            intent.putExtra("stream_language", model.stream_language)
            intent.putExtra("stream_language_name", model.stream_language_name)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the payment screen
            // becomes the only activity in it.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            finish()
        }

        else if (model.type.equals("direct_live",true)){

            // Priority: a non-empty exo_live_url opens the ExoPlayer screen, otherwise the
            // is_100ms_class flag picks LiveStreamingActivity, and otherwise LiveRoomActivity is
            // used.
            var intent =
                if (!model.exo_live_url.isNullOrEmpty()) {
                    Intent(context, ExoPlayerLiveActivity::class.java)
                } else if (model.is_100ms_class) {
                    Intent(context, LiveStreamingActivity::class.java)
                } else {
                    Intent(context, LiveRoomActivity::class.java)
                }

            if (!model.teacher_image.isNullOrEmpty()) {
                intent.putExtra("teacher_image", model.teacher_image)
            }

            if (!model.teacher_name.isNullOrEmpty()) {
                intent.putExtra("teacherName", model.teacher_name)
            }
            // The live URL goes under the youtube_id key.
            if (!model.exo_live_url.isNullOrEmpty()) {
                intent.putExtra("youtube_id", model.exo_live_url)
            }

            intent.putExtra("slug", model.slug)

            // The optional ids are added only when present; the !! cannot fail after the null
            // check.
            if (model.agoraID != null)
                intent.putExtra("agoraId", model.agoraID!!)

            if (model.id100ms != null)
                intent.putExtra("AuthToken", model.id100ms!!)

            context.startActivity(intent)
            finish()

        }

    }
    /**
     * Safe to call before the player exists; each step checks isInitialized separately, and
     * release makes the player unusable afterwards.
     */
    fun stopPlayer() {
        if (::player.isInitialized) {
            player.pause()
        }
        if (::player.isInitialized) {
            player.stop()
        }
        if (::player.isInitialized) {
            player.release()
        }
    }
    /**
     * Does nothing if startVideoPlayer has not run yet.
     */
    fun pausePlayer() {
        if (::player.isInitialized) {
            player.pause()
        }
    }
    /**
     * Resumes playback only if the player was created.
     */
    fun resumePlayer() {
        if (::player.isInitialized) {
            player.play()
        }
    }
}
