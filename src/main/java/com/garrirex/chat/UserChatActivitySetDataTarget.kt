/*
 * Glide target that, once the bitmap loads, shows it in the profile thumbnail. It then sets both
 * views so that a tap on either zooms into the other with that same bitmap.
 */
package com.garrirex.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.garrirex.analytics.Analytics

class UserChatActivitySetDataTarget(
    private val ivProfileImage: ShapeableImageView,
    private val expandedImage: AppCompatImageView,
    private val activity: UserChatActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        ivProfileImage.setImageBitmap(resource)
        ivProfileImage.setOnClickListener {
            // Only a tap on the thumbnail logs an analytics event. userData must be non-null at
            // tap time, or the !! throws.
            Analytics()
                .chatEvents("USER_DP_OPENED", activity.userData!!)
            activity.zoomImageFromThumb(
                ivProfileImage,
                expandedImage,
                resource
            )
        }
        expandedImage.setOnClickListener {
            // The roles swap here: the expanded view acts as the thumb, so a tap zooms back toward
            // the profile image.
            activity.zoomImageFromThumb(
                expandedImage,
                ivProfileImage,
                resource
            )
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
