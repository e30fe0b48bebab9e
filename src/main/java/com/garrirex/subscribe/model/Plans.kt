/*
 * Mutable holder for a plan's display text, pricing and selection state; every property starts
 * null and it implements Serializable.
 */
package com.garrirex.subscribe.model

import java.io.Serializable

class Plans() :Serializable{

    var discount: Int? = null
    var btn_content: String? = null
    var description: String? = null
    var price: String? = null
    var name: String? = null
    var price_description: String? = null
    var id: Int? = null
    var is_selected: Boolean? = null
    var garrirex_price: String? = null
    var garrirex_price_int: Int? = null
}
