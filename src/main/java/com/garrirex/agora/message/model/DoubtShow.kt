/*
 * Parcelable question with an id, two options, a heading and a timer, defaulting to empty or zero.
 */
package com.garrirex.agora.message.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoubtShow(
    var doubt_id: String = "",
    var option1: String = "",
    var option2: String = "",
    var heading: String = "",
    var timer: Int = 0,
) : Parcelable
