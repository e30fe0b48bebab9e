/*
 * Describes one chat user or conversation row as a mutable data class; every property has a
 * default, so an instance can be built empty and filled in later.
 */
package com.garrirex.chat.groupDetails.data

/**
 * user_id, unread_count and timestamp default to null rather than zero, so a missing value stays
 * distinct from a real zero.
 */
data class ChatUserData(
    var channel_name: String="",
    var user_id: Int?=null,
    var user_name: String="",
    var user_avatar: String="",
    var display_locality: String="",
    var agora_id: String="",
    var is_paid_user: Boolean=false,
    var is_blocked: Boolean=false,
    var is_birthday: Boolean=false,
    var message_date: String="",
    var actual_message_date: String="",
    var message_image: String="",
    var message_text: String="",
    var unread_count: Int?=null,
    var timestamp: Long?=null,
    var isSelected: Boolean=false,
    var sub_heading: String?="",
)
