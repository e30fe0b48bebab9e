/*
 * Groups four nullable strings, text, icon, video_url and sub_text, each null by default.
 */
package com.garrirex.subscribe.model

data class VideoData(
    var text: String? = null,
    var icon: String? = null,
    var video_url: String? = null,
    var sub_text: String? = null
)
