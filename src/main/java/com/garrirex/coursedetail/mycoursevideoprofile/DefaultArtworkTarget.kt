/*
 * A Glide target that, once a drawable finishes loading, sets it as the default artwork on the
 * activity's exoPlayer view.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DefaultArtworkTarget(private val activity: CourseVideoPlayerActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.exoPlayer.setDefaultArtwork(resource)
    }

    /**
     * No action is taken on clear, because the target itself holds no reference to the drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
