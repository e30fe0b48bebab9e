package com.garrirex.subscribe.model

import java.io.Serializable

class SubscriptionPlan : Serializable {

    var name: String? = null

    var id: Int? = null

    var discount: Int? = null

    var price_description: String? = null

    var description: String? = null

    /**
     * garrirex_price is text and garrirex_price_int a number; nothing here keeps the two in
     * agreement.
     */
    var garrirex_price: String? = null

    var garrirex_price_int: Int? = null

    var price: String? = null

    var btn_content: String? = null

    var is_selected: Boolean? = null
}
