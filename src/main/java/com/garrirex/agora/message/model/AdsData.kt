/*
 * Holds promo and ad banner data that Gson parses and that can be passed as a Parcelable; each
 * group has nullable content, URL and type fields.
 */
package com.garrirex.agora.message.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsData(
    @SerializedName("promo_banner_content") var promo_banner_content: String? = null,
    @SerializedName("promo_url") var promo_url: String? = null,
    @SerializedName("promo_type") var promo_type: String? = null,
    @SerializedName("ad_banner_content") var ad_banner_content: String? = null,
    @SerializedName("ad_url") var ad_url: String? = null,
    @SerializedName("ad_type") var ad_type: String? = null
) : Parcelable
