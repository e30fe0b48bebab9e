package com.garrirex.customwidget.exoYoutubePlayer

/**
 * A titled part of a video, starting at startTimeMs and lasting until the next chapter.
 */
interface YouTubeChapter {
    val startTimeMs: Long
    val title: String?
}
