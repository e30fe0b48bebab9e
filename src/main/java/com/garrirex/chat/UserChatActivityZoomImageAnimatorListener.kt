/*
 * Animator listener that runs when a zoom animation ends or is cancelled. It restores the
 * thumbnail's full opacity, hides the expanded image and clears the activity's current animator.
 */
package com.garrirex.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

class UserChatActivityZoomImageAnimatorListener(
    private val thumbView: ImageView,
    private val expandedImageView: ImageView,
    private val activity: UserChatActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        thumbView.alpha = 1f
        expandedImageView.visibility = View.GONE
        activity.currentAnimator = null
    }

    /**
     * A cancel is normally followed by onAnimationEnd, so these steps run twice. Running them
     * twice has no further effect.
     */
    override fun onAnimationCancel(animation: Animator) {
        thumbView.alpha = 1f
        expandedImageView.visibility = View.GONE
        activity.currentAnimator = null
    }
}
