/*
 * Holds nullable section strings and an optional Faqs list, the type FAQAdapter displays.
 */
package com.garrirex._profile.ui

import java.util.ArrayList

data class FAQData(
    var name: String? = null,
    var text: String? = null,
    var cta_text: String? = null,
    var url: String? = null,
    var icon: String? = null,
    var faqs: ArrayList<Faqs>? = null
)
