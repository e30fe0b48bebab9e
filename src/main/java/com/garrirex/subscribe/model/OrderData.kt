/*
 * Serializable holder of one nullable order_id string; OrderResponse nests it as data.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class OrderData : Serializable {
    var order_id: String? = null
}
