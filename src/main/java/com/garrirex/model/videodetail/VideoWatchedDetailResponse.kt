package com.garrirex.model.videodetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VideoWatchedDetailResponse : Serializable {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("data")
    var data: VideoDetailData? = null

    @SerializedName("message")
    var message: String? = null


    /**
     * No annotation, so Gson fills it only from a JSON key named exactly "url".
     */
    var url: String? = null

    /** The id of the watch log that later reports of the same viewing add to (SendDataToServerViewModel). */
    var log_id: String? = null

}
