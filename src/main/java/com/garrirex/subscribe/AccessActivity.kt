/*
 * Plays one audio file, given as the "AUDIO_PLAY" intent extra, in a Media3 ExoPlayer behind a
 * banner image. The screen has play/pause, 5-second skip buttons and a seekbar, plus a
 * call-to-action button that opens WebViewActivity with the plan extras passed on. onCreate reads
 * the LectureModel for analytics, wires the buttons, then calls initialize, which starts a
 * once-a-second Handler loop and builds and starts the player. The loop moves the seekbar in whole
 * seconds and shows elapsed time. onPlaybackStateChanged sets the seekbar maximum and total time
 * once the player is ready. onDestroy stops the loop before releasing the player.
 */
package com.garrirex.subscribe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityAccessBinding
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.referandearn.WebViewActivity
import java.util.concurrent.TimeUnit

class AccessActivity : BaseInternetActivity<ActivityAccessBinding>(), Player.Listener {
    /**
     * Created in initialize; because it is lateinit, the click handlers check isInitialized before
     * touching it.
     */
    private lateinit var player: ExoPlayer

    /**
     * Lecture passed as "CourseData"; every analytics call runs only when it is non-null.
     */
    private var data: LectureModel? = null

    /**
     * Lazy, so getLayout and onCreate share one inflated binding instance.
     */
    private val binding: ActivityAccessBinding by lazy {
        ActivityAccessBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityAccessBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which the cast to a nullable type accepts.
        data = intent.getSerializableExtra("CourseData") as LectureModel?
        data?.let { Analytics().popupCloseOpen("audio popup", it) }
        binding.btnPlay.setOnClickListener {
            onBtnPlayClicked()
        }
        Glide.with(this).load(intent.getStringExtra("Image")).into(binding.imgAds)


        // Keeps the layout's own button text unless a CTA_content extra is supplied.
        if (intent.getStringExtra("CTA_content") != null) {
            binding.btnContinue.setText(intent.getStringExtra("CTA_content")!!)
        }

        initialize()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgFwd.setOnClickListener {
            if (::player.isInitialized) {
                // Skips forward 5000 ms, clamped to the duration; e.g. at 58 s of a 60 s track it
                // seeks to 60 s.
                val currentPosition = player.currentPosition + 5000
                if (currentPosition <= player.duration) {
                    player.seekTo(currentPosition)
                } else {
                    player.seekTo(player.duration)
                }
            }
        }

        binding.imgRewind.setOnClickListener {
            if (::player.isInitialized) {
                // Skips back 5000 ms, clamped at zero; e.g. at 3 s it seeks to 0.
                val currentPosition = player.currentPosition - 5000
                if (currentPosition >= 0) {
                    player.seekTo(currentPosition)
                } else {
                    player.seekTo(0)
                }
            }
        }

        binding.btnContinue.setOnClickListener {
            data?.let { Analytics().popupCtaClick("audio popup", it) }
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "AudioPlayer")
            // Copies the plan extras from the launching intent; getIntent() is needed because the
            // local intent variable shadows the activity's one.
            intent.putExtra("plan_id", getIntent().getIntExtra("plan_id", 0))
            intent.putExtra("plan_name", getIntent().getStringExtra("plan_name"))
            intent.putExtra("plan_price", getIntent().getIntExtra("plan_price", 0))
            intent.putExtra("PlanPrice", getIntent().getStringExtra("PlanPrice"))
            startActivity(intent)
        }

    }

    /**
     * Toggles playback and swaps the icon to the action the next tap will take: play icon while
     * paused, pause icon while playing.
     */
    private fun onBtnPlayClicked() {
        if (::player.isInitialized) {
            if (player.isPlaying) {
                player.pause()
                binding.btnPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_purple_video_play_icon
                    )
                )
            } else {
                player.play()
                binding.btnPlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_blue_pause_icon
                    )
                )
            }
        }
    }

    /**
     * Main-looper handler that drives updateSongTime; onDestroy clears all its callbacks.
     */
    private val myHandler = Handler(Looper.getMainLooper())
    private fun initialize() {
        // Posted before the player is built below, but this runs on the main thread too, so the
        // first tick fires a second later, after initialize has returned and the player exists.
        myHandler.postDelayed(updateSongTime, 1000)
        val trackSelector = DefaultTrackSelector(this)
        player = ExoPlayer.Builder(this, buildRenderersFactory(true))
            .setTrackSelector(trackSelector)
            .build()
        player.addListener(this)
        player.playWhenReady = false
        val audio = intent.getStringExtra("AUDIO_PLAY");
        // Throws if the AUDIO_PLAY extra is missing, because of the non-null assertion.
        val mediaItem = MediaItem.fromUri(Uri.parse(audio!!))

        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        player.playWhenReady = true
        // Shows the pause icon because playback is started right away.
        binding.btnPlay.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_blue_pause_icon
            )
        )
        binding.seekbar.progress = 0
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    // Seekbar units are whole seconds (its max is duration / 1000), so progress is
                    // multiplied by 1000 to get milliseconds; e.g. progress 90 seeks to 90000 ms.
                    // Only user drags seek, so the loop's own progress updates do not.
                    player.seekTo((progress * 1000).toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun onPause() {
        super.onPause()
        if (::player.isInitialized) {
            player.pause()
        }
    }

    private val updateSongTime = object : Runnable {
        override fun run() {
            // Converts milliseconds to whole seconds for the seekbar; e.g. 125400 ms gives 125.
            val currentPosition = player.currentPosition / 1000
            binding.seekbar.progress = currentPosition.toInt()
            // Formats mm:ss as total minutes and leftover seconds; 125400 ms gives 2 minutes and
            // 125 − 120 = 5 seconds, shown as 02:05.
            binding.tvStartTime.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(player.currentPosition),
                TimeUnit.MILLISECONDS.toSeconds(player.currentPosition) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                player.currentPosition
                            )
                        )
            )
            // Reposts itself, so the loop keeps running until onDestroy removes the handler's
            // callbacks.
            myHandler.postDelayed(this, 1000)
        }
    }

    /**
     * With true, extension renderers are preferred over built-in ones; decoder fallback lets the
     * player try a lower-priority decoder when one fails to initialise.
     */
    private fun buildRenderersFactory(
        preferExtensionRenderer: Boolean
    ): RenderersFactory {
        val extensionRendererMode =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    /**
     * Logs the close with the playback position in whole seconds, only when the player exists and
     * lecture data is present, then plays the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (::player.isInitialized)
            data?.let {
                Analytics().popupCloseClick(
                    "audio popup", it, TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
                )
            }

        overridePendingTransition(R.anim.nothing, R.anim.slide_in_out)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Duration is known once the player is ready, so the end time and the seekbar max in
            // seconds are set here; e.g. 185000 ms gives 03:05 and max 185.
            Player.STATE_READY -> {
                binding.tvEndTime.text = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(player.duration),
                    TimeUnit.MILLISECONDS.toSeconds(player.duration) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    player.duration
                                )
                            )
                )
                binding.seekbar.max = (player.duration / 1000).toInt()
            }
            Player.STATE_ENDED -> {
                // On reaching the end, rewinds to the start and leaves playback paused.
                player.seekTo(0)
                player.playWhenReady = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick loop first so it cannot read the player after release.
        myHandler.removeCallbacksAndMessages(null)
        if (::player.isInitialized) {
            player.pause()
            player.stop()
            player.release()
        }
    }
}
