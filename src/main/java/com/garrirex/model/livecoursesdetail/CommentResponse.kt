/*
 * Gson response wrapper pairing a list of Comments under "data" with a status code and message.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CommentResponse : Serializable {
    @SerializedName("data")
    var data: ArrayList<Comments>? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null
}
