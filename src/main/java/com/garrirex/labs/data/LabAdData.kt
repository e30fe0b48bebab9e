package com.garrirex.labs.data

import java.io.Serializable

/**
 * Only plan_garrirex_price_int has no default, so every constructor call must supply it.
 */
data class LabAdData(
    var coupon_to_apply: String? = null,
    var image_url: String? = null,
    var plan_id: String? = null,
    var plan_name: String? = null,
    var plan_garrirex_price_int: Int,
    var plan_garrirex_price: String? = null,
    var url: String? = null
): Serializable
