/*
 * Holds one stream entry with its icons, headings, type and display position, plus a list of
 * LanguageModel items under board_data.
 */
package com.garrirex.model.StreamModel

import com.garrirex.model.language.LanguageModel

import java.io.Serializable
import java.util.ArrayList

class StreamModel : Serializable {
    var class_icon: String? = null
    var id: Int? = null
    var position: Int = 0
    var icon: String? = null
    var category_icon: String? = null
    var category_name: String? = null
    var slug: String? = null
    var heading: String? = null
    var main_top_heading: String = ""
    var board_heading: String = ""
    /**
     * Stays null, not empty, until it is assigned, so readers must check for null.
     */
    var board_data: ArrayList<LanguageModel>? = null
    var type: String = ""
}
