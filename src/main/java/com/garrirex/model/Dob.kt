package com.garrirex.model

/**
 * The date-of-birth row of Profile, in the same five-field shape as its siblings.
 */
data class Dob(
    val value: String,
    val heading: String,
    val subheading: String,
    val no_value: String,
    val is_editable: Boolean
)
