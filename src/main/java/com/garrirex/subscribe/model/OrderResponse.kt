/*
 * Serializable wrapper with a nullable message, a code defaulting to zero and an OrderData
 * payload.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class OrderResponse : Serializable {
    var message: String? = null
    var code: Int = 0
    var data: OrderData? = null
}
