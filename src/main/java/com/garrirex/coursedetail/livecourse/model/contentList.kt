/*
 * Describes one content item with name, slug, image, colors and show_tab as nullable strings, plus
 * an is_selected flag starting false.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class contentList : Serializable {
    var name: String? = null

    var background_color: String? = null

    var slug: String? = null

    var image: String? = null

    var selected_color: String? = null

    var show_tab: String? = null

    var is_selected: Boolean = false
}
