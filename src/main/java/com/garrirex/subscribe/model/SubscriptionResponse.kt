/*
 * Serializable reply where message and data start null and code starts at 0.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class SubscriptionResponse : Serializable {
    var message: String? = null
    var data: SubscriptionModel? = null
    var code = 0
}
