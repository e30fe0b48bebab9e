/*
 * Groups subjective tests under a heading with an optional see-all link, and every field defaults
 * to null.
 */
package com.garrirex.testsheet

import java.util.ArrayList

data class PreviousTests(
    val heading: String? = null,
    val see_all_url: String? = null,
    val show_see_all: Boolean? = null,
    val isListVertical: Boolean? = null,
    val tests: ArrayList<SubjectiveTest>? = null
)
