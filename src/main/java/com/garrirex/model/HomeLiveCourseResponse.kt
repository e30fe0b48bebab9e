/*
 * Holds a server response as a tree of mutable properties with defaults: the outer class carries
 * flags, strings and plan prices, its data list holds Data sections, and each section may carry
 * lists of the nested item classes such as Banner, Liveclass, Course or Testimonials. No method
 * here reads, checks or derives any value, so every default stays in place until a caller assigns
 * a field. Only RecordedCLassTab and Testimonials implement Parcelable, each by hand.
 * FloatingPopupData, BottomData, Results and Liveclass implement java.io.Serializable instead.
 */
package com.garrirex.model

import android.os.Parcel
import android.os.Parcelable
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.coursedetail.livecourse.model.RecordedCourse
import com.garrirex.coursedetail.teacherprofile.model.Tag
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.AdsData
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.podcast.PodcastData
import com.garrirex.storyPlayer.ReelsData
import com.garrirex.storyPlayer.StoryData
import com.garrirex.subscribe.model.BackPopUp
import java.io.Serializable

/**
 * The outer object of the tree. Most list and object fields start as null rather than empty, so
 * readers must tell "absent" apart from "present but empty". tabs_data is the exception among
 * object fields, since it is built eagerly and is never null unless assigned null.
 */
class HomeLiveCourseResponse {
    var code = 0
    var message: String? = null
    var status: String? = null
    var plan_id = 0
    /**
     * The price is held twice, here as an Int and below as plan_garrirex_price, a String. Nothing
     * in this class keeps the two in step.
     */
    var plan_garrirex_price_int = 0
    /**
     * The gift popup keeps the same Int and String split as the main plan price, with
     * gift_popup_plan_garrirex_price as its String partner. It also has its own
     * gift_popup_plan_id, so it can point at a plan other than plan_id.
     */
    var gift_popup_plan_garrirex_price_int = 0
    var gift_popup_plan_id = 0
    var show_popup = false
    var show_bellicon = false
    var show_bellicon_dot = false
    var go_to_board_screen = false
    var new_notification = false
    var rating_popup = false
    var stories: ArrayList<StoryData>? = null
    var stories_position: ArrayList<Int>? = null
    /**
     * Each Data element is one section, and its type string is the only field here that says which
     * of its many optional lists is meant to be filled.
     */
    var data: List<Data>? = null
    var top_header_option1: TopHeaderOption? = null
    var top_header_option2: TopHeaderOption? = null
    /**
     * Defaults to TabData(), so tab1 to tab4 read "Home", "Batches", "Notes" and "Community" and
     * tab5 reads empty until replaced.
     */
    var tabs_data = TabData()

    /**
     * These String fields are non-nullable and start empty, unlike subscription_date or
     * gift_popup_age, which start as null.
     */
    var community_dot_icon = ""
    var mera_batch_url = ""
    /**
     * Starts as true, as do show_notice_board and show_new_board_screen. A freshly constructed
     * object therefore reports these flags as set even before any value is assigned.
     */
    var force_update = true
    var referguide = ""
    var show_notice_board = true
    var content_main = ""
    var content_code = ""
    var live_course_url = ""
    /**
     * A Long defaulting to 2000, so any replacement value must also be a Long.
     */
    var live_course_delay = 2000L
    var content_subheading = ""
    var content_CTA = ""
    var plan_name = ""
    var content_image = ""
    var plan_garrirex_price = ""
    var notice_board_content = "Noticeboard"
    var search_icon_url = ""

    var subscription_date: String? = null
    var subscription_cta_text = ""
    /**
     * Typed as nullable but initialised to an empty string, so a reader may see either null or ""
     * for "no heading" and must handle both.
     */
    var heading: String? = ""
    var subheading: String? = ""
    var class_name: String? = ""
    var board_name: String? = ""
    var board_icon: String? = ""
    var show_referearn = false
    var gift_popup_age: String? = null
    var gift_popup_text: String? = ""
    var gift_popup_color: String? = "543AE3"
    var gift_popup_border: String? = "10"
    var show_new_board_screen = true
    var gift_popup_url: String? = ""
    var gift_popup_imageurl: String? = ""
    var gift_popup_plan_garrirex_price = ""
    var gift_popup_plan_name = ""
    var app_icon = ""

