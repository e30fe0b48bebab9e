/*
 * Describes one stream that a user can pick, with its image, slug, name, language settings,
 * position and subscription flag.
 */
package com.garrirex.model.StreamModel

import java.io.Serializable

class Streams : Serializable {
    var featured_image: String? = null
    var class_icon: String? = null
    var slug: String? = null
    var name: String? = null
    var is_multiple_language: Boolean = false
    var default_language: String? = null
    var position: Int = 0
    var is_subscribed: Boolean = false
}
