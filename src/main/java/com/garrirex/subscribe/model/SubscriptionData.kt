/*
 * Serializable holder of nullable Features and Plans lists, sub_features and teacher_images string
 * lists, and heading texts, all starting null.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class SubscriptionData : Serializable {
    var features: List<Features>? = null
    var plans: List<Plans>? = null
    var sub_features: List<String>? = null
    var heading: String? = null

    var sub_heading: String? = null

    var teacher_images: List<String>? = null

    var teacher_heading: String? = null

    var live_heading :String? = null

}
