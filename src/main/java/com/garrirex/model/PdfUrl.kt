/*
 * Wraps the pdf_url JSON field, which is null when the key is missing.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PdfUrl : Serializable{

    @SerializedName("pdf_url")
    var pdf_url:String? =null
}
