/*
 * Envelope for the live class lower-page content, with the payload under "data". Code and message
 * stay null when they are missing.
 */
package com.garrirex.model.bundleDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveClassBottomResponse:Serializable {
    @SerializedName("code")
    var code:Int?=null
    @SerializedName("message")
    var message:String?=null
    @SerializedName("data")
    var data: LiveClassBottomDataModel? = null
}
