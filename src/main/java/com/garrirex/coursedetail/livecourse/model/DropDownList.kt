/*
 * One dropdown option: a PDF name and its slug, both empty by default.
 */
package com.garrirex.coursedetail.livecourse.model

data class DropDownList(
var   pdf_name:                String = "",
var  slug: String = ""
)
