/*
 * Holds optional details of a paid subscription event; all fields are mutable and default to null,
 * except total_price, which defaults to 0.
 */
package com.garrirex.dto

data class SubscribedEventData(
    var type:String? = null,
    var pay_via:String? = null,
    var paid_source:String? = null,
    var paid_amount:String? = null,
    var total_price:Int? = 0,
    var promo_code:String? = null,
    var order_id:String? = null,
    var plan_name:String? = null,
    var plan_id:String? = null
)
