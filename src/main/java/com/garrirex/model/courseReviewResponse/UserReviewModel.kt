/*
 * Holds one parsed review with author name, image, text, time and star rating.
 */
package com.garrirex.model.courseReviewResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserReviewModel : Serializable {
    @SerializedName("name")
    var name = ""

    @SerializedName("user_image")
    var user_image = ""

    @SerializedName("message")
    var message = ""

    @SerializedName("time")
    var time = ""

    /**
     * Nullable, so a missing rating stays null instead of reading as zero.
     */
    @SerializedName("stars")
    var stars: Float? = null

}
