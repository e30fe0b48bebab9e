/*
 * Mutable serializable record for one comment on a doubt: author, text, image, timing and like or
 * upvote state.
 */
package com.garrirex.model.livecoursesdetail

import com.garrirex.chat.UsersData

import java.io.Serializable

class DoubtComments : Serializable {
    var id: Int = 0
    var notification_time: String? = null
    var name: String? = null
    var user_avatar: String? = null
    var user_chat: UsersData? = null
    var body: String? = null
    var description_image: String? = null
    var time_readable: String? = null
    var is_like: Boolean = false
    var is_upvote: Boolean = false
    var upvote_count: Int = 0
    var is_my_question: Boolean = false
    /**
     * Starts as the text "Like" rather than null, unlike the other strings here.
     */
    var upvote_text: String = "Like"

}
