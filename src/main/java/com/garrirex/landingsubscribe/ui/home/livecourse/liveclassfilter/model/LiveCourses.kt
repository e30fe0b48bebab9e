/*
 * Serializable holder for the nullable list of purchased live courses inside a
 * LiveClassResponseModel.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model

import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import java.io.Serializable

class LiveCourses(
    var courses: List<PurchasedLiveCourse>? = null
):Serializable
