/*
 * One named test section with its question count and question list as parsed by Gson, plus a local
 * selection flag.
 */
package com.garrirex.model.startTestDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SectionsResponse: Serializable {
    @SerializedName("no_of_questions")
    var no_of_questions=0

    @SerializedName("questions")
    var questions:List<QuestionsResponse>?=null

    @SerializedName("name")
    var name=""

    var isSectionSelected: Boolean=false
}
