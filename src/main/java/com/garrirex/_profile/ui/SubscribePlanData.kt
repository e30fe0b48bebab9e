/*
 * Holds one subscription plan's display fields, each a nullable string that defaults to null.
 */
package com.garrirex._profile.ui

data class SubscribePlanData(
    var icon: String? = null,
    var text: String? = null,
    var slug: String? = null,
    var plan_name: String? = null,
    var cta_text: String? = null,
    var validity: String? = null
)