    /**
     * A single optional block of the shared BottomData type, the same type that Banner.live_data
     * holds.
     */
    var bottom_data: BottomData? = null

    /*floating video*/
    var floating_video: FloatingPopupData? = null
    /**
     * Serializable, and it holds only Strings, Ints and Booleans, so Java serialization of an
     * instance needs no other types. No serialVersionUID is declared, so the runtime computes one
     * from the class shape, and adding or removing a field makes older serialized forms
     * unreadable.
     */
    class FloatingPopupData: Serializable{
        var url: String? = null
        var coupon_code: String? = null
        var stream_name: String? = null
        var stream_language: String? = null
        var stream_language_name: String? = null
        var stream_slug: String? = null
        var teacher_image: String? = null
        var teacher_name: String? = null
        /**
         * A non-null Int defaulting to 0 here, while BottomData.plan_id is a nullable Int
         * defaulting to null. Code that copies between the two must choose a value for null.
         */
        var plan_id: Int = 0
        var plan_price: String? = null
        var plan_name:String=""
        var slug: String? = null
        var type: String? = null
        var order_id: String? = null
        var course_slug: String? = null
        var course_name: String? = null
        var is_100ms_class = false
        var id100ms: String? = null
        /**
         * agoraID and agoraId are two distinct properties that differ only in case. A value set on
         * one is not visible through the other.
         */
        var agoraID: String? = null
        var agoraId: String? = null
        var exo_live_url: String? = null
        var video_url: String? = null
        var class_slug: String? = null
        var id=0
        var pdf_url: String? = null
        var pdf_name: String? = null
        var isPdfDownlaoded = false
    }

    var back_popup: BackPopUp? = null
    var gift_popup: ArrayList<Int>? = null

    /**
     * As a data class it gets equals, hashCode and copy over these five properties, with every
     * property nullable and starting as null.
     */
    data class TopHeaderOption(
        var header_dynamic_option_image: String? = null,
        var header_dynamic_option_url: String? = null,
        var header_dynamic_option_text: String? = null,
        var header_dynamic_showCase_text: String? = null,
        var header_dynamic_showCase_image: String? = null
    )

    /**
     * A data class whose five labels all have non-null defaults, so TabData() is always a complete
     * set. Copying with copy(tab2 = ...) keeps the other defaults in place.
     */
    data class TabData(
        var tab1: String = "Home",
        var tab2: String = "Batches",
        var tab3: String = "Notes",
        var tab4: String = "Community",
        var tab5: String = ""
    )

    /**
     * A plain class rather than a data class, so two sections compare equal only if they are the
     * same instance.
     */
    class Data {
        var type: String? = null
        var heading: String = ""
        var subheading: String = ""
        var plan_id = 0
        var plan_garrirex_price_int = 0
        var content_main:String = ""
        var content_code:String = ""
        var content_subheading = ""
        var content_CTA = ""
        var plan_name = ""
        var content_image = ""
        /**
         * Starts at -1, a value that can never be a list index, while show_view_more_index below
         * starts at 0.
         */
        var indextoupdate = -1
        var plan_garrirex_price = ""
        var analytics_name:String = ""

        /**
         * Defaults to true, so a section nobody has filled in reports itself as empty.
         */
        var empty_view = true

        var data: ArrayList<DataList>? = null
        var show_view_more = false
        var show_view_more_index = 0
        var view_more_type: String = ""
        var view_more_cta_content: String? = null
        var banner: ArrayList<Banner>? = null
        /**
         * A Long defaulting to 4000, used for the banner list of this section.
         */
        var banner_slider_time = 4000L
        /**
         * A nullable Boolean, so it has three states (null, true and false), and a plain if on it
         * will not compile without handling null.
         */
        var is_slide:Boolean?=null
        //direct option support
        var direct_options: ArrayList<GridSection>? = null
        var direct_options_bg: String? = null

