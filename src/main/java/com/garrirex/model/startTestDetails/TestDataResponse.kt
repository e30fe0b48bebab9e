/*
 * Test payload holding the section list, total time in seconds, name and slug; sections stay null
 * when the JSON omits them.
 */
package com.garrirex.model.startTestDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TestDataResponse: Serializable {
    @SerializedName("sections")
    var sections:List<SectionsResponse>?=null

    @SerializedName("time_in_seconds")
    var time_in_seconds:Int=0

    @SerializedName("name")
    var name=""

    @SerializedName("slug")
    var slug=""
}
