/*
 * Serializable holder for one watch-history item, with its rating, timing, progress percentage,
 * tags, artwork and video playback fields. It has no @SerializedName annotations, so Gson would
 * match JSON keys to the property names.
 */
package com.garrirex.model.search

import java.io.Serializable

class WatchHistoryFilter : Serializable {
    var rating: Float? = null
    var type: String? = null
    var time: String? = null
    var name: String? = null
    var percentage: Int = 0
    var feature_image: String? = null
    var tag1:String?=null
    var tag2:String?=null
    var tag3:String?=null

    var last_watch_time: Long? = null
    var slug:String?=null
    /**
     * Both thumbnail fields start as empty strings, but only thumbnail_video_type can also be
     * null.
     */
    var thumbnail_video_url:String=""
    var thumbnail_video_type:String?=""
    var recording_url:String?=null
    var cipher_video_id:String?=null
    var cipher_token:String?=null

}
