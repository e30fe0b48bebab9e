package com.garrirex.coursedetail.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Helper class for help items (text, icon, video_url)
data class HelpItem(
    @field:SerializedName("text")
    var text: String? = null,

    @field:SerializedName("icon")
    var icon: String? = null,

    @field:SerializedName("video_url")
    var videoUrl: String? = null
) : Serializable
