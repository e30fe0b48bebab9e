/*
 * Custom layout that plays a video ad or shows an image ad, with a countdown that must finish
 * before the skip control works. For video ads, a seek bar tracks playback. The host calls
 * setListeners first, because skip taps, full-screen taps and video completion all call the
 * lateinit clickListeners. It then calls setAdsPlayer or setImage to start the ad. Once the video
 * is prepared, a main-thread handler reposts updateVideoTime every 100 ms to move the seek bar,
 * until skip, completion or detachment removes it. getVideoCurrentPosition, pauseVideo and
 * resumeVideo let the host save the playback position and later resume from it.
 */
package com.garrirex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.AdsViewBinding
import com.garrirex.referandearn.WebViewActivity

import java.util.concurrent.TimeUnit

class AdsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this view on first access; the init block touches it, so inflation happens
     * during construction.
     */
    private val binding: AdsViewBinding by lazy {
        AdsViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Holds the most recently started skip countdown.
     */
    private var timer: CountDownTimer? = null
    /**
     * Must be set through setListeners before a skip tap, a full-screen tap or video completion,
     * or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var clickListeners: AdsViewClickListeners
    private val updateHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    init {
        // Casts the view's context to Activity, so this throws if the view is hosted elsewhere.
        binding.imgBack.setOnClickListener { (context as Activity).onBackPressed() }
        binding.tvSkip.setOnClickListener {
            // Removing the runnable ends the 100 ms seek-bar loop; video completion runs the same
            // teardown.
            updateHandler.removeCallbacks(updateVideoTime)
            binding.adsVideo.stopPlayback()
            binding.adsVideo.hide()
            binding.imgAds.hide()
            clickListeners.onSkipCLick()
        }
        binding.tvBtnText.setOnClickListener {
            // Opens WebViewActivity with ScreenName "Ads" and no transition animation.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "Ads")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
        binding.imgFullScreen.setOnClickListener {
            clickListeners.onImgFullScreenCLick()
        }
    }

    /**
     * Playback starts at once, but resetting the seek bar, hiding the loader and starting the
     * countdown wait for onPrepared, because the duration is only known then.
     */
    fun setAdsPlayer(url: String, adBannerContent: String?, adSkipTime: Long) {
        binding.adsVideo.show()
        binding.adsVideo.setVideoURI(Uri.parse(url))
        binding.adsVideo.requestFocus()
        binding.adsVideo.start()
        // A null or empty banner hides the button; otherwise the button shows the banner text.
        if (adBannerContent.isNullOrEmpty())
            binding.tvBtnText.hide()
        else
            binding.tvBtnText.text = adBannerContent
        binding.adsVideo.setOnCompletionListener {
            updateHandler.removeCallbacks(updateVideoTime)
            binding.adsVideo.stopPlayback()
            binding.adsVideo.hide()
            binding.imgAds.hide()
            clickListeners.onSkipCLick()
        }
        binding.adsVideo.setOnPreparedListener {
            binding.seekBar.progress = 0
            // The seek bar's max is the duration in milliseconds, so currentPosition values map
            // onto it directly.
            binding.seekBar.max = binding.adsVideo.duration
            binding.loader.hide()

            // Adds 1000 ms to the skip time; e.g. an adSkipTime of 5000 gives a 6000 ms countdown
            // that ticks once per second.
            startTimer(adSkipTime + 1000)
            // The runnable reposts itself every 100 ms until skip, completion or detach removes it.
            updateHandler.postDelayed(updateVideoTime, 100)
        }
    }

    fun hideFullScreen() {
        binding.imgFullScreen.hide()
    }

    /**
     * Image ads start the countdown immediately, since there is no prepare step, and never start
     * the seek-bar runnable.
     */
    fun setImage(image: String, adBannerContent: String?, adSkipTime: Long) {
        binding.loader.hide()
        binding.imgAds.show()
        if (adBannerContent.isNullOrEmpty())
            binding.tvBtnText.hide()
        else
            binding.tvBtnText.text = adBannerContent
        Glide.with(context).load(image).into(binding.imgAds)
        startTimer(adSkipTime + 1000)
    }

    fun updateOrientationIcon(isFullsceen: Boolean) {
        if (isFullsceen)
            binding.imgFullScreen.setBackgroundResource(R.drawable.exit_full_screen)
        else binding.imgFullScreen.setBackgroundResource(R.drawable.enter_full_sccreen)
    }

    /**
     * tvSkip is disabled on every tick and enabled only in onFinish, so skipping stays blocked for
     * the whole countdown.
     */
    private fun startTimer(time: Long) {
        binding.tvSkip.show()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Truncates to whole seconds; e.g. 3999 ms left shows "Skip in 3".
                val time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding.tvSkip.text = "Skip in $time"
                binding.tvSkip.isEnabled = false
            }

            override fun onFinish() {
                binding.tvSkip.text = "Skip ad"
                binding.tvSkip.isEnabled = true
            }
        }
        timer?.start()
    }

    /**
     * Written only by getVideoCurrentPosition; resumeVideo seeks here, so without a prior save
     * playback restarts from 0.
     */
    private var stopPosition: Int = 0
    /**
     * Stores the current playback position in stopPosition instead of returning it.
     */
    fun getVideoCurrentPosition() {
        stopPosition = binding.adsVideo.currentPosition
    }

    fun pauseVideo() {
        binding.adsVideo.pause()
    }

    fun resumeVideo() {
        binding.adsVideo.seekTo(stopPosition)
        binding.adsVideo.start()
    }

    fun setListeners(clickListeners: AdsViewClickListeners) {
        this.clickListeners = clickListeners
    }

    /**
     * Callbacks supplied by the host; onSkipCLick also fires when the video finishes playing.
     */
    interface AdsViewClickListeners {
        fun onSkipCLick()
        fun onImgFullScreenCLick()
    }

    /**
     * Runs on the main looper and reposts itself, so it keeps running until removed; it only
     * updates progress and never stops itself.
     */
    private val updateVideoTime: Runnable = object : Runnable {
        override fun run() {
            val currentPosition = binding.adsVideo.currentPosition.toLong()
            binding.seekBar.progress = (currentPosition.toInt())
            updateHandler.postDelayed(this, 100)
        }
    }

    /**
     * Removes pending updates so the main-looper handler stops holding a runnable that references
     * this view.
     */
    override fun onDetachedFromWindow() {
        updateHandler.removeCallbacks(updateVideoTime)
        super.onDetachedFromWindow()
    }
}
