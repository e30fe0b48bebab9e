/*
 * Holds nullable icon, text, number and cta_text strings, each defaulting to null.
 */
package com.garrirex._profile.ui

data class CallUsData(
    var icon: String? = null,
    var text: String? = null,
    var number: String? = null,
    var cta_text: String? = null
)
