/*
 * Receives double-tap events from DoubleTapPlayerView and seeks the player 10 seconds per tap,
 * asking the PerformListener which way to go. player(), playerView() and performListener() must
 * all be set, or taps are ignored; each returns the overlay for chaining. The seconds view holds
 * the series' running total and direction: reset when a series starts, when the direction changes
 * and when the series ends.
 */
package com.garrirex.customwidget.exoYoutubePlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import com.garrirex.databinding.YtOverlayBinding

/**
 * The overlay shown over a DoubleTapPlayerView while the user double taps: each tap on the right
 * half skips forward and each tap on the left half back by 10 seconds, showing a tap circle and the
 * seconds skipped so far on that side.
 */
class YouTubeOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PlayerDoubleTapListener {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()

        /** true seeks forward, false back, null ignores the tap. */
        fun shouldForward(player: Player, playerView: DoubleTapPlayerView, posX: Float): Boolean? {
            if (player.playbackState == Player.STATE_ENDED || player.playbackState == Player.STATE_IDLE) return null
            return posX > playerView.width / 2
        }
    }

    private val binding = YtOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    private var player: Player? = null
    private var playerView: DoubleTapPlayerView? = null
    private var performListener: PerformListener? = null
    private val seekSeconds = 10

    fun player(player: Player): YouTubeOverlay {
        this.player = player
        return this
    }

    fun playerView(playerView: DoubleTapPlayerView): YouTubeOverlay {
        this.playerView = playerView
        return this
    }

    fun performListener(listener: PerformListener): YouTubeOverlay {
        performListener = listener
        return this
    }

    override fun onDoubleTapStarted(posX: Float, posY: Float) {
        binding.secondsView.seconds = 0
        onDoubleTapProgressUp(posX, posY)
    }

    override fun onDoubleTapProgressUp(posX: Float, posY: Float) {
        val player = player ?: return
        val playerView = playerView ?: return
        val forward = (performListener ?: return).shouldForward(player, playerView, posX) ?: return
        // Only called while the overlay is not visible.
        if (visibility != VISIBLE) performListener?.onAnimationStart()
        val seconds = secondsSoFar(forward)
        binding.circleClipTapView.tap(posX, posY, forward)
        // Three taps on the right show 10, 20 and 30; a following left tap resets the count
        // through secondsSoFar and shows 10.
        binding.secondsView.seconds = seconds + seekSeconds
        val target = player.currentPosition + (if (forward) 1 else -1) * seekSeconds * 1000L
        // Clamped to the start and, when the duration is known, the end: at 5 s, a back tap seeks
        // to 0 rather than -5000 ms.
        player.seekTo(target.coerceIn(0, if (player.duration > 0) player.duration else Long.MAX_VALUE))
    }

    private fun secondsSoFar(forward: Boolean): Int {
        val secondsView = binding.secondsView
        if (secondsView.isForward != forward) {
            secondsView.isForward = forward
            secondsView.seconds = 0
        }
        return secondsView.seconds
    }

    override fun onDoubleTapFinished() {
        binding.secondsView.seconds = 0
        performListener?.onAnimationEnd()
    }
}
