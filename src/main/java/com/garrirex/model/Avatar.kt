/*
 * Gson model holding the list of strings under the JSON key male.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Avatar {
    @SerializedName("male")
    var male: ArrayList<String>? = null
}
