/*
 * Question and answer pair; expanded starts false and FAQAdapter flips it on taps.
 */
package com.garrirex._profile.ui

data class Faqs(
    var question: String? = null,
    var answer: String? = null,
    var expanded: Boolean = false
)
