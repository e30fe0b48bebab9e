/*
 * Holds helpline text, button labels and number as strings. Unlike the sibling classes here, every
 * field is nullable and starts null, so callers must handle missing values.
 */
package com.garrirex.model

import java.io.Serializable

class HelpLine: Serializable {
    var blue_cta: String? = null
    var bold_heading: String? = null
    var green_cta: String? = null
    var or: String? = null
    var sub_heading: String? = null
    var heading: String? = null
    var helpline_heading: String? = null
    var helpline_number: String? = null
}
