/*
 * Plays one video from a URL passed in the launching intent, on a portrait screen with custom
 * controls for play/pause, 15-second skips, back and playback speed. A single lazily built
 * ExoPlayer, limited to SD tracks, is attached to the player view in onCreate, and every control
 * handler uses that same player. Speed choices open in a bottom sheet, and the chosen index is
 * kept in checkedSpeedItem between openings. onPause only pauses, while stopVideo releases the
 * player; both onBackPressed and onDestroy call stopVideo.
 */
package com.garrirex.videoplayerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.enableEdgeToEdge
import androidx.annotation.OptIn
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrirex.R
import com.garrirex.base.BaseInternetActivity
import com.garrirex.customDialog.SpeedAdapter
import com.garrirex.databinding.ActivityPotraitPlayerBinding
import com.garrirex.databinding.BottomSheetSpeedBinding
import com.garrirex.databinding.PortraitExoPlayerControlsBinding
import com.garrirex.network.ApiBaseOverride
import com.garrirex.util.createRounderBottomSheet
import com.garrirex.util.setPressAnimationAndClick

class PortraitPlayerActivity :
    BaseInternetActivity<ActivityPotraitPlayerBinding>() {
    /**
     * getLayout hands out this same instance, so anything using getLayout and this activity share
     * one view tree.
     */
    private val binding by lazy { ActivityPotraitPlayerBinding.inflate(layoutInflater) }
    /**
     * Binds the control views found inside the player view, so the ids used below (play/pause,
     * skips, settings, back) must exist in that controller layout.
     */
    private val playerBinding by lazy { PortraitExoPlayerControlsBinding.bind(binding.exoVideo) }
    /**
     * Restricts video track selection to standard-definition renditions, and is set up before the
     * player that uses it is built.
     */
    private val trackSelector by lazy {
        DefaultTrackSelector(this).apply {
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }
    }
    /**
     * Built on first use in onCreate; the 15000 ms builder increments equal the step the skip
     * handlers below apply themselves through seekTo.
     */
    private val mPlayer by lazy {
        ExoPlayer.Builder(this).setSeekBackIncrementMs(15000).setSeekForwardIncrementMs(15000)
            .setTrackSelector(trackSelector)
            .build()
    }
    /**
     * The order of these labels must line up with the when branches in setUpSpeedList, e.g. index
     * 3 is "1.5x" and sets 1.5f.
     */
    private val arraySpeed = arrayListOf<String>("0.75x", "Normal", "1.25x", "1.5x", "1.75x", "2x")
    /**
     * Starts at 1 ("Normal", speed 1f) and is passed to the adapter so the sheet marks the current
     * choice each time it opens.
     */
    private var checkedSpeedItem = 1
    override fun getLayout(): ActivityPotraitPlayerBinding {
        return binding
    }

    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets; returning insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.exoVideo.player = mPlayer
        // If the "Url" extra is absent, getStringExtra returns null and toString() turns it into
        // the text "null" before rewrite is called.
        val mediaItem = MediaItem.fromUri(ApiBaseOverride.rewrite(intent.getStringExtra("Url").toString()))
        mPlayer.addMediaItem(mediaItem)
        mPlayer.prepare()
        // Passing true makes the player handle audio focus itself.
        mPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        mPlayer.play()
        // Only the ended state is handled: playback has stopped, so the button goes back to the
        // play icon.
        mPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
                }
            }
        })
        playerBinding.imgSetting.setOnClickListener {
            setUpSpeedList()
        }
        playerBinding.imgBack.setOnClickListener {
            onBackPressed()
        }
        playerBinding.exoFfwd.setOnClickListener {
            // Seeks relative to the current position rather than calling seekForward, so this
            // 15000 ms step does not depend on the builder increment.
            mPlayer.seekTo(mPlayer.currentPosition + 15000)
            // Turns the icon half a turn clockwise about its own centre (pivots 0.5, 0.5 relative
            // to self) as tap feedback.
            val rotateAnimation = RotateAnimation(
                0f,
                180f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f, // Pivot X
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 500 // Animation duration in milliseconds
            rotateAnimation.interpolator = LinearInterpolator()
            playerBinding.exoFfwd.startAnimation(rotateAnimation)
            // With fillAfter false, which is also the default, the icon returns to its unrotated
            // pose once the 500 ms run ends.
            rotateAnimation.fillAfter = false
        }
        playerBinding.exoRew.setOnClickListener {
            // Mirrors the forward handler: steps back 15000 ms and turns the icon -180 degrees,
            // anticlockwise.
            mPlayer.seekTo(mPlayer.currentPosition - 15000)
            val rotateAnimation = RotateAnimation(
                0f,
                -180f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f, // Pivot X
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 500 // Animation duration in milliseconds
            rotateAnimation.interpolator = LinearInterpolator()
            playerBinding.exoRew.startAnimation(rotateAnimation)
            rotateAnimation.fillAfter = false
        }
        // The icon is set by hand here, in the ended listener and in onPause, so each of those
        // places has to keep it matching the player's state.
        playerBinding.exoPlayPause.setPressAnimationAndClick {
            if (mPlayer.isPlaying) {
                mPlayer.pause()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
            } else {
                mPlayer.play()
                playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_pause_new)
            }
        }

    }

    /**
     * Builds a new bottom sheet on every tap. The adapter callback's value is stored in
     * checkedSpeedItem, mapped to a speed factor, and then the sheet is closed.
     */
    private fun setUpSpeedList() {
        val bottomsheetdialog = BottomSheetDialog(this)
        val binding = BottomSheetSpeedBinding.inflate(LayoutInflater.from(this))
        bottomsheetdialog.setContentView(binding.root)
        bottomsheetdialog.createRounderBottomSheet()

        binding.rvSpeedOptions.layoutManager = LinearLayoutManager(this)
        val adapter = SpeedAdapter(arraySpeed.toTypedArray(),checkedSpeedItem) {
            checkedSpeedItem = it
            // A value outside 0..5 changes no speed but is still stored as the checked item.
            // Example: 0 gives PlaybackParameters(0.75f), which plays at three-quarter speed with
            // the default pitch.
            when (it) {
                0 -> mPlayer.playbackParameters = (PlaybackParameters(0.75f))
                1 -> mPlayer.playbackParameters = (PlaybackParameters(1f))
                2 -> mPlayer.playbackParameters = (PlaybackParameters(1.25f))
                3 -> mPlayer.playbackParameters = (PlaybackParameters(1.5f))
                4 -> mPlayer.playbackParameters = (PlaybackParameters(1.75f))
                5 -> mPlayer.playbackParameters = (PlaybackParameters(2f))
            }
            bottomsheetdialog.dismiss()
        }
        binding.rvSpeedOptions.adapter = adapter
        bottomsheetdialog.show()

    }

    /**
     * Pauses and shows the play icon when the activity leaves the foreground. The player is kept,
     * so playback resumes only when the user taps play.
     */
    override fun onPause() {
        super.onPause()
        mPlayer.pause()
        mPlayer.playWhenReady = false
        playerBinding.exoPlayPause.setBackgroundResource(R.drawable.ic_play_new)
    }

    /**
     * Pauses, stops and frees the player, and any exception from these calls is printed and
     * swallowed. After release, mPlayer must not be used again.
     */
    fun stopVideo() {
        try {
            mPlayer.pause()
            mPlayer.stop()
            mPlayer.release()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVideo()
    }

    /**
     * Runs the default back handling first, then releases the player. onDestroy calls stopVideo
     * again when the activity is torn down.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stopVideo()
    }
}
