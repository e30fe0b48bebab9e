/*
 * Holds a phone value with its heading, subheading, no_value text and an editable flag.
 */
package com.garrirex.model

data class Phone(
    val value: String,
    val heading: String,
    val subheading: String,
    val no_value: String,
    val is_editable: Boolean
)
