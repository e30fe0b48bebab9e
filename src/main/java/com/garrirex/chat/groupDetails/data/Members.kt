package com.garrirex.chat.groupDetails.data

/**
 * A member of a group as its details list it. is_admin and is_paid_user come as 1 or 0.
 */
data class Members(
    var id: Int? = null,
    var name: String = "",
    var avatar: String = "",
    var is_admin: Int? = null,
    var is_paid_user: Int? = null,
    var sub_heading: String? = "",
    var isSelected: Boolean = false,
)
