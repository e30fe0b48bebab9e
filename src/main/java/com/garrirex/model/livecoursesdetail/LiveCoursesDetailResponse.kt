/*
 * Wraps a live course detail response: a numeric code, an optional message, and the
 * LiveCoursesDetail payload under data, which is null until set.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveCoursesDetailResponse : Serializable {
    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: LiveCoursesDetail? =
        null
}
