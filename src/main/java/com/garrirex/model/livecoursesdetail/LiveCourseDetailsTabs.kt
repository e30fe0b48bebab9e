/*
 * Serializable tab entry with a slug and a display name, both nullable.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class LiveCourseDetailsTabs : Serializable {
    var slug: String? = null
    var tab_name: String? = null

}
