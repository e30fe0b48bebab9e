/*
 * Gson model for a subject screen, holding a title, up to three tabs, the index of the selected
 * tab and the list of subjects.
 */
package com.garrirex.model.search

import com.google.gson.annotations.SerializedName
import com.garrirex.model.EducatorDetails.Tab
import java.io.Serializable

class SubjectData : Serializable {
    /**
     * Stays an empty string when the JSON has no "title" key, because Gson only sets the keys it
     * finds.
     */
    @SerializedName("title")
    var title: String = ""

    @SerializedName("tab1")
    var tab1: Tab? = null

    @SerializedName("tab2")
    var tab2: Tab? = null

    @SerializedName("tab3")
    var tab3: Tab? = null

    @SerializedName("selected_tab")
    var selected_tab: Int? = null

    @SerializedName("subjects")
    var subjects: List<Subjects>? = null
}
