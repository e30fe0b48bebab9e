/*
 * Holds an announcement's nullable image, url and lottie strings, plus an optional banner.
 */
package com.garrirex._profile.ui

import com.garrirex.model.HomeLiveCourseResponse

data class AnnouncementData(
    var imageUrl : String? = null,
    var url : String? = null,
    var lottieUrl: String? = null,
    var clickData: HomeLiveCourseResponse.Banner? = null
)
