/*
 * Data class pairing a tab's display name with its slug.
 */
package com.garrirex.landingsubscribe.ui.ebooks.model

data class EbookTab(

    var name: String,

    var slug: String
)
