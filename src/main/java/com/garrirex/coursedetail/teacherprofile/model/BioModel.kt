/*
 * Gson envelope for the bio response: a status, a numeric code and a message, with the Bio itself
 * in data. Any absent field stays null.
 */
package com.garrirex.coursedetail.teacherprofile.model

import com.google.gson.annotations.SerializedName

data class BioModel (
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: Bio? = null
)
