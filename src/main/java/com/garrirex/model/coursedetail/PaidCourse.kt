/*
 * Holds attempt_count read from JSON, which stays zero when the key is missing.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaidCourse : Serializable {

    @SerializedName("attempt_count")
    var attempt_count: Int = 0
}
