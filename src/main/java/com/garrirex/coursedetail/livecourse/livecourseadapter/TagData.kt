/*
 * A tag's text with its background and text colour, all optional and Serializable.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import java.io.Serializable

data class TagData(var data: String? = null,
                   var background: String? = null,
                   var color: String? = null) : Serializable
