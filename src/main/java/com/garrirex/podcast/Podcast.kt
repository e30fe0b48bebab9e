/*
 * Describes one podcast group with headings, an image, a gradient defaulting to white and an
 * optional PodcastData list.
 */
package com.garrirex.podcast

data class Podcast(
    var filter_name: String = "",
    var gradient: String = "#FFFFFF",
    var heading: String = "",
    var subheading: String = "",
    var image_url: String = "",
    var podcasts: ArrayList<PodcastData>? = null
)
