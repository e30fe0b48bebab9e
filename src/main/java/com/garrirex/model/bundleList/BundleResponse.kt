/*
 * Models the top-level bundle response that Gson builds from JSON, and every class here is
 * Serializable so the whole tree can go through Java serialization. The data list carries
 * BundleDetailsResponse sections with their course cards. Sibling lists hold banners, user
 * results, test series, recent ebooks and ebooks. quiz_banner uses the static nested
 * QuizBannerData, while the other item types are inner classes tied to an outer instance.
 */
package com.garrirex.model.bundleList

import com.google.gson.annotations.SerializedName
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookModel
import com.garrirex.model.coursedetail.CourseCardModel

import java.io.Serializable

class BundleResponse : Serializable {
    var quiz_banner: List<QuizBannerData>? = null

    var subscription_cta_text = ""

    /**
     * There is no SerializedName here, so under Gson's default naming the JSON key is
     * isShow_upgrade itself.
     */
    var isShow_upgrade = false


    /**
     * This class is static nested, unlike the inner classes below, so it needs no enclosing
     * BundleResponse; none of its fields are annotated, so each JSON key equals the property name.
     */
    class QuizBannerData : Serializable {

        /**
         * This is nullable, so a missing key leaves null rather than 0, unlike remaining_days and
         * remaining_time_seconds.
         */
        var quiz_id: Int? = null
        var slug_child: String? = null


        var name = ""

        var slug = ""

        var type = ""

        var language = ""

        var subject = ""

        var duration = ""

        var instructions = ""

        var icon_image = ""

        var cta_heading = ""

        var background_color = ""

        var selected_color = ""

        var chapter = ""

        var questions: Int? = null

        var total_marks: Int? = null

        var correct_questions = ""

        var wrong_questions = ""

        var unattempt = ""

        var subheading = ""

        var webview_url = ""

        var subjecticon = ""

        var timing_image = ""

        var timing_text = ""


        var tab1_image = ""

        var tab2_image = ""

        var tab3_image = ""

        var tab1_text = ""

        var tab2_text = ""

        var tab3_text = ""

        var teacherName = ""

        var remaining_days = 0

        var is_course_purchased = false

        var is_quiz_attended = false

        var notEnrolled: Boolean = false

        var remaining_time_seconds = 0

        var gradient_button = false

        var cta_text = ""

        /**
         * The three new_tag fields are nullable strings, so an absent key stays null instead of
         * the empty-string default the other text fields use.
         */
        var new_tag_to_show: String? = null

        var new_tag_color: String? = null

        var new_tag_textcolor: String? = null

        var cta_color = ""


    }

    @SerializedName("banner_data")
    var banner_data: List<BannerData>? = null

    @SerializedName("usersresults")
    var usersResults: List<UsersResults>? = null

    /**
     * The JSON key data maps to the list of sections, each a BundleDetailsResponse.
     */
    @SerializedName("data")
    var bundleDetailsResponse: List<BundleDetailsResponse>? = null

    @SerializedName("code")
    var code = 0

    @SerializedName("testseries")
    var mockTestResponse: List<CourseCardModel>? = null

    @SerializedName("recent")
    var recentEbookResponses: List<MyRecentEbookResponse>? = null

    @SerializedName("ebooks")
    var ebooksResponse: List<EbookModel>? = null

    @SerializedName("message")
    var message = ""

    @SerializedName("sharebanner")
    var sharebanner: Sharebanner? = null

    /**
     * As an inner class, each instance keeps a reference to its enclosing BundleResponse, so Java
     * serialization of one item also writes that outer object.
     */
    inner class BannerData : Serializable {
        @SerializedName("type")
        var type = ""

        @SerializedName("banner_image")
        var banner_image: String? = null

        @SerializedName("slug")
        var slug = ""
    }

    inner class UsersResults : Serializable {
        @SerializedName("name")
        var name = ""

        @SerializedName("image")
        var image = ""

        @SerializedName("marks")
        var marks = ""
    }

    inner class MyRecentEbookResponse : Serializable {
        @SerializedName("ebooks")
        var ebooks: List<PurchasedLiveCourse>? = null

        @SerializedName("show_view_more")
        var show_view_more = false

        @SerializedName("section_name")
        var section_name = ""

        @SerializedName("path_view_more")
        var path_view_more = ""
    }

    inner class Sharebanner : Serializable {
        @SerializedName("sharebanner_content")
        var sharebanner_content = ""

        @SerializedName("sharebanner_image")
        var sharebanner_image = ""
    }
}
