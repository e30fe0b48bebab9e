package com.garrirex.coursedetail.teacherprofile.model

import com.google.gson.annotations.SerializedName

/**
 * One student review of a teacher (teacher-profile-new/{slug}/reviews).
 */
data class Review(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("user_image")
    var image: String? = null,

    @SerializedName("message")
    var review: String? = null,

    @SerializedName("class_name")
    var className: String? = null
)
