/*
 * Serializable subject card; slug, headings, icon and view_url are all nullable, defaulting to
 * null.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

class SubjectCard : Serializable {
    var slug: String? = null

    var heading: String? = null

    var sub_heading: String? = null

    var icon: String? = null

    var view_url: String? = null
}
