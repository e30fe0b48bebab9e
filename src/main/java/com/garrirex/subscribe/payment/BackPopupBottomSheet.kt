/*
 * Shows a bottom sheet with an image, two labelled buttons and, when the supplied BackPopUp has an
 * audio URL, a small audio player with play/pause, 5-second skips and a seekbar. setData and
 * maintainBackStack must be called before the dialog is built, because setupDialog reads the data
 * once and the close paths check the flag to decide whether to also finish the host activity. The
 * ExoPlayer is created only for non-empty audio. After that, a main-thread handler ticks every
 * second to move the seekbar and elapsed time, and onPlaybackStateChanged fills in total time and
 * seekbar range. onDestroy stops the ticks and releases the player.
 */
package com.garrirex.subscribe.payment

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.BackPopupBottomSheetBinding
import com.garrirex.subscribe.model.BackPopUp
import com.garrirex.util.hide
import java.util.concurrent.TimeUnit

/**
 * screenName is passed with every button-click analytics event.
 */
class BackPopupBottomSheet(private var screenName: String = "Payment Screen", private val popupType: String = "BackPopUp") : BottomSheetDialogFragment(),
    Player.Listener {

    private lateinit var binding: BackPopupBottomSheetBinding
    private var data: BackPopUp? = null
    /**
     * Assigned only in initialize(), so lifecycle methods check isInitialized before touching it.
     */
    private lateinit var mMediaPlayer: ExoPlayer

    /**
     * Bound to the main looper so the periodic updates can write to views directly.
     */
    private val myHandler = Handler(Looper.getMainLooper())


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Forces the sheet fully expanded on show so all content is visible without dragging.
        bottomSheetDialog.setOnShowListener { dialog ->
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Acts only on key release and returns true there, so the dialog's own back handling does
        // not also run; other keys and the press event are left to default handling.
        bottomSheetDialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    bottomSheetDialog.dismiss()
                    if (!maintainBackStack) activity?.finish()

                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        return bottomSheetDialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = BackPopupBottomSheetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // The button bound as btnContinuetxt shows cancelButton text and btnCanceltxt shows
        // okButton text; only the former closes the host activity.
        binding.btnContinuetxt.text = data?.cancelButton
        binding.btnCanceltxt.text = data?.okButton

        // With null or empty audio the audio controls are hidden and no player is built.
        if (data?.audio.isNullOrEmpty()) {
            binding.clAudio.hide()
        } else {
            initialize()
        }

        // Rounds corners by 12 and shows the placeholder drawable both while loading and on
        // failure.
        Glide.with(binding.imgAds.context).load(data?.image).apply(RequestOptions.bitmapTransform(
            RoundedCorners(12)
        )).error(R.drawable.bannerplaceholder).placeholder(R.drawable.bannerplaceholder).into(binding.imgAds)

        binding.btnContinuetxt.setOnClickListener {
            val analytics = Analytics()
            analytics.bottomBar("BACK_POPUP_CTA_CLICKED", binding.btnContinuetxt.text.toString(), screenName)
            dialog.dismiss()
            if (!maintainBackStack) activity?.finish()
        }

        binding.btnCanceltxt.setOnClickListener {
            val analytics = Analytics()
            analytics.bottomBar("BACK_POPUP_CTA_CLICKED", binding.btnCanceltxt.text.toString(), screenName)
            dialog.dismiss() }

        binding.btnPlay.setOnClickListener { onBtnPlayClicked() }

        binding.imgFwd.setOnClickListener {
            // Skips 5,000 ms forward, clamped to the end: at 58,000 of 60,000 the target 63,000 is
            // too far, so it seeks to 60,000.
            if ((mMediaPlayer.currentPosition + 5000) <= mMediaPlayer.duration) {
                mMediaPlayer.seekTo(mMediaPlayer.currentPosition + 5000)
            } else {
                mMediaPlayer.seekTo(mMediaPlayer.duration)
            }
        }

        binding.imgRewind.setOnClickListener {
            // Skips 5,000 ms back, clamped to the start: at 3,000 the target would be -2,000, so
            // it seeks to 0.
            if ((mMediaPlayer.currentPosition - 5000) >= 0) {
                mMediaPlayer.seekTo(mMediaPlayer.currentPosition - 5000)
            } else {
                mMediaPlayer.seekTo(0)
            }
        }
    }

    /**
     * The icon is swapped to show what the next tap will do: play after pausing, pause after
     * starting.
     */
    private fun onBtnPlayClicked() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.pause()
            binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(binding.btnPlay.context, R.drawable.ic_purple_video_play_icon))
        } else {
            mMediaPlayer.play()
            binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(binding.btnPlay.context, R.drawable.ic_blue_pause_icon))
        }
    }

    private fun initialize() {
        // Builds a player that prefers extension renderers and can fall back to another decoder.
        mMediaPlayer = ExoPlayer.Builder(requireContext(), buildRenderersFactory(true)).setTrackSelector(DefaultTrackSelector(requireContext())).build()
        mMediaPlayer.addListener(this)
        mMediaPlayer.playWhenReady = false
        // Starts the once-per-second tick; the runnable reschedules itself until onDestroy clears
        // the handler.
        myHandler.postDelayed(updateSongTime, 1000)

        data?.audio?.let {
            mMediaPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(it)))
        }

        // Playback starts right away, so the button is set to the pause icon.
        mMediaPlayer.prepare()
        mMediaPlayer.play()
        mMediaPlayer.playWhenReady = true
        binding.btnPlay.setImageDrawable(ContextCompat.getDrawable(binding.btnPlay.context, R.drawable.ic_blue_pause_icon))
        binding.seekbar.progress = 0
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seekbar units are whole seconds: progress 42 seeks to 42,000 ms. Only user drags
                // seek, since the tick also sets progress.
                if (fromUser) mMediaPlayer.seekTo((progress * 1000).toLong())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private val updateSongTime = object : Runnable {
        override fun run() {
            // For position 75,400 ms: progress becomes 75, and the label gets 1 minute and 75 - 60
            // = 15 seconds, giving "01:15".
            val currentDuration = (mMediaPlayer.currentPosition / 1000)
            binding.seekbar.progress = currentDuration.toInt()
            binding.tvStartTime.text = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.currentPosition),
                TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.currentPosition) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.currentPosition))
            )
            myHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Pauses audio whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tick callbacks are removed before release so none runs against a released player.
        myHandler.removeCallbacksAndMessages(null)

        if (::mMediaPlayer.isInitialized) {
            mMediaPlayer.pause()
            mMediaPlayer.stop()
            mMediaPlayer.release()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // On finishing, rewinds to the start and waits instead of replaying.
            Player.STATE_ENDED -> {
                mMediaPlayer.seekTo(0)
                mMediaPlayer.playWhenReady = false
            }
            Player.STATE_READY -> {
                binding.tvEndTime.text = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.duration),
                    TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.duration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.duration))
                )
                // Seekbar max is in whole seconds to match the tick's progress: 90,500 ms gives
                // max 90 and the label "01:30".
                binding.seekbar.max = (mMediaPlayer.duration / 1000).toInt()
            }
        }
    }

    /**
     * true selects EXTENSION_RENDERER_MODE_PREFER and false selects EXTENSION_RENDERER_MODE_ON.
     */
    private fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode = if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(requireContext())
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    /**
     * Must be called before the dialog is set up; later calls do not change the shown views.
     */
    fun setData(data: BackPopUp) {
        this.data = data
    }

    /**
     * True keeps the host screen open when the sheet's leave button or back closes it (a popup shown
     * over a list rather than on leaving).
     */
    private var maintainBackStack = false

    fun maintainBackStack(value: Boolean) {
        maintainBackStack = value
    }
}
