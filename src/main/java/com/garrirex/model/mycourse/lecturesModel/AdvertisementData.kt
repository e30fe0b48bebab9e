/*
 * Holds one advertisement's settings, parsed by Gson from JSON. Each property is bound to a
 * snake_case key by SerializedName, and the class is Serializable for Java serialization.
 */
package com.garrirex.model.mycourse.lecturesModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these defaults.
 */
data class AdvertisementData(
    @SerializedName("timestamp_to_show")
    var timestamp_to_show:Long = 0,
    @SerializedName("skip_timer")
    var skip_timer:Long = 0,
    @SerializedName("video_url")
    var video_url:String? = null,
    @SerializedName("ad_type")
    var ad_type:String? = null,
    @SerializedName("max_ad_time")
    var max_ad_time:Long? = 0,
    @SerializedName("image_url")
    var image_url:String? = null,
    @SerializedName("cta_image_url")
    var cta_image_url: String = "",
    @SerializedName("redirect_url")
    var redirect_url: String = "",
    @SerializedName("video_name")
    var video_name: String = "",
    @SerializedName("cta_image_url_landscape")
    var landscape_redirect_url: String = "",
    @SerializedName("timer_text")
    var timerText : String = ""
) : Serializable
