package com.garrirex.subscribe.model

import java.io.Serializable

/**
 * Serializable wrapper holding SubscriptionData plus status, code and message, each null until
 * set.
 */
class SubsciptionNewModel() : Serializable {

    var data: SubscriptionData? = null
    var status: String? = null
    var code:Int? = null
    var message:String? = null
}
