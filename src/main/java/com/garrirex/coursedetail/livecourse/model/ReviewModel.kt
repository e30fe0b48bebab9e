/*
 * Wraps review results with a code and a message, and adds a profileImage data-binding adapter.
 */
package com.garrirex.coursedetail.livecourse.model

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.Serializable

class ReviewModel : Serializable{

    var code: Int = 0

    var message: String? = null

    var data: ReviewData? = null
}


/**
 * Glide loads imageUrl into the view, cropped to a circle.
 */
@BindingAdapter("profileImage")
fun loadImage(view: ImageView, imageUrl: String?) {
    Glide.with(view.context)
        .load(imageUrl)
        .apply(RequestOptions.circleCropTransform())
        .into(view)
}
