/*
 * Holds a course's name, numeric id and slug, defaulting to empty.
 */
package com.garrirex.landingsubscribe.ui.downloads

data class PaidPdfsCourse(
    var name: String = "",
    var course_id: Int = 0,
    var course_slug: String = ""
)
