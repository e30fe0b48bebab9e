/*
 * Carries one step's image URL, heading, subheading and divider color as Gson reads them from
 * snake_case JSON keys; each field may be null.
 */
package com.garrirex.referandearn

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShareEarnSteps(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("subheading")
    val subheading: String? = null,
    @SerializedName("divider_color")
    val dividerColor: String? = null
):Serializable
