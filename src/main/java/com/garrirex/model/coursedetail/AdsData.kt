/*
 * Holds promo and ad banner settings parsed by Gson, made Parcelable so one object can be passed
 * in an Android Bundle or Intent.
 */
package com.garrirex.model.coursedetail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and fields absent from
 * the JSON keep these defaults.
 */
@Parcelize
data class AdsData(@SerializedName("promo_banner_content") var promo_banner_content: String = "",
                   @SerializedName("promo_url") var promo_url: String = "",
                   @SerializedName("promo_type") var promo_type: String = "",
                   @SerializedName("ad_banner_content") var ad_banner_content: String = "",
                   @SerializedName("ad_skip_time") var ad_skip_time: Long = 0,
                   @SerializedName("ad_banner_CTA") var ad_banner_CTA: String = "",
                   @SerializedName("ad_url") var ad_url: String = "",
                   @SerializedName("ad_type") var ad_type: String = "") : Parcelable
