/*
 * Gson maps a PDF response here: a numeric code, a message and a nested URL object under "data".
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PdfResponse : Serializable {

    @SerializedName("data")
    var pdfUrl: PdfUrl? = null

    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message: String? = null
}
