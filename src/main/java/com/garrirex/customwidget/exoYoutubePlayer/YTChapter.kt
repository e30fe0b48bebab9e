package com.garrirex.customwidget.exoYoutubePlayer

import java.io.Serializable

/**
 * A chapter as the server sends it in a lecture's sections. isSelected marks the chapter now
 * playing, for the chapter list.
 */
data class YTChapter(
    override var startTimeMs: Long = 0,
    override var title: String? = null,
    var isSelected: Boolean = false,
    var thumbnail: String? = null,
    var timetoshow: String? = null
) : YouTubeChapter, Serializable
