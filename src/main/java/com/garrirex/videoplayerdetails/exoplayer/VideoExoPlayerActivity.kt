/*
 * Plays a URL from the intent full screen in landscape. onCreate builds the media source and
 * starts playback, or closes the screen when there is no URL. Each onPause pauses playback and,
 * when the intent has a type and a nonzero id, sends the position and duration in seconds through
 * the view model. The player is created lazily and released in onDestroy.
 */
package com.garrirex.videoplayerdetails.exoplayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.JsonObject
import com.garrirex._user.UserService
import com.garrirex.databinding.ActivityExoPlayerBinding
import com.garrirex.exodownload.DownloadUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays the "recording_url" extra full screen in landscape (a class recording, a downloaded video, a testimonial or
 * help video). With a "type" and an "id" it reports the time watched through SendDataToServerViewModel.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class VideoExoPlayerActivity : Hilt_VideoExoPlayerActivity<ActivityExoPlayerBinding>() {

    @Inject
    lateinit var userService: UserService

    private val binding by lazy { ActivityExoPlayerBinding.inflate(layoutInflater) }
    private val sendDataToServerViewModel: SendDataToServerViewModel by viewModels()
    private val player by lazy { ExoPlayer.Builder(this).build() }

    override fun getLayout(): ActivityExoPlayerBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Touching player here builds it even when the screen finishes right after, and onDestroy
        // releases it.
        binding.exoVideo.player = player
        val url = intent.getStringExtra("recording_url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        player.setMediaSource(DownloadUtil.createMediaSource(this, MediaItem.fromUri(url)))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        // Runs on every pause, so one viewing can be reported more than once.
        sendWatchedData()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    private fun sendWatchedData() {
        val type = intent.getStringExtra("type") ?: return
        val id = intent.getIntExtra("id", 0)
        // The id defaults to 0 when the extra is absent, and a zero position means nothing played;
        // either case sends nothing.
        if (id == 0 || player.currentPosition <= 0) return
        val data = JsonObject().apply {
            addProperty("id", id.toString())
            // Integer division truncates, so 95,400 ms becomes "95".
            addProperty("currentTime", (player.currentPosition / 1000).toString())
            addProperty("Duration", (player.duration / 1000).toString())
            addProperty("language_slugs", userService.languageSlug)
        }
        sendDataToServerViewModel.sendVideoWatchedDetails(type, data)
    }
}
