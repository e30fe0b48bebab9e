/*
 * Serializable holder of a nullable ArrayList of Coupon; CouponModel carries it as data.
 */
package com.garrirex.subscribe.model

import java.io.Serializable
import java.util.ArrayList

class Coupons : Serializable {
    var coupons: ArrayList<Coupon>? = null
}
