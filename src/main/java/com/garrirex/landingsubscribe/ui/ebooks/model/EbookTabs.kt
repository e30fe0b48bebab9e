/*
 * Response wrapper carrying status, code and message, a heading that defaults to "E-books", and an
 * optional list of tabs.
 */
package com.garrirex.landingsubscribe.ui.ebooks.model

data class EbookTabs(

    var status: String,

    var code: Int,

    var message: String,

    var heading: String = "E-books",

    var data: ArrayList<EbookTab>? = null

)
