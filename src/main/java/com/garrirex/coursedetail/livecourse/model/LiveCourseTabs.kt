package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

/**
 * A tab of a live course's profile, as the server lists it; LiveCoursesActivity reads its name and slug.
 */
class LiveCourseTabs : Serializable {
    var name: String? = null
    var slug: String? = null
}
