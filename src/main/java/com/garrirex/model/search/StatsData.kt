package com.garrirex.model.search

import java.io.Serializable

/**
 * One row of the user's stats list: an icon with a heading and a subheading.
 */
class StatsData : Serializable {
    var icon: String? = null
    var heading: String? = null
    var subheading: String? = null
}
