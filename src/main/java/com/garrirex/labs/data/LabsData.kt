/*
 * Groups a heading with an optional subject list, top live view, back pop-up, bottom data and a
 * LabAdData strip.
 */
package com.garrirex.labs.data

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.subscribe.model.BackPopUp
import java.io.Serializable

/**
 * Only heading is required, and every other field defaults to null, so readers must null-check
 * them.
 */
data class LabsData(
    val heading: String,
    val subjects : ArrayList<LabSubjectData>? = null,
    val top_live_view : TopLiveView? =null,
    val backbtn : BackPopUp? =null,
    val bottom_data: HomeLiveCourseResponse.BottomData? = null,
    val strip_data : LabAdData? = null
): Serializable
