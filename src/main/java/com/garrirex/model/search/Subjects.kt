/*
 * Gson model for one subject. Only is_selected can be changed from Kotlin code, because the other
 * properties have private setters.
 */
package com.garrirex.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Subjects : Serializable {
    @SerializedName("subject_id")
    var subject_id: String? = null
        private set

    /**
     * The JSON key "name" is mapped to subject_name.
     */
    @SerializedName("name")
    var subject_name: String? = null
        private set

    @SerializedName("is_selected")
    var is_selected: Boolean = false

    @SerializedName("category_id")
    var category_id: Int = 0
        private set
}
