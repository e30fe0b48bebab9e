/*
 * Describes one doubt posted on a video, with fields for its author, content, upvotes, PDF and
 * chat user.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import com.garrirex.chat.UsersData

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments. If is_upvote or
 * is_my_question is absent, isUpvote defaults to true and isMyQuestion to false. upvote_text
 * starts as a fixed prompt.
 */
class VideoDoubts (
    var id: Int = 0,
    var user_avatar: String? = null,
    var description_image: String? = null,
    var pdf_url: String? = null,
    var user_name: String? = null,
    var time_readable: String? = null,
    var title: String? = null,
    var upvote_text: String = "Same Doubt hai?",
    var text_color: String = "",
    var pdf_name: String = "",
    var total_responses: Int = 0,
    var upvote_count: Int = 0,
    @SerializedName("is_upvote")
    var isUpvote:Boolean = true,
    @SerializedName("is_my_question")
    var isMyQuestion:Boolean = false,
    var isPdfDownlaoded: Boolean = false,
    var isPdfProgress: Boolean = false,
    var mPdfDownloadPercent:Int = 0,
    var downloadId:Int = 0,
    var user_chat: UsersData? = null
) : Serializable
