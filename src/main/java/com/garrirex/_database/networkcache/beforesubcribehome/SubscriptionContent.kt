/*
 * Serializable set of display strings: top and bottom headings with subheadings, five tab labels
 * and several bottom or see-all texts.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

class SubscriptionContent : Serializable {
    var home_top_heading: String? = null

    var home_top_subheading: String? = null

    var home_bottom_heading: String? = null

    var home_bottom_subheading: String? = null

    var tab1: String? = null

    var tab2: String? = null

    var tab3: String? = null

    var tab4: String? = null

    var tab5: String? = null

    var test_bottom: String? = null

    var ebook_bottom: String? = null

    var seeall: String? = null

    /**
     * The only non-null field, defaulting to an empty string.
     */
    var help_heading: String = ""
}
