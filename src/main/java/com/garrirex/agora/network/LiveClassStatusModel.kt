/*
 * Carries the data block of a live-class status reply, which Gson builds from JSON and
 * LiveClassStatusResponse holds under its data key. Fields flagged @JvmField become plain public
 * fields for Java callers instead of getter and setter pairs. Fields without @SerializedName, such
 * as lime_class_started and the popup texts, are read from keys matching their own names. Every
 * field keeps its initial value when its key is missing from the reply.
 */
package com.garrirex.agora.network

import com.google.gson.annotations.SerializedName
import com.garrirex.model.coursedetail.AdsData
import java.io.Serializable

class LiveClassStatusModel : Serializable {
    @SerializedName("is_ended")
    var is_ended: Boolean = false

    @SerializedName("livecourse_name")
    var livecourse_name: String? = null

    @SerializedName("class_name")
    var class_name: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Null, not an empty list, when the reply has no blocked_users key.
     */
    @JvmField
    @SerializedName("blocked_users")
    var blocked_users: java.util.ArrayList<String>? = null

    @SerializedName("ad_data")
    var adsData: AdsData? = null

    @SerializedName("message_cta")
    var message_cta: String? = null

    @SerializedName("chat_status")
    var chat_status: Boolean = false

    @SerializedName("analytics_data")
    var analyticsData: LiveClassAnalyticsData? = null

    /**
     * Bound to the leftCTA_URL key, so the property name and the JSON key differ.
     */
    @JvmField
    @SerializedName("leftCTA_URL")
    var url: String? = null

    @JvmField
    @SerializedName("limited_access_cta")
    var limited_access_cta: String? = null

    @JvmField
    @SerializedName("limited_access_cta_cancel")
    var limited_access_cta_cancel: String? = null

    @JvmField
    @SerializedName("doubts_disable_content")
    var doubts_disable_content: String? = null

    /**
     * Read from show_doubts_section_new, so a reply that only sends show_doubts_section leaves
     * this false.
     */
    @SerializedName("show_doubts_section_new")
    var show_doubts_section: Boolean = false

    @JvmField
    @SerializedName("limited_access")
    var limited_access: Boolean = false

    @JvmField
    @SerializedName("limited_access_image")
    var limited_access_image: String? = null

    var lime_class_started: Boolean = false

    var popup_heading: String? = null
    var popup_description_back: String? = null
    var popup_right_cta: String? = null
    var popup_left_cta: String? = null
    var popup_heading_completed: String? = null
    var popup_description_completed: String? = null

    @JvmField
    @SerializedName("limited_access_content")
    var limited_access_content: String? = null

    /**
     * Typed as Int by inference, and when the key is absent it stays 300 * 1000, which is 300000.
     */
    @JvmField
    @SerializedName("limited_access_time")
    var limited_access_time = (300 *1000)

    /**
     * Starts as an empty list, so it is non-null when the key is absent.
     */
    @SerializedName("reaction_data")
    var reaction_data: java.util.ArrayList<String> = arrayListOf()

    @SerializedName("show_tour")
    var show_tour: Boolean = false

    /**
     * The pin_message and the four tour strings below default to empty strings rather than null
     * when their keys are missing.
     */
    @SerializedName("pin_message")
    var pin_message: String = ""

    @SerializedName("audio_tour")
    var audio_tour: String = ""

    @SerializedName("setting_tour")
    var setting_tour: String = ""

    @SerializedName("chat_tour")
    var chat_tour: String = ""

    @SerializedName("doubt_tour")
    var doubt_tour: String = ""

    @SerializedName("class_rescheduled")
    var class_rescheduled: Boolean = false

    @SerializedName("enable_leaderboard")
    var enable_leaderboard: Boolean = false

    /**
     * Viewers counted by the server; the screen adds the socket's live count to it.
     */
    @SerializedName("joinedCount")
    var joinedCount: Int = 0

    @SerializedName("showcase_image")
    var showcase_image: String? = null

    @SerializedName("user_blocked_message")
    var user_blocked_message: String? = null

    /**
     * The stream player's settings: whether the seek bar and go-live button show, the delay in ms
     * before a poll appears, and the index of the default quality.
     */
    @SerializedName("show_seekbar")
    var show_seekbar: Boolean = false

    @SerializedName("exo_delay")
    var exo_delay: Int = 0

    @SerializedName("exo_quality")
    var exo_quality: Int = 0

}
