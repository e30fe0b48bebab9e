/*
 * Groups a headed list of SubjectiveTest items with an optional see-all link and layout flag.
 */
package com.garrirex.testsheet

data class CurrentTests(
    val heading: String? = null,
    val see_all_url: String? = null,
    val show_see_all: Boolean? = null,
    val isListVertical: Boolean? = null,
    val tests: ArrayList<SubjectiveTest>? = null,
)
