/*
 * Holds the title and type text for one study tab, both defaulting to empty.
 */
package com.garrirex.landingsubscribe.ui.downloads

data class StudyTabs(
    var title: String="",
    var type: String =""
)