        var jsonlottie: String? = null
        var lottie_url: String? = null
        var new_lottie_url:String? = null
        var lottie_btn_text: String? = null

        var educators: ArrayList<Educators>? = null
        var users_image: String? = null
        var subjects: ArrayList<Subjects>? = null
        /**
         * quizes and ebooks are read-only List types, while most other lists here are ArrayList.
         * Callers cannot add to them without converting first.
         */
        var quizes: List<CourseCardModel>? = null

        var freevideo: ArrayList<Freevideo>? = null

        var liveclass: ArrayList<Liveclass>? = null
        var heading_icon_image: String? = null
        var text1: String? = null
        var text2: String? = null
        var heading_view_more: String? = null
        var image: String? = null
        var image_size: String? = null

        var path_view_more: String? = null

        var course: ArrayList<Course>? = null
        var filter_heading: String? = null
        var filter_subheading: String? = null
        var filter_name: String? = null
        var filter_subname: String? = null
        var get_subject_list: String? = null
        var filter_CTA: String? = null

        var livecourse: ArrayList<Livecourse>? = null
        var tabs_to_show: ArrayList<LiveCLassTab>? = null

        var testimonials: ArrayList<Testimonials>? = null

        var calender: ArrayList<Calender>? = null

        var date: String? = null
        var quiz_banner: ArrayList<BundleResponse.QuizBannerData>? = null

        var recordedCourse: ArrayList<RecordedCourse>? = null
        var recent_classes: ArrayList<Lectures>? = null
        var chapterWiseCourse: ArrayList<RecordedCourse>? = null
        /**
         * Holds the imported WatchHistory type, not the nested Watch_history class declared in
         * this file.
         */
        var watch_history: ArrayList<WatchHistory>? = null
        var ebooks: List<CourseCardModel>? = null
        var results: ArrayList<Results>? = null

        var podcast: ArrayList<PodcastData>? = null
        var reels: ArrayList<ReelsData>? = null
        var show_animation = false
        var divider_show = true
        var show_popup = false
        var no_devider = false
        var html_text:String? = null
        var image_url = ""

    }

    /**
     * A data class with equality by value, so two tabs with the same flag, heading and url compare
     * equal.
     */
    data class LiveCLassTab(
        var is_selected: Boolean = false,
        var heading: String? = null,
        var url: String? = null
    )

    /**
     * Every field has a default, so GridSection() can be built with no arguments. The last
     * parameter is followed by a trailing comma, which Kotlin accepts. garrirex_price and
     * garrirex_price_int are separate fields with no link between them.
     */
    data class GridSection(
        var type: String = "",
        var icon: String = "",
        var text: String = "",
        var length: String = "",
        var slug: String = "",
        var filter_name: String = "",
        var get_subject_list: String = "",
        var plan_name: String = "",
        var reels: ArrayList<ReelsData>?=null,
        var garrirex_price: String = "",
        var garrirex_price_int: Int = 0,
        var plan_id:Int=0,
        var index:Int = 0,
        var direct_options_bg_border:String? = null,
        var show_dot: Boolean = false,
    )

