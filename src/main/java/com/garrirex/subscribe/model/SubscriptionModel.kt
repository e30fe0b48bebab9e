/*
 * Serializable group of heading texts, a features array whose entries may be null, and a
 * SubscriptionPlan list.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class SubscriptionModel : Serializable {
    var heading: String? = null
    var features: Array<String?>? = null
    var sub_heading: String? = null
    var plans_title: String? = null
    var plans: List<SubscriptionPlan?>? = null
}
