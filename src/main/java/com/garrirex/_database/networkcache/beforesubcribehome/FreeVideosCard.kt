package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

/**
 * A free video card of a subject's profile (FreeVideosViewholder reads it), apart from
 * LiveCourseCard.
 */
class FreeVideosCard : Serializable {
    var name: String? = null
    var feature_image: String? = null
    var rating: Float = 0f
}
