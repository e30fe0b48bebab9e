/*
 * Holds a recorded course: its text fields default to empty strings, but lectures has no default
 * and must always be passed.
 */
package com.garrirex.coursedetail.livecourse.model

import com.garrirex.model.mycourse.lecturesModel.LectureModel

data class RecordedCourse(
    var name : String ="",
    var slug : String ="",
    var teacher_name : String ="",
    var background : String="",
    var subject : String="",
    var videos : String="",
    val lectures : List<LectureModel?>

)
