/*
 * Holds the detail payload of a live course as Gson maps it from JSON: plain fields for pricing,
 * reviews, stream and teacher data, and nullable lists for schedule sections, classes, subjects
 * and testimonials. Each @SerializedName gives the JSON key, and unannotated properties are
 * matched by their own names under Gson's default naming. Properties with initializers keep those
 * values when their key is absent, because the all-default class has a no-argument constructor
 * that Gson can call. Java serialization of the whole object succeeds only if every referenced
 * element type is Serializable too.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import com.garrirex.model.MultipleTeacherResponse
import com.garrirex.subscribe.model.Features
import com.garrirex.model.bundleDetails.PreviewModel
import com.garrirex.model.HomeLiveCourseResponse.Testimonials
import com.garrirex.model.bundleList.BundleResponse.UsersResults

import java.io.Serializable

class LiveCoursesDetail : Serializable {
    @SerializedName("course_id")
    var course_id = 0

    var subliveCourseId = 0



    @SerializedName("type")
    var type: String? = null

    @SerializedName("show_tab")
    var show_tab: String? = null

    @SerializedName("validity")
    var validity: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("is_reviewed")
    var is_reviewed = false

    /**
     * The JSON key previous_review lands in a differently named property, so search by the key,
     * not the property name, when tracing the payload.
     */
    @SerializedName("previous_review")
    var previous_review_value = 0

    @SerializedName("stream_name")
    var stream_name: String? = null

    @SerializedName("stream_slug")
    var stream_slug: String? = null

    @SerializedName("stream_language")
    var stream_language: String? = null

    @SerializedName("stream_language_name")
    var stream_language_name: String? = null

    @SerializedName("course_created_date")
    var course_created_date: String? = null

    @SerializedName("is_course_purchased")
    var is_course_purchased = false

    @SerializedName("is_mixed")
    var is_mixed = false

    @SerializedName("show_review_tab")
    var show_review_tab = false

    /**
     * reviews_count and review_count are separate keys that are filled independently, so one
     * staying 0 says nothing about the other.
     */
    @SerializedName("reviews_count")
    var reviews_count = 0

    @SerializedName("rating")
    var rating = 0f

    @SerializedName("review_count")
    var review_count = 0

    @SerializedName("link_to_share")
    var link_to_share: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("tag1")
    var tag1: String? = null

    @SerializedName("tag2")
    var tag2: String? = null

    @SerializedName("tag3")
    var tag3: String? = null

    @SerializedName("price")
    var price = 0

    @SerializedName("garrirex_price")
    var garrirex_price = 0

    @SerializedName("discount")
    var discount = 0

    @SerializedName("start_time_to_show")
    var start_time_to_show: String? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("teacher_bio")
    var teacher_bio: String? = null

    @SerializedName("teacher_slug")
    var teacher_slug: String? = null

    @SerializedName("teacher_subjects")
    var teacher_subjects: String? = null

    /**
     * Unannotated and defaulting to false, so it stays false unless the payload carries a key
     * named is_course_ended or code sets it.
     */
    var is_course_ended:Boolean = false

    @SerializedName("teachers")
    var teachers: List<MultipleTeacherResponse>? =
        null

    /**
     * Keeps the text Testimonials when testimonials_heading is absent from the JSON.
     */
    @SerializedName("testimonials_heading")
    var testimonials_heading: String = "Testimonials"

    var featured_video_cipher_id: String = ""
    var course_pdf_url: String = ""
    var course_pdf_heading: String = ""

    /**
     * Declared lateinit, so if the payload omits what_student_learn_list, reading it throws
     * UninitializedPropertyAccessException; check ::what_student_learn_list.isInitialized first.
     */
    @SerializedName("what_student_learn_list")
    lateinit var what_student_learn_list: Array<String>

    @SerializedName("featured_image")
    var featured_image: String? = null

    @SerializedName("testimonials")
    var testimonials: List<Testimonials>? =
        null

    /**
     * The same lateinit rule applies here when usersresults is missing from the JSON.
     */
    @SerializedName("usersresults")
    lateinit var usersresults: List<UsersResults>

    @SerializedName("curriculum")
    var curriculum: List<PreviousSection>? =
        null

    var batch_end_heading: String = ""

    var batch_end_subheading: String = ""
    var chapters_heading: String = ""

    @SerializedName("previous")
    var previous: List<PreviousSection>? =
        null

    @SerializedName("today")
    var today: List<TodaySection>? =
        null

    @SerializedName("upcoming")
    var upcoming: List<UpcomingSection>? =
        null

    @SerializedName("upcomingclasses")
    var upcomingclasses: List<UpcomingClass>? =
        null

    /**
     * The key todayupcoming maps here and reuses PreviousSection, the element type of curriculum
     * and previous, rather than an upcoming class type.
     */
    @SerializedName("todayupcoming")
    var todaysupcomingclasses: List<PreviousSection>? =
        null

    @SerializedName("todaysclasses")
    var todaysclasses: List<TodaysClass>? =
        null

    @SerializedName("recordedclasses")
    var recordedclasses: List<RecordedClass>? =
        null

    @SerializedName("features")
    var features: List<Features>? =
        null

    @SerializedName("subjects")
    var subjects: List<LiveCourseSubject>? =
        null

    @SerializedName("name")
    var name: String? = null

    /**
     * The JSON key preview_classes fills the property preview_lectures.
     */
    @SerializedName("preview_classes")
    var preview_lectures: List<PreviewModel>? =
        null

    /**
     * Starts as an empty ArrayList, so an absent lectures key yields an empty list rather than
     * null, though the declared type still permits null.
     */
    @SerializedName("lectures")
    var lectures: List<RecordedClass>? =
        ArrayList()

    var subscription_cta_text: String = ""
}
