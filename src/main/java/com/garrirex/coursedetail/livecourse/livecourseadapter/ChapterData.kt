/*
 * Holds one chapter's display name and whether it is marked as selected.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

data class ChapterData (
    var name: String = "",
    var isSelected: Boolean = false
)
