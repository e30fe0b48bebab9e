/*
 * Full-screen viewer that, on creation, hides the video view and fades in an image loaded by Glide
 * from a fixed remote address. A lazily built ExoPlayer with short buffers follows the activity
 * lifecycle. It is paused in onPause, played in onResume, and detached from the view and then
 * released in onDestroy. setVideoPlayer swaps which view is visible, attaches the player and
 * queues a URL for playback.
 */
package com.garrirex.userstats

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityImageVideoBinding
import com.garrirex.util.fadeIn
import com.garrirex.util.hide
import com.garrirex.util.show

class ImageVideoActivity : BaseInternetActivity<ActivityImageVideoBinding>() {

    private val binding by lazy {
        ActivityImageVideoBinding.inflate(layoutInflater)
    }

    /**
     * Buffer sizes in milliseconds: a 1 s minimum, a 5 s maximum, 1 s buffered before playback
     * starts, and 1 s buffered after a rebuffer.
     */
    private val loadControl: DefaultLoadControl by lazy {
            DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                1 * 1000,
                5 * 1000,
                1 * 1000,
                1 * 1000
            )
            .build()
    }

    /**
     * Because the delegate is lazy, the play() call in onResume builds the player even when only
     * the image is shown.
     */
    private val player by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(15_000)
            .setSeekForwardIncrementMs(15_000)
            .setLoadControl(loadControl)
            .build()

    }


    override fun getLayout(): ActivityImageVideoBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setImageView()
    }

    private fun setVideoPlayer(url : String){
        binding.exoVideo.show()
        binding.imgFullScreen.hide()

        binding.exoVideo.player = player
        // add media items
        player.addMediaItem(
            MediaItem.fromUri(url)
        )

        // prepare player
        player.prepare()
        // Passing true lets the player handle audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
    }

    private fun setImageView(){
        binding.exoVideo.hide()
        binding.imgFullScreen.fadeIn()
        Glide.with(this).load("https://cdn.example/singleliveclass/new-single-liveclass/51744/time_2024-07-08_15:40:42.png").into(binding.imgFullScreen)
    }


    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        player.play()
    }

    override fun onDestroy() {
        // Detaching the view first keeps it from holding a player that is about to be released.
        binding.exoVideo.player = null
        player.release()
        super.onDestroy()
    }
}
