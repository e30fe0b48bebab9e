/*
 * Wraps a reply whose "data" object Gson parses into a LiveDoubtClassDetailModel stored in
 * courseDetailModels.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveDoubtClassDetailResponse : Serializable {
    var code: Int = 0

    @SerializedName("data")
    var courseDetailModels: LiveDoubtClassDetailModel? = null

    var message: String = ""
}
