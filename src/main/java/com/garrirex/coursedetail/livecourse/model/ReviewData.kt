/*
 * Summarizes a course's ratings: the overall rating, a StarData for each star level and the
 * individual Reviews.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class ReviewData : Serializable {
    /**
     * Each property starts null and has a private setter, so code outside this class can only read
     * it.
     */
    var name: String? = null
        private set

    var type: String? = null
        private set

    var course_id: Int? = null
        private set

    var overall_rating: String? = null
        private set

    var onestar: StarData? = null
        private set
    var twostar: StarData? = null
        private set
    var threestar: StarData? = null
        private set
    var fourstar: StarData? = null
        private set
    var fivestar: StarData? = null
        private set
    var reviews: List<Reviews>? = null
        private set

}
