/*
 * Holds one notification as a Serializable object: the lower fields take JSON keys from
 * @SerializedName, while the upper ones are keyed by their property names as written.
 */
package com.garrirex.model.notification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationModel : Serializable {

    /**
     * Text fields declared non-null start as empty strings, so a missing key leaves "" where the
     * nullable fields stay null.
     */
    var type: String = ""
    var stream_slug : String ?= null
    var order_id : String ?= null
    var stream_name : String?= null
    var stream_language : String?= null
    var stream_language_icon : String?= null
    var stream_language_name : String?= null
    var plan_name : String?= null
    var plan_price : String?= null
    var coupon_code : String?= null
    var plan_id : Int?= null
    var referID : String?= null
    /**
     * agoraID and agoraId are separate properties, since the names differ only in case.
     */
    var agoraID : String?= null
    var agoraId : String?= null
    var id100ms : String?= null
    var teacher_name : String?= null
    var teacher_image : String?= null
    var youtube_id : String?= null
    var is_100ms_class : Boolean = false

    @SerializedName("id")
    var id : Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("description1")
    var description1: String = ""

    @SerializedName("description2")
    var description2: String = ""

    @SerializedName("description3")
    var description3: String = ""

    @SerializedName("thumbnail")
    var thumbnail: String = ""

    @SerializedName("datetime")
    var datetime: String = ""

    /**
     * The is_read key fills the property named isIs_read.
     */
    @SerializedName("is_read")
    var isIs_read: Boolean = false

}
