/*
 * Carries the survey theme's color strings and is parcelable, so it can travel in Bundles.
 */
package com.garrirex.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemeColor(
val background_color: String? = null,
val card_color: String? = null
) : Parcelable
