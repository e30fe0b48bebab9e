/*
 * One month option with a name, a slug and a nullable selection flag.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class Months : Serializable {
    var is_selected: Boolean? = null
    var name: String? = null
    var slug: String? = null
}
