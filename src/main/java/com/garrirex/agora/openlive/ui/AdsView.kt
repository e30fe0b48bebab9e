/*
 * A ConstraintLayout that shows an ad either as a looping video with a seek bar and an optional
 * skip countdown, or as a still image loaded with Glide, along with a live-viewer label and a
 * "starting soon" label. setAdsPlayer and setImage switch between the two modes by changing which
 * child views are visible. In video mode a CountDownTimer rewrites the skip label once a second. A
 * main-looper handler reposts a runnable every 100 ms to copy the video position into the seek
 * bar. stopVideo and onDetachedFromWindow remove that runnable so the polling stops.
 */
package com.garrirex.agora.openlive.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.AdsViewAgoraBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import java.util.concurrent.TimeUnit

class AdsView : ConstraintLayout {

    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument form.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface AdsViewClickListeners {
        fun onImgFullScreenCLick()
        fun onSkipCLick()
    }

    fun stopVideo(){
        try {
            timer?.cancel()
            updateHandler.removeCallbacks(updateVideoTime)
            binding.adsVideo.stopPlayback()
            binding.adsVideo.visibility = View.GONE
            Log.e("AdsVIdeo", "Gone")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Starts a new countdown only when the skip label is shown, cancelling any earlier one first
     * so two timers never write to the label at once.
     */
    fun setAdsPlayer(url: String, isSkipShow: Boolean) {

        binding.imgAds.visibility = View.GONE
        binding.adsVideo.visibility = View.VISIBLE
        binding.seekBar.visibility = View.VISIBLE
        binding.tvBtnText.visibility = View.VISIBLE
        if (isSkipShow) {
            binding.tvSkip.visibility = View.VISIBLE
            timer?.cancel()
            timer = object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // toSeconds truncates, so with 6000 ms and 1000 ms ticks a tick at 4999 ms
                    // left shows "Skip in 4", and anything under 1000 ms shows "Skip".
                    val diff = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    if (diff > 0) {
                        binding.tvSkip.setText("Skip in " + diff)

                    } else {
                        binding.tvSkip.setText("Skip")

                    }
                }

                // Nothing happens at the end of the countdown, so the label keeps whatever the
                // last tick wrote.
                override fun onFinish() {}
            }.start()
        } else {
            binding.tvSkip.visibility = View.GONE
        }
        binding.adsVideo.setVideoURI(Uri.parse(url))
        // The spinner stays up until the info listener sees buffering end or the first frame
        // render.
        binding.progress.visibility = View.VISIBLE
        binding.adsVideo.requestFocus()
        binding.adsVideo.start()
        binding.adsVideo.setOnCompletionListener {
        }
        binding.adsVideo.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                when (what) {
                    // Buffering codes are reported as handled; any other info code hides the
                    // spinner and returns false.
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        binding.progress.visibility = View.VISIBLE
                        return true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        binding.progress.visibility = View.GONE
                        return true
                    }
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        binding.progress.visibility = View.GONE
                        return true
                    }
                    else -> {
                        binding.progress.visibility = View.GONE
                        return false
                    }
                }
            }
        })
        // The seek bar's max is the duration in milliseconds, which matches the units of
        // currentPosition used by the polling runnable. The callback is removed before being
        // posted, so a repeated prepare does not start a second polling loop.
        binding.adsVideo.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setLooping(true)
            binding.seekBar.progress = 0
            binding.seekBar.max = binding.adsVideo.duration
            updateHandler.removeCallbacks(updateVideoTime)
            updateHandler.postDelayed(updateVideoTime, 100)
        }
    }

    /**
     * Inflating with attachToRoot true puts the layout's views directly inside this view. The
     * first access happens in the init block.
     */
    private val binding: AdsViewAgoraBinding by lazy {
        AdsViewAgoraBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )
    }

    private var clickListeners: AdsViewClickListeners? = null

    fun updateOrientationIcon(isBuffer: Boolean) {

    }


    private var timer: CountDownTimer? = null
    private val updateHandler : Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    // Keeps the seek bar in step with the playing video
    private val updateVideoTime = object : Runnable {
        override fun run() {
            binding.seekBar.progress = binding.adsVideo.currentPosition
            updateHandler.postDelayed(this, 100)
        }
    }

    init {
        binding.tvSkip.setOnClickListener {
        }
        // Restarting on completion makes the video play again from the start.
        binding.adsVideo.setOnCompletionListener { mp -> mp.start() }
        binding.tvBtnText.background = ContextCompat.getDrawable(
                context,
                R.drawable.live_bg
        )
    }

    /**
     * An empty string hides the label; any other text shows it and replaces its contents.
     */
    fun setText(text: String) {
        if (text.isEmpty()) {
            hide(binding.tvStartSoon)
        } else {
            show(binding.tvStartSoon)
            binding.tvStartSoon.text = text
        }
    }

    /**
     * The video and seek bar become INVISIBLE rather than GONE, so they keep their space in the
     * layout while the image is shown. Errors are only printed.
     */
    fun setImage(image: String) {
        try {
            binding.imgAds.visibility = View.VISIBLE
            binding.adsVideo.visibility = View.INVISIBLE
            binding.seekBar.visibility = View.INVISIBLE
            binding.tvBtnText.visibility = View.VISIBLE
            binding.tvSkip.visibility = View.GONE
            Glide.with(context).load(image).into(binding.imgAds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setItemVisible() {
        binding.tvStartSoon.visibility = View.VISIBLE
    }

    fun setLiveUser(count: Int) {
        // For example, a count of 12 gives "12  Live", with two spaces.
        binding.tvBtnText.text = "$count  Live"
    }

    fun setListeners(clickListeners: AdsViewClickListeners) {
        this.clickListeners = clickListeners
    }

    /**
     * Stops the polling so the runnable no longer touches this view once it is off screen.
     */
    override fun onDetachedFromWindow() {
        updateHandler.removeCallbacks(updateVideoTime)
        super.onDetachedFromWindow()
    }

}
