/*
 * Mutable data class holding a chat group's details: text fields default to empty strings, numeric
 * fields to null, and the member list starts empty.
 */
package com.garrirex.chat.groupDetails.data

import java.util.ArrayList

data class UserGroupDetailsData(
    var id: Int? = null,
    var name: String= "",
    var description: String= "",
    var group_icon: String="",
    var createdAt: String="",
    var channel: String="",
    var userName: String="",
    var userAvatar: String="",
    var members: ArrayList<Members> = arrayListOf(),
    var memberNames: String="",
    var admin: Int? = null,
    var total_members: Int? = null,
    var agora_id: String="",
)
