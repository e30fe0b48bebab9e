/*
 * Drives the seek feedback for double taps on the video player. shouldForward stores which half of
 * the view was tapped in the shared isForward flag. onAnimationStart reads the flag it last wrote
 * and spins the forward or rewind icon. onAnimationEnd hides the overlay and turns the player's
 * controller back on.
 */
package com.garrirex.labs

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.media3.common.Player
import com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay
import kotlin.jvm.internal.Ref

class DoubleTapPerformListener(
    private val isForward: Ref.BooleanRef,
    private val activity: LabsVideoPlayerActivity
) : YouTubeOverlay.PerformListener {

    override fun onAnimationStart() {
        if (isForward.element) {
            // Turns the forward icon a half-turn clockwise about its centre over 500 ms at a
            // steady speed, then leaves it at its resting angle.
            val rotate = RotateAnimation(
                0f,
                180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 500
                interpolator = LinearInterpolator()
            }
            activity.playerBinding.exoFfwd.startAnimation(rotate)
            rotate.fillAfter = false
        } else {
            // Same as the forward case, but a counter-clockwise half-turn on the rewind icon.
            val rotate = RotateAnimation(
                0f,
                -180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 500
                interpolator = LinearInterpolator()
            }
            activity.playerBinding.exoRew.startAnimation(rotate)
            rotate.fillAfter = false
        }
    }

    /**
     * width / 2 is integer division: for a 1081-pixel view the split is at 540, so a tap at
     * x=540.5 counts as forward.
     */
    override fun shouldForward(
        player: Player, playerView: DoubleTapPlayerView, posX: Float,
    ): Boolean? {
        // A tap on the right half of the player means seek forward
        isForward.element = posX > playerView.width / 2
        return super.shouldForward(player, playerView, posX)
    }

    override fun onAnimationEnd() {
        activity.binding.ytOverlay.visibility = View.GONE
        activity.binding.exoPlayer.useController = true
    }

}
