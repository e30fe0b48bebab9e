/*
 * Wraps a live-class status reply, where the top-level code and message sit beside the data object
 * that maps to liveClassStatusModel; is_right has no annotation, so it binds to its own name.
 */
package com.garrirex.agora.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveClassStatusResponse : Serializable {

    @JvmField
    @SerializedName("code")
    var code: Int = 0

    @JvmField
    @SerializedName("message")
    var message: String? = null

    @JvmField
    @SerializedName("data")
    var liveClassStatusModel: LiveClassStatusModel? = null

    @SerializedName("points")
    var points: String? = null

    @SerializedName("rank")
    var rank: String? = null

    @SerializedName("answer")
    var answer: String? = null

    var is_right = false

}
