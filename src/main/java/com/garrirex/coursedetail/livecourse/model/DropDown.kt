/*
 * Response wrapper pairing a message and code with an optional list of PDF name and slug entries.
 */
package com.garrirex.coursedetail.livecourse.model

data class DropDown(
    var message: String? = null,
    var code: Int = 0,
    var data: ArrayList<DropDownList>? = null
)
