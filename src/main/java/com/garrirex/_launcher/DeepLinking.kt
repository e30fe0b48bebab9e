/*
 * Holds a deep-link path that Gson reads from the "$deeplink_path" key.
 */
package com.garrirex._launcher

import com.google.gson.annotations.SerializedName

data class DeepLinking(
    @SerializedName("\$deeplink_path")
    var deeplink_path: String? = null
)
