/*
 * Wraps the user reply: a status code, a message, and the user record under the JSON "data" key.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserResponse : Serializable {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var userInfo: UserInfo? = null
}
