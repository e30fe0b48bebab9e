/*
 * Top-level envelope with status code and message; the JSON key data is parsed into the nested
 * test data, or left null if absent.
 */
package com.garrirex.model.startTestDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TestResponse: Serializable {
    @SerializedName("code")
    var code:Int=0

    @SerializedName("message")
    var message:String=""

    @SerializedName("data")
    var testDataResponse:TestDataResponse?=null
}
