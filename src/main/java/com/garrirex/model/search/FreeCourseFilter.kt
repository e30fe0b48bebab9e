/*
 * Serializable record of one free course card: prices, discount, tags, teacher, start time, length
 * and watch progress. A value never set reads as 0 for the Int fields, null for most others, and
 * an empty string for slug.
 */
package com.garrirex.model.search

import java.io.Serializable

class FreeCourseFilter : Serializable {
    var rating: Float? = null
    var teacher_name: String? = null
    var type: String? = null
    var garrirex_price: Int = 0
    var price: Int = 0
    var discount: Int = 0
    var name: String? = null
    var feature_image: String? = null
    var tag1:String?=null
    var tag2:String?=null
    var tag3:String?=null
    var start_time_to_show: String? = null
    var start_time_heading: String? = null
    var remaining_time: Long? = null
    /**
     * Kept as "00:00:00" when the key is absent.
     */
    var remaining_time_show: String = "00:00:00"
    var slug: String = ""
    var teacher_avatar:String?=null
    var length: String? = null
    var percentage: Int = 0
    var time_played: Long? = null
}
