/*
 * Serializable payload with two optional course lists, either of which stays null when absent.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.model

import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.CourseCardModel
import java.io.Serializable

class CourseCard : Serializable {

    var courses: List<CourseCardModel>? = null
    var courses_new: List<BundleResponse.QuizBannerData>? = null
}
