/*
 * Data class of four non-null strings; HelpData nests it as contact_data.
 */
package com.garrirex.subscribe.model

data class ContactData(
    var helpline_number: String,
    var bold_heading: String,
    var helpline_heading: String,
    var green_cta: String
)
