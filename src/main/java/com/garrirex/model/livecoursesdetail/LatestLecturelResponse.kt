/*
 * Response envelope with a status code, a message and a LatestLecturelModel under "data", each
 * bound by @SerializedName.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LatestLecturelResponse : Serializable {
    @SerializedName("code")
    var code = 0

    @SerializedName("data")
    var data: LatestLecturelModel? = null

    @SerializedName("message")
    var message: String? = null
}
