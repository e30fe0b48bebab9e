/*
 * Holds a parsed course-review reply: status, message, review count, feedback flag and the list of
 * reviews.
 */
package com.garrirex.model.courseReviewResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserCourseReviewResponse : Serializable {
    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("total_reviews")
    var total_reviews = 0

    @SerializedName("student_feedback")
    var isStudent_feedback = false

    /**
     * Stays null if the JSON has no student_feedback_data key.
     */
    @SerializedName("student_feedback_data")
    var userReviewModels: List<UserReviewModel>? = null

}
