/*
 * Serializable educator card with slug, avatar, name and subject, each nullable and null by
 * default.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

class EducatorCard : Serializable {
    var slug: String? = null

    var avatar: String? = null

    var name: String? = null

    var subject: String? = null
}
