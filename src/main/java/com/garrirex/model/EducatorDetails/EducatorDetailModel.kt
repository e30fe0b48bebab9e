/*
 * Holds one educator's profile as Gson decodes it from the "data" object of
 * EducatorDetailResponse, and is Serializable so the whole profile can be passed between
 * components. Each @SerializedName ties a property to its JSON key, so the Kotlin names can change
 * but the annotation strings must match the server. Gson writes fields by reflection, so the
 * defaults stay only when a key is absent, and an explicit JSON null still lands in the non-null
 * String properties.
 */
package com.garrirex.model.EducatorDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class EducatorDetailModel : Serializable {
    /**
     * Nullable, so a missing id reads as null rather than 0.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("experience")
    var experience: String = ""

    @SerializedName("bio")
    var bio: String = ""

    @SerializedName("subjects")
    var subjects: String = ""

    @SerializedName("link_to_share")
    var link_to_share: String = ""

    @SerializedName("ebooks_count")
    var ebooks_count: Int = 0

    @SerializedName("testseries_count")
    var testseries_count: Int = 0

    @SerializedName("liveclasses_count")
    var liveclasses_count: Int = 0

    @SerializedName("courses_count")
    var courses_count: Int = 0

    /**
     * Stays null, not an empty list, when the response has no tabs key, so readers must null-check
     * it.
     */
    @SerializedName("tabs")
    var tabs: ArrayList<Tab>? = null

    @SerializedName("students_taught")
    var students_taught: String = ""

    @SerializedName("student_results")
    var student_results: String = ""

    @SerializedName("lectures_delivered")
    var lectures_delivered: String = ""

    @SerializedName("background_image")
    var background_image: String = ""

    @SerializedName("main_tab1")
    var main_tab1: String = ""

    @SerializedName("main_tab2")
    var main_tab2: String = ""

    /**
     * Unlike main_tab1 and main_tab2, this one is typed nullable, so Kotlin makes callers handle a
     * missing value.
     */
    @SerializedName("main_tab3")
    var main_tab3: String? = ""

    @SerializedName("students_taught_heading")
    var students_taught_heading: String = ""

    @SerializedName("student_results_heading")
    var student_results_heading: String = ""

    @SerializedName("lectures_delivered_heading")
    var lectures_delivered_heading: String = ""

}
