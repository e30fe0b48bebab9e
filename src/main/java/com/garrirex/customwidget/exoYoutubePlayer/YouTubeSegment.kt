package com.garrirex.customwidget.exoYoutubePlayer

/**
 * A marked span of the time bar, drawn in its own colour.
 */
interface YouTubeSegment {
    val startTimeMs: Long
    val endTimeMs: Long
    val color: Int
}
