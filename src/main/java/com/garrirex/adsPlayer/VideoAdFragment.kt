/*
 * Plays a pre-roll style advertisement as either an ExoPlayer video or a static image, chosen by a
 * "type" fragment argument, and removes itself when the ad ends or the user skips. Arguments are
 * read once in onViewCreated, then initializePlayer picks the video or image path, building the
 * player, wiring listeners and starting the matching countdown coroutine. Progress, info clicks,
 * total played seconds and the closed flag are published through the activity-scoped
 * PlayerViewModel. Lifecycle callbacks and network reconnection pause, resume or release the
 * player, and the isPaused flag is shared between these callbacks, the player listener and the
 * progress loop.
 */
package com.garrirex.adsPlayer

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.AdsPlayerViewBinding
import com.garrirex.databinding.FragmentVideoAdBinding
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoAdFragment : Hilt_VideoAdFragment(), NetworkReconnectionListener {
    private lateinit var binding: FragmentVideoAdBinding
    /**
     * The lateinit string fields are only assigned when arguments exist; a missing key becomes an
     * empty string.
     */
    private lateinit var adTagUrl: String
    private lateinit var adSideImageUrl: String
    private lateinit var imageUrl: String
    private lateinit var videoName : String
    private lateinit var timerText : String
    private lateinit var landscapeRedirectUrl : String
    private var screenName = "Video Ad View"
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private lateinit var type : String
    internal var player: ExoPlayer? = null
    /**
     * Lazy because binding is assigned only in onCreateView; it binds the layout already inside
     * the exoVideo view.
     */
    private val playerBinding by lazy { AdsPlayerViewBinding.bind(binding.exoVideo) }
    /**
     * Milliseconds of playback before the skip button appears, for both ad types.
     */
    private var adTimer: Long = 0L
    private var adTimerJob: Job? = null
    /**
     * Set by buffering and onPause, cleared on READY and onResume; while true, trackTime stops
     * publishing progress.
     */
    internal var isPaused = false
    /**
     * Total milliseconds an image ad stays on screen before closing itself.
     */
    private var maxTime = 0L
    /**
     * Countdown shared by both timers: playing time left before skip for video, display time left
     * for image.
     */
    private var remainingTime: Long = 0
    private var remainingTimeForSkip: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseInternetActivity<*>)?.setNetworkReconnectionListener(this)
        // Arguments must be read first because initializePlayer branches on type.
        retrieveArguments()
        initializePlayer()
    }

    private fun retrieveArguments() {
        arguments?.let { args ->
            adTagUrl = args.getString("ad_tag_url") ?: ""
            adSideImageUrl = args.getString("ad_side_image_url") ?: ""
            adTimer = args.getLong("ad_timer")
            videoName = args.getString("video_name") ?: ""
            timerText = args.getString("timer_text") ?: ""
            landscapeRedirectUrl = args.getString("landscape_redirect_url") ?: ""
            type = args.getString("type") ?: ""
            imageUrl = args.getString("image_url") ?: ""
            maxTime = args.getLong("max_time")
        } ?: run {
            // Without a bundle, nothing is assigned and the failure is only logged.
            Analytics().mixplanelCrashLogs(screenName, "Arguments are missing")
        }
    }

    private fun initializePlayer() {
        // Any other type value shows neither view and starts no timer.
        if (type == "video") {
            binding.exoVideo.visible()
            binding.clAdImageView.gone()
            // The player must exist before handlePlayerEvents, whose listener is attached only
            // through a non-null player.
            setupExoPlayer()
            handleAdRedirectImage()
            handlePlayerEvents()
            trackTime()
        } else if (type == "image") {
            binding.exoVideo.gone()
            binding.clAdImageView.visible()
            handleAdImage()
            // For images the player stays null, so only the click handlers are wired and
            // timerForImage alone decides when to close.
            handlePlayerEvents()
            timerForImage()
        }
    }

    private fun setupExoPlayer() {
        if (type == "video") {
            playerBinding.tvName.text = videoName
            playerBinding.sponsordedTv.text = HtmlCompat.fromHtml(timerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val uri = Uri.parse(adTagUrl)
            // Arguments are minBuffer 5000, maxBuffer 5000 in that order: min 1000 ms, max 5000
            // ms, and 1000 ms buffered before playback starts or restarts after a rebuffer, so a
            // short ad starts quickly.
            val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
                1000, 5000, 1000, 1000
            ).build()
            val player = ExoPlayer.Builder(
                requireContext()
            ).setSeekBackIncrementMs(15000).setSeekForwardIncrementMs(15000).setLoadControl(
                loadControl
            ).build()
            binding.exoVideo.player = player;
            player.addMediaItem(MediaItem.fromUri(uri))
            player.prepare()
            // Passing true lets ExoPlayer request and handle audio focus itself.
            player.setAudioAttributes(AudioAttributes.DEFAULT, true)
            player.playWhenReady = true
            // Hiding the scrubber keeps the progress bar visible without a draggable handle.
            playerBinding.exoProgress.hideScrubber()
            this.player = player
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so only
            // the two right-hand corners are rounded by 10 px.
            Glide.with(this).load(adSideImageUrl)
                .transform(CenterCrop(), GranularRoundedCorners(0f, 10f, 10f, 0f))
                .into(playerBinding.adImage)
        }
    }

    private fun handlePlayerEvents() {
        player?.apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // Buffering sets isPaused, which halts progress publishing until READY.
                        Player.STATE_BUFFERING -> pauseAdTimer()
                        Player.STATE_READY -> {
                            if (player?.playWhenReady == true) {
                                resumeAdTimer()
                                // startAdTimer does nothing if its job already exists, so later
                                // READY transitions only clear isPaused.
                                startAdTimer()
                            }
                        }

                        Player.STATE_ENDED -> closeFragment()
                    }
                    // Keeps the screen awake only while video is actually playing.
                    binding.exoVideo.keepScreenOn = player?.isPlaying == true
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    binding.exoVideo.keepScreenOn = isPlaying
                }
            })
        }

        playerBinding.skipAdButton.setOnClickListener {
            closeFragment()
        }

        binding.skipAdButtonNew.setOnClickListener {
            closeFragment()
        }

        playerBinding.info.setOnClickListener {
            playerViewModel.adInfoClicked.value = true
        }
    }

    private fun handleAdRedirectImage() {
        // The redirect image is shown only in landscape and only when a URL was supplied; portrait
        // hides it in onConfigurationChanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (landscapeRedirectUrl.isNotEmpty()) {
                playerBinding.adRedirectIV.show()
                Glide.with(this).load(landscapeRedirectUrl)
                    .error(com.garrirex.R.drawable.ic_fa_q)
                    .into(playerBinding.adRedirectIV)

                playerBinding.adRedirectIV.setOnClickListener {
                    playerViewModel.adInfoClicked.value = true
                }
            }
        }
    }

    private fun handleAdImage() {
        Glide.with(this).load(imageUrl).error(com.garrirex.R.drawable.ic_fa_q)
            .into(binding.adImageview)
        Glide.with(this).load(adSideImageUrl)
            .transform(CenterCrop(), GranularRoundedCorners(0f, 10f, 10f, 0f))
            .into(binding.adImageNew)
        // Also sets the listener on the video layout's redirect image.
        playerBinding.adRedirectIV.setOnClickListener {
            playerViewModel.adInfoClicked.value = true
        }
    }

    private fun trackTime() {
        if (player == null) return
        // repeatOnLifecycle cancels the loop when the lifecycle drops below STARTED and restarts
        // it on the next start.
        lifecycle.coroutineScope.launch {
            // Publishes duration, buffered and current position every second while started
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    if (!isPaused) {
                        playerViewModel.updateVideoAdProgress.value =
                            Triple(player!!.duration, player!!.bufferedPosition, player!!.currentPosition)
                    }
                    delay(1000)

                }
            }
        }
    }

    /**
     * Counts only while the player is playing, polling every 100 ms otherwise. With adTimer 5000
     * the label reads 5, 4, 3, 2, 1, the skip button appears at the 1000 ms step, and the loop
     * ends at 0.
     */
    private fun startAdTimer() {
        if (adTimerJob == null) {
            remainingTime = adTimer
            adTimerJob = lifecycleScope.launch {
                while (remainingTime > 0) {
                    if (player!!.isPlaying) {
                        playerBinding.timerTv.text = (remainingTime / 1000).toString()
                        if (remainingTime <= 1000) {
                            playerBinding.skipView.gone()
                            playerBinding.skipAdButton.show()
                        }
                        delay(1000)
                        remainingTime -= 1000
                    } else {
                        delay(100)
                    }
                }
            }
        }
    }

    /**
     * With maxTime 3000 and adTimer 2000: first tick shows 2; second shows 1 and reveals the skip
     * button; third shows 0 and closes the fragment, since remainingTime has reached 1000.
     */
    private fun timerForImage() {
        remainingTime = maxTime
        remainingTimeForSkip = adTimer
        adTimerJob = lifecycleScope.launch {
            while (remainingTime > 0) {
                binding.timerTvNew.text = (remainingTimeForSkip / 1000).toString()
                if (remainingTime <= 1000) {
                    closeFragment()
                } else {
                    if (remainingTimeForSkip <= 1000) {
                        binding.skipViewNew.gone()
                        binding.skipAdButtonNew.show()
                    }
                }
                delay(1000)
                remainingTime -= 1000
                // Stops the skip countdown at zero while the display countdown continues.
                if (remainingTimeForSkip > 0) {
                    remainingTimeForSkip -= 1000
                }
            }
        }
    }

    private fun pauseAdTimer() {
        isPaused = true
    }

    private fun resumeAdTimer() {
        isPaused = false
    }

    private fun stopAdTimer() {
        adTimerJob?.cancel()
        adTimerJob = null
        // Zeroing remainingTime also ends either timer loop at its next condition check.
        remainingTime = 0
    }

    /**
     * The played position is reported in whole seconds, truncated, so 12,500 ms becomes 12.
     */
    private fun closeFragment() {
        if (player != null) {
            playerViewModel.totalAdsPlayedDuration.value =
                TimeUnit.MILLISECONDS.toSeconds(player!!.currentPosition)
            playerViewModel.adsClosed.value = true
            parentFragmentManager.beginTransaction().remove(this).commit()
        } else {
            playerViewModel.adsClosed.value = true
            // With no player (the image path), commitAllowingStateLoss lets the removal go through
            // even after state has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the video path has a player; the image path returns here without pausing anything.
        var player = player ?: return
        pauseAdTimer()
        player.pause()
        player.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        var player = player ?: return
        resumeAdTimer()
        // Calling prepare again lets a player that stopped on an error load again before play
        // resumes.
        player.prepare()
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        var player = player ?: return
        // The timer is cancelled before release so its loop does not keep reading the player
        // afterwards.
        stopAdTimer()
        player.playWhenReady = false
        player.pause()
        player.stop()
        player.release()
    }

    /**
     * Toggles the landscape-only redirect image when the orientation changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> playerBinding.adRedirectIV.hide()
            Configuration.ORIENTATION_LANDSCAPE -> handleAdRedirectImage()
        }
    }

    /**
     * Called by the activity this fragment registered with in onViewCreated; it re-prepares the
     * player so playback continues after connectivity returns.
     */
    override fun onReNetworkReConnection() {
        var player = player ?: return
        player.prepare()
        player.playWhenReady = true
    }
}
