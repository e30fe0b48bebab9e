/*
 * One review's author, image, stars, message and time; each starts null and is read-only outside
 * the class.
 */
package com.garrirex.coursedetail.livecourse.model

class Reviews {
    var name: String? = null
        private set

    var user_image: String? = null
        private set

    var stars: Int? = null
        private set

    var message: String? = null
        private set

    var time: String? = null
        private set
}
