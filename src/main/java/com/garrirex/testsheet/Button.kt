/*
 * Holds a button's text, type, colours, PDF link and id, each nullable and null by default.
 */
package com.garrirex.testsheet

data class Button(
    var text: String? = null,
    var type: String? = null,
    var pdf_link: String? = null,
    var border_color: String? = null,
    var text_color: String? = null,
    var bg_color: String? = null,
    var uniqueID:String? =null
)
