/*
 * Gson maps a response's code, message and nested like total into this class.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LikeResponse : Serializable {
    var code = 0
    var message = ""

    /**
     * The JSON key "data" fills userInfo, which stays null when the key is absent.
     */
    @SerializedName("data")
    var userInfo: TotalLikes? = null

}
