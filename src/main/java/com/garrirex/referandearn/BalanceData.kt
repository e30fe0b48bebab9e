/*
 * Holds balance card data (text, an image URL, a total and colours), read by Gson through the JSON
 * keys. Being Serializable lets it travel in a Bundle or Intent extra.
 */
package com.garrirex.referandearn

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceData(
	@SerializedName("heading")var heading: String ?= null,
	@SerializedName("subheading") val subheading : String ?= null,
	@SerializedName("image_url")  val imageUrl: String ?= null,
	@SerializedName("total_balance") val totalBalance: String ?= null,
	@SerializedName("bg_color") val bgColor: String ?= null,
	@SerializedName("balance_bg_color") val balanceBgColor: String ?= null

) : Serializable
