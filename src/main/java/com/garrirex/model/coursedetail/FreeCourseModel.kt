/*
 * Carries the order_id that Gson reads from the data object of FreeCourseResponse.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FreeCourseModel : Serializable {

    @SerializedName("order_id")
    var order_id: String = ""
}
