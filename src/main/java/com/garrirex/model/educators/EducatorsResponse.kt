/*
 * Response wrapper holding the educator list under the JSON "data" key, plus a code and message.
 */
package com.garrirex.model.educators

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EducatorsResponse : Serializable {
    @SerializedName("data")
    var educatorModels: List<EducatorModel>? = null

    var code = 0

    var message = ""
}
