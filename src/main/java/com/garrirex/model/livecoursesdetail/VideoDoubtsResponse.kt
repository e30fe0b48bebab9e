/*
 * Top-level reply that holds the discussion payload under data.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoDoubtsResponse : Serializable {
    @SerializedName("data")
    var data: VideoDoubtsDataDiscussion? = null

    /**
     * code defaults to 0 if the key is absent.
     */
    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message: String? = null
}
