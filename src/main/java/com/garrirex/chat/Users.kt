package com.garrirex.chat

/**
 * One page of a conversation: its messages, the banner of the accepted request and the other
 * user's about text. UsersData is the form of each message.
 */
data class Users(
    var message_data: ArrayList<UsersData>? = null,
    var accept_data: UsersData? = null,
    var user_about: String? = null
)
