/*
 * Serializable data class holding video totals, a type and a title; every field has a default.
 */
package com.garrirex.model.downloadedDetails

import java.io.Serializable

data class Video(
    var totalTime:Int = 0,
    var Type:String = "",
    var totalVideos:Int = 0,
    var title:String = ""
):Serializable {
}
