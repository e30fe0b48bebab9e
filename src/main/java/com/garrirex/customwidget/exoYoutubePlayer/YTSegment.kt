package com.garrirex.customwidget.exoYoutubePlayer

/**
 * A segment with a text, shown when playback enters it.
 */
data class YTSegment(
    override val startTimeMs: Long,
    override val endTimeMs: Long,
    override val color: Int,
    val text: String? = null
) : YouTubeSegment
