/*
 * Describes one chat group as a Serializable record of strings, each with a default value.
 */
package com.garrirex.chat

import java.io.Serializable

data class GroupData(
    var id: String = "",
    var name: String = "",
    var description: String? = "",
    var group_icon: String = "",
    var created_at: String = "",
    var channel: String = "",
    var member_names: String = "",
    var agora_id: String = ""
) : Serializable
