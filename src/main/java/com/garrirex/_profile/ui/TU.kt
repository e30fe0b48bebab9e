/*
 * Pairs a text with a url, both nullable and null by default.
 */
package com.garrirex._profile.ui

data class TU (
    var text: String? = null,
    var url: String? = null
)
