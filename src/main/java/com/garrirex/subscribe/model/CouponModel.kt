/*
 * Serializable wrapper with a code defaulting to zero, a nullable message and a Coupons payload.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class CouponModel : Serializable {
    var code: Int = 0
    var message: String? = null
    var data: Coupons? = null
}
