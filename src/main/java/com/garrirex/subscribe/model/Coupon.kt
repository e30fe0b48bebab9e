/*
 * Serializable entry of three nullable strings; Coupons collects these in a list.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class Coupon : Serializable {
    var text: String? = null
    var coupon: String? = null
    var main_text: String? = null
}
