/*
 * Serializable language option; the first five properties bind to JSON keys through
 * @SerializedName, and the rest are plain mutable state with defaults.
 */
package com.garrirex.model.language

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LanguageModel : Serializable {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("icon")
    var icon: String = ""

    @SerializedName("cta_text")
    var cta_text: String = ""

    @SerializedName("is_subscribed")
    var is_subscribed: Boolean = false

    var class_slug: String =""

    var class_name: String = ""

    var board_icon: String = ""

    var analytics_name: String = ""

    var medium_heading: String = "Please Select Medium"

    /**
     * Nested options of the same type, so one model can hold a tree; null means there are none.
     */
    var mediums: ArrayList<LanguageModel> ?= null
    var id: Int = 0
    var isSelected:Boolean=false

    var next_screen:Boolean = false
    var name_to_show:String = ""

}
