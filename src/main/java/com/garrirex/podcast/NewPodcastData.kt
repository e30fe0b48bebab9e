/*
 * Holds one podcast entry's display fields; every property is mutable and defaults to zero or
 * empty.
 */
package com.garrirex.podcast

data class NewPodcastData(
        var id: Int = 0,
        var heading: String = "",
        var sub_heading: String = "",
        var image_url: String = "",
        var slug: String = "",
        var trending_text: String = ""
)
