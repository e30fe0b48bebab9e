/*
 * Describes one educator tab from JSON. Because every parameter has a default, Kotlin generates a
 * no-arg constructor, and @Parcelize lets a Tab travel through Bundles.
 */
package com.garrirex.model.EducatorDetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tab(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("show_icon")
    var show_icon: Boolean = false
) : Parcelable
