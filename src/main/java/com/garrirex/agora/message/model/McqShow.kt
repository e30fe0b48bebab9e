package com.garrirex.agora.message.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A poll question as the live-class message carries it. timer is in seconds.
 */
@Parcelize
data class McqShow(
    var question_id: String = "",
    var heading: String = "",
    var option1: String = "",
    var option2: String = "",
    var option3: String = "",
    var option4: String = "",
    var timer: Long = 0,
) : Parcelable