    /**
     * Parcelable by hand, so the order of the reads in the secondary constructor must match the
     * order of the writes in writeToParcel exactly. Adding a field means changing both in the same
     * position.
     */
    data class RecordedCLassTab(
        var is_selected: Boolean = false,
        var slug: String? = null,
        var text: String? = null
    ): Parcelable {
        /**
         * Reads in write order: an Int for is_selected, then slug, then text. For example, a tab
         * written with is_selected true stores 1, and 1 != 0 gives back true. Any non-zero Int is
         * read as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()) {
        }

        /**
         * Encodes the Boolean as 1 or 0 because the constructor decodes it with readInt. The two
         * Strings may be null, since writeString and readString both carry null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (is_selected) 1 else 0)
            parcel.writeString(slug)
            parcel.writeString(text)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Kotlin emits a static CREATOR field on RecordedCLassTab. Android
         * looks up that field by name when it rebuilds the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<RecordedCLassTab> {
            override fun createFromParcel(parcel: Parcel): RecordedCLassTab {
                return RecordedCLassTab(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, for the parcel machinery to fill.
             */
            override fun newArray(size: Int): Array<RecordedCLassTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Serializable, and every field is a String, Long, Int? or Boolean, so no other type has to be
     * serializable. Banner.live_data holds this type, but Banner is not Serializable itself.
     */
    class BottomData : Serializable {
        var timer: Long = 0
        var ongoing_class_timer: Long = 0
        var type: String? = null
        var cta_text: String? = null
        var tag_text: String? = null
        var heading: String? = null
        var yes_cta: String? = null
        var cancel_cta: String? = null
        var coupon_code: String? = null
        var stream_name: String? = null
        var stream_language: String? = null
        var stream_language_name: String? = null
        var stream_slug: String? = null
        var teacher_image: String? = null
        var teacher_name: String? = null
        /**
         * Nullable with a null default, unlike the non-null plan ids elsewhere in this file, so
         * readers must handle a missing plan.
         */
        var plan_id: Int? = null
        var plan_price: String? = null
        var plan_name:String? = null
        var slug: String? = null
        var order_id: String? = null
        var livecourse_slug: String? = null
        var is_100ms_class: Boolean = false
        var id100ms: String? = null
        var agoraID: String? = null
        var agoraId: String? = null
        var exo_live_url: String? = null
        var referID: String? = null
        var description: String? = null
        var image_url: String? = null
        var stream_language_icon: String? = null
    }

    /**
     * A plain holder class with no methods, so equality is by identity. It holds one ad_data
     * object and several per-class flags that all default to false.
     */
    class Calender {
        var type:String? = null
        var date_to_show: String? = null
        var feature_image: String? = null
        var cta_bg: String? = null
        var start_time_to_show: String? = null
        var course_id: String? = null
        var course_name: String? = null
        var chapter_name: String? = null
        var tag_text: String? = null
        var cta_text: String? = null
        var is_live = false
        var start_time: String? = null
        var subject_color: String? = null
        var status: String? = null
        var teacher_image: String? = null
        var title: String? = null
        var name: String? = null
        var subject_name: String? = null
        var sub_heading: String? = null
        var teacher_name: String? = null
        var tag_bg: String? = null
        var show_doubt = false
        var class_slug: String? = null
        var slug: String? = null
        var is_course_purchased = false
        var is_100ms_class = false
        var class_id: Int? = null
        var id100ms: String? = null
        var agoraID: String? = null
        var agoraId:String? = null
        var exo_live_url: String? = null
        var dot_data: String? = null
        /**
         * Declared as a nullable Boolean but starts as false. It only becomes null if assigned
         * null, and checks must still handle that case.
         */
        var paid_tag:Boolean?=false
        var garrirex_price:Int = 0
        var ad_data: AdsData? = null
    }

    /**
     * The first four properties are non-null Strings defaulting to "", and the other seven are
     * nullable. The constructor relies on this split when it reads the parcel back.
     */
    data class Testimonials(
        var result_marks: String = "",
        var height: String = "",
        var full_image_url: String = "",
        var rank: String = "",
        var videourl:String? = null,
        var content: String? = null,
        var subname: String? = null,
        var name: String? = null,
        var cta_text:String? = null,
        var image:String? = null,
        var video_image_url:String? = null,
    ): Parcelable {
        /**
         * Reads the eleven Strings in the same order that writeToParcel writes them. The !! on the
         * first four holds when the parcel came from writeToParcel, because those fields cannot
         * hold null and so are never written as null. A parcel written in a different order would
         * make !! throw or would mix up the fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        }

        /**
         * Writes all eleven fields as Strings in constructor order, with the nullable ones allowed
         * to be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(result_marks)
            parcel.writeString(height)
            parcel.writeString(full_image_url)
            parcel.writeString(rank)
            parcel.writeString(videourl)
            parcel.writeString(content)
            parcel.writeString(subname)
            parcel.writeString(name)
            parcel.writeString(cta_text)
            parcel.writeString(image)
            parcel.writeString(video_image_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion's name puts a static CREATOR field on Testimonials, which Android needs in
         * order to unparcel it.
         */
        companion object CREATOR : Parcelable.Creator<Testimonials> {
            override fun createFromParcel(parcel: Parcel): Testimonials {
                return Testimonials(parcel)
            }

            override fun newArray(size: Int): Array<Testimonials?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Serializable, with only String and Boolean fields. is_blue defaults to false.
     */
    class Results:Serializable {
        var name: String? = null
        var rank: String? = null
        var board: String? = null
        var image: String? = null
        var is_blue = false
    }
    /**
     * rating is a Float starting at 0f, and the other fields start as null.
     */
    class Freevideo {
        var name: String? = null
        var feature_image: String? = null
        var slug: String? = null
        var type: String? = null
        var rating = 0f
    }

    /**
     * users_purchased is an Int starting at 0, while followers is a nullable String.
     */
    class Educators {
        var name: String? = null
        var avatar: String? = null
        var avatar_new: String? = null
        var slug: String? = null
        var subject: String? = null
        var bio: String? = null
        var users_purchased = 0
        var followers: String? = null
    }

    /**
     * The element type of Data.data, with three nullable Strings.
     */
    class DataList {
        var type: String? = null
        var image: String? = null
        var text: String? = null
    }
    /**
     * Each subject can carry its own tabs as RecordedCLassTab items. is_selected defaults to
     * false.
     */
    class Subjects {
        var heading: String? = null
        var icon: String? = null
        var sub_heading: String? = null
        var classest: String? = null
        var slug: String? = null
        var view_url: String? = null
        var is_selected = false
        var background_color: String? = null
        var selected_color:String? = null
        var tabs: ArrayList<RecordedCLassTab>? = null
    }

    /**
     * The widest item class here. It mixes media, share text, plan price and WhatsApp fields, and
     * its type field is the only one that says which of them apply.
     */
    class Banner {
        var type: String? = null
        var feature_image: String? = null
        var icon: String? = null
        var heading: String? = null
        var url_to_play: String? = null
        var height: String? = null
        /**
         * Non-null with the literal default "transparent", while background below is nullable and
         * starts as null.
         */
        var btn_background: String = "transparent"
        var cta_heading: String? = null
        var is_live: Boolean = false
        var slug: String? = null
        var is_course_purchased = false
        var teacher_name: String? = null
        var date_time: String? = null
        var image_url: String? = null
        var image_to_share: String = ""
        var text_to_share: String = ""
        var code_to_share: String = ""
        var background: String? = null
        var filter_name: String? = null
        var get_subject_list: String? = null
        var thumbnail_video_type: String? = null
        var sneak_video: String? = null
        var is_mixed = false
        var plan_id = 0
        var plan_garrirex_price_int = 0
        var plan_garrirex_price = ""
        var plan_name=""
        var quiz:BundleResponse.QuizBannerData? = null
        var name: String? = null
        var course_id = 0
        var phoneNumber: String? = null
        var user: String? = null
        var show_close = false
        /**
         * A nullable Long, so null means that no delay was given, which is different from zero.
         */
        var delay: Long? = null
        var live_data: BottomData? = null
        var whatsapp_link: String? = null
        var whatsapp_message: String? = null
        var whatsapp_number: String? = null
    }
    /**
     * A plain class, and all its prices, colours and tags are optional, with Tag objects left null
     * by default.
     */
    class Livecourse {
        var type: String? = null
        var is_live: Boolean = false
        var feature_image: String? = null
        var slug: String? = null
        var language_tag:String? = null
        var language_tag_color:String? = null
        var name: String? = null
        var subjects: String? = null
        var teacher_name: String? = null
        var price: String? = null
        var pricing_text: String? = null
        var is_course_purchased = false
        var thumbnail_video_type: String? = null
        var sneak_video: String? = null
        var is_mixed = false
        /**
         * This is a String here, while garrirex_price_int below holds an Int. The two are separate
         * fields, and setting one does not update the other.
         */
        var garrirex_price: String = ""
        var rightCTA = ""
        var discount_text: String = ""
        var leftCTA: String = ""
        var leftCTA_URL: String = ""
        var plan_id:Int = 0
        var start_time_to_show: String? = null
        var garrirex_price_int:Int = 0
        var plan_name:String = ""
        var tag1: Tag? = null
        var tag2: Tag? = null
        var tag3: Tag? = null
        var main_image_to_show: String? = null
        var price_color: String? = null
        var discount_color: String? = null
        var cut_price_color: String? = null
        var view_batch_cta_text_color: String? = null
        var view_batch_cta_color: String? = null
        var background_bottom: String? = null
        var join_batch_cta_text_color: String? = null
        var join_batch_cta_color: String? = null
    }

    /**
     * Declared here but not the type of any field in this file. Its percentage is an Int that
     * starts at 0.
     */
    class Watch_history {
        var type: String? = null
        var slug: String? = null
        var feature_image: String? = null
        var cipher_token: String? = null
        var cipher_video_id: String? = null
        var last_watch_time: String? = null
        var time: String? = null
        var thumbnail_video_url: String? = null
        var thumbnail_video_type: String? = null
        var teacher_name: String? = null
        var name: String? = null
        var tag1: String? = null
        var percentage = 0
    }

    /**
     * Serializable, but it holds tag1 to tag3 and ad_data objects. Java serialization of an
     * instance therefore works only if those types are serializable whenever the fields are
     * non-null.
     */
    class Liveclass : Serializable{
        var type: String? = null
        var is_recorded = false
        var class_status: String? = null
        var is_100ms_class = false
        var is_course_purchased = false
        var feature_image: String? = null
        var slug: String? = null
        var top_tag: String? = null
        var show_doubt = false
        var name: String? = null
        var course_name: String? = null
        var teacher_name: String? = null
        var start_time_to_show: String? = null
        var thumbnail_video_type: String? = null
        var upcoming_toast: String? = null
        var is_upcoming: Boolean = false
        var is_live: Boolean = false
        var id100ms: String? = null
        var agoraID: String? = null
        var agoraId: String? = null
        var exo_live_url: String? = null
        var sneak_video: String? = null
        var top_tag_colour: String? = null
        var teacher_name_batch: String? = null
        var class_id=0
        var course_id: String? = null
        var tag1: Tag? = null
        var tag2: Tag? = null
        var tag3: Tag? = null
        var language_tag: String? = null
        var language_tag_color: String? = null
        var recording_token: String? = null
        var recording_type: String? = null
        var teacher_image: String? = null
        /**
         * A Long starting at 0, unlike start_time_to_show, which is a nullable String.
         */
        var real_start_time: Long = 0
        var live_users: String? = null
        var tp_video_id: String? = null
        var ad_data: AdsData? = null
    }

    /**
     * Price fields here are Ints, with rating a Float. Nothing in this class links price, discount
     * and garrirex_price.
     */
    class Course {
        var type: String? = null
        var top_tag: String? = null
        var is_live: Boolean = false
        var feature_image: String? = null
        var slug: String? = null
        var is_course_purchased = false
        var thumbnail_video_type: String? = null
        var language_tag: String? = null
        var name: String? = null
        var teacher_name: String? = null
        var teacher_avatar: String? = null
        var start_time_to_show: String? = null
        /**
         * Both start at 0, so a zero can mean either "not set" or a real zero.
         */
        var price = 0
        var discount = 0
        var sneak_video: String? = null
        var top_tag_colour: String? = null
        var rating = 0f
        var subject_color: String? = null
        var users_purchased = 0
        /**
         * An Int here, unlike the String garrirex_price in Livecourse.
         */
        var garrirex_price = 0
    }

}
