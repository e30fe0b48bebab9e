/*
 * Groups a title, a VideoData list and ContactData; every property defaults to null, so HelpData()
 * needs no arguments.
 */
package com.garrirex.subscribe.model

import java.util.ArrayList

data class HelpData(
    var title: String? = null,
    var data: ArrayList<VideoData>? = null,
    var contact_data: ContactData? = null
)
