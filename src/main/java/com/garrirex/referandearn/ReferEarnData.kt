/*
 * Holds the refer-and-earn screen content as parsed by Gson, with each JSON key mapped through
 * SerializedName. Every field defaults to null, so absent keys stay null. Serializable lets it
 * travel in an Intent or Bundle, provided BalanceData and ShareEarnSteps are serializable too.
 */
package com.garrirex.referandearn

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Colour and image fields are plain strings, so callers must parse them before use.
 */
data class ReferEarnData(

    @SerializedName("gradient_bg_color1")
    var gradientBgColor1: String? = null,

    @SerializedName("gradient_bg_color2")
    var gradientBgColor2: String? = null,

    @SerializedName("box_bg_color")
    var boxBgColor: String? = null,

    @SerializedName("box_bg_border_color")
    var boxBorderColor: String? = null,

    @SerializedName("toolbar_text")
    var toolbarText: String? = null,

    @SerializedName("toolbar_end_image")
    var toolbarEndImage: String? = null,

    @SerializedName("banner_image")
    val bannerImage: String? = null,

    @SerializedName("cash_balance")
    val cashBalance: BalanceData? = null,

    @SerializedName("coin_balance")
    val coinBalance: BalanceData? = null,

    @SerializedName("sharing_steps")
    val shareSteps: ArrayList<ShareEarnSteps>? = null
) : Serializable
