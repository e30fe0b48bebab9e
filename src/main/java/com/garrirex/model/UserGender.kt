/*
 * Holds a gender value with its heading, subheading, no_value text and an editable flag, as used
 * by Profile.
 */
package com.garrirex.model

data class UserGender(
    val value: String,
    val heading: String,
    val no_value: String,
    val subheading: String,
    val is_editable: Boolean
)
