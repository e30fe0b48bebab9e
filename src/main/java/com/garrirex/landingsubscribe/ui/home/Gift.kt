/*
 * Holds one gift offer: its coupon, image link, plan, and price as text and as an integer.
 */
package com.garrirex.landingsubscribe.ui.home

data class Gift(var coupon: String="",
                var image: String="",
                var garrirex_price: String="" ,
                var garrirex_price_int: Int = 0,
                var plan_id: Int = 0,
                var plan_name:String = ""
)
