/*
 * Holds one episode's text, audio link, image link and optional bitmap, and is Parcelable so it
 * can be stored in a Bundle.
 */
package com.garrirex.podcast

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PodcastData(
    var heading: String = "",
    var subheading: String = "",
    var audio_url: String = "",
    var bitmap: Bitmap? = null,
    var image_url: String = "",
    var slug: String = "",
    var id: Int = 0
): Parcelable
