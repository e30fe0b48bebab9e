/*
 * Holds an about text value with its heading, subheading, no_value text and an editable flag.
 */
package com.garrirex.model

data class About(
    val value: String,
    val heading: String,
    val no_value: String,
    val subheading: String,
    val is_editable: Boolean
)
