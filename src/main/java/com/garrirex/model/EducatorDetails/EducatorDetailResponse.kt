/*
 * Wraps the educator-detail reply: a status code, a message, and the profile under the JSON "data"
 * key.
 */
package com.garrirex.model.EducatorDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EducatorDetailResponse : Serializable {
    var code: Int = 0
    var message: String = ""

    @SerializedName("data")
    var educatorDetailModel: EducatorDetailModel? = null
}
