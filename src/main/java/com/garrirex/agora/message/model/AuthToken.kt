package com.garrirex.agora.message.model

import com.google.gson.annotations.SerializedName

/**
 * The 100ms room token reply; data holds the token.
 */
class AuthToken {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: String = ""
}
