/*
 * Gson model for a teacher's bio: id, name, bio text, a video URL with its thumbnail, and a list
 * of other teachers. Every field stays null when the JSON omits it.
 */
package com.garrirex.coursedetail.teacherprofile.model

import com.google.gson.annotations.SerializedName

data class Bio (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("bio")
    var bio: String? = null,

    @SerializedName("video_url")
    var videoUrl: String? = null,

    @SerializedName("video_thumbnail")
    var videoThumbnail: String? = null,

    @SerializedName("other_teachers")
    var otherTeachers: List<OtherTeachers>? = null
)
