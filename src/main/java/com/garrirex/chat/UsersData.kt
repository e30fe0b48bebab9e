/*
 * Holds one chat entry's user, message, plan and status fields as a single mutable record that
 * Java serialization can write and read.
 */
package com.garrirex.chat

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. The generated
 * equals, hashCode and copy cover all thirty properties, including isSelected and
 * previousScreenName, so flipping a selection flag changes equality and the hash.
 */
data class UsersData(
    var channel_name: String = "",
    var user_id: String = "",
    var reply_user_id: String? = "",
    var agora_id: String = "",
    var user_name: String = "",
    var reply_to: String = "",
    var user_avatar: String = "",
    var message_text: String = "",
    var message_id: String = "",
    var message_image: String = "",
    var message_icon: String = "",
    var message_time: String = "",
    var unread_count: Int = 0,
    var plan_name: String? = null,
    var plan_price: String? = null,
    var plan_id: Int? = null,
    var coupon_code: String? = null,
    var message_date: String = "11:15 am",
    var order_id: String? = null,
    var sender_id: String = "",
    var recepient_id: String = "",
    var background_colour: String = "",
    var text_colour: String = "",
    var is_blocked: Boolean = false,
    var request_pending: Boolean = false,
    var is_paid_user: Boolean = false,
    var isSelected: Boolean = false,
    var cta_text: String? = "",
    var user_about: String? = "",
    var previousScreenName: String = ""
) : Serializable
