/*
 * Wraps a single gender string in an immutable data class.
 */
package com.garrirex.model

data class Gender(
    val gender: String

)
