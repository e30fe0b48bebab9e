/*
 * Course detail data parsed by Gson: ids, names, tags, counts, flags, rating info, a share link
 * and image, plus nested lecture sections and display fields.
 */
package com.garrirex.model.videodetail

import com.google.gson.annotations.SerializedName
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel

import java.io.Serializable

class VideoDetailData : Serializable {

    @SerializedName("course_id")
    var courseId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("course_name")
    var courseName: String? = null

    @SerializedName("tag1")
    var tag1: String? = null

    @SerializedName("tag2")
    var tag2: String? = null

    @SerializedName("tag3")
    var tag3: String? = null

    @SerializedName("total_videos")
    var total_videos: Int? = null

    @SerializedName("total_pdfs")
    var total_pdfs: Int? = null

    /**
     * Non-null booleans default to false when the key is absent, while is_rated stays null, so
     * callers can tell a missing value from false.
     */
    @SerializedName("is_live_class_available")
    var is_live_class_available: Boolean = false

    @SerializedName("is_latest_lectures_available")
    var is_latest_lectures_available: Boolean = false

    @SerializedName("is_rated")
    var is_rated: Boolean? = null

    @SerializedName("link_to_share")
    var link_to_share: String? = null

    @SerializedName("previous_review")
    var previous_review = 0

    @SerializedName("rating_message")
    var rating_message: String? = null


    @SerializedName("featured_image")
    var featured_image:String?=null

    /**
     * From here on there is no serialized name, so Gson fills these only from keys spelled like
     * the field; otherwise the defaults remain, with show_more_videos starting true.
     */
    var sections: List<MyLecturesCourseListModel>? = null


    var teacher_name = ""

    var subject_name: String = ""

    var subject_color: String = ""

    var sections_heading: String = ""

    var sections_subheading: String = ""

    var show_more_videos = true
}
