/*
 * Holds the signed-in user's account data as Gson decodes it from UserResponse's "data" object:
 * the token, profile fields, stream and language choices, and flags for UI prompts. Keys that are
 * missing keep the declared defaults, while explicit JSON nulls are written through by reflection.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserInfo : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("user_type")
    var user_type: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("hash_id")
    var hash_id: String = ""

    @SerializedName("token")
    var token: String = ""

    /**
     * The Kotlin name differs from the JSON key create_profile, and only the annotation string has
     * to match the server.
     */
    @SerializedName("create_profile")
    var isCreateProfile: Boolean = false

    @SerializedName("show_review_popup")
    var isShow_review_popup: Boolean = false

    /**
     * An Int rather than a Boolean, and null when the key is absent.
     */
    @SerializedName("is_phone_verified")
    var is_phone_verified: Int? = null

    @SerializedName("call_otp")
    var call_otp: Boolean = false

    @SerializedName("call_otp_cta")
    var call_otp_cta: String = ""

    @SerializedName("streamSlug")
    var streamSlug: String = ""

    @SerializedName("streamName")
    var streamName: String = ""

    @SerializedName("languageSlug")
    var languageSlug: String = ""

    @SerializedName("languageName")
    var languageName: String = ""

    @SerializedName("boardIcon")
    var boardIcon: String = ""

    @SerializedName("streamIcon")
    var streamIcon: String = ""

    @SerializedName("isSubscribed")
    var isSubscribed: Boolean = false

    @SerializedName("notification_count")
    var notification_count: Int? = null

    @SerializedName("audio_default_play")
    var audio_default_play: Boolean = false

    @SerializedName("audio_url")
    var audio_url: String = ""

    /**
     * Unlike the other flags, this one defaults to true, so a response without this key is read as
     * showing the screen.
     */
    @SerializedName("show_new_board_screen")
    var show_new_board_screen: Boolean = true

    @SerializedName("gender")
    var user_gender: String? = ""

    @SerializedName("dob")
    var user_dob: String? = ""

}
