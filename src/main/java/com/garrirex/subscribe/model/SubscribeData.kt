/*
 * Nullable title, help, cta_text, is_slide and Plan list fields, each null by default.
 */
package com.garrirex.subscribe.model

import java.util.ArrayList

data class SubscribeData(
    var title: String? = null,
    var help: String? = null,
    var cta_text: String? = null,
    var is_slide: Boolean? = null,
    var plans: ArrayList<Plan>? = null
)
