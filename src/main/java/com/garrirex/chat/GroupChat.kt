/*
 * Holds one group-chat message as a mutable, Serializable record that carries sender details,
 * reply context, an image list, styling strings and a selection flag.
 */
package com.garrirex.chat

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; generated
 * equals and hashCode compare every field, including isSelected.
 */
data class GroupChat(
    var id: String = "",
    var sender_id: Int = 0,
    var sender_name: String? = "",
    var sender_avatar: String? = "",
    var channel: String = "",
    var message: String? = "",
    var message_image: String? = "",
    var reply_to: String? = "",
    var reply_user_name: String? = "",
    var message_time: String = "",
    var message_date: String = "",
    var type: String = "",
    var isSelected: Boolean = false,
    var reply_message_image: String? = "",
    var reply_message: String? = "",
    var message_image_list: ArrayList<String> = arrayListOf(),
    var message_text: String = "",
    var message_animation: String = "",
    var background_colour: String = "",
    var text_colour: String = "",
    var created_at: String = "",
) : Serializable
