package com.garrirex.podcast

/**
 * The podcast list page: its heading and the podcasts it lists.
 */
data class DirectedPodcast(
    var heading: String = "",
    var podcast: ArrayList<NewPodcastData>? = null
)
