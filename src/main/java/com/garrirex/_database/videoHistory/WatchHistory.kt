/*
 * One row of video_history, holding a watched video's progress and its display fields.
 */
package com.garrirex._database.videoHistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "video_history")
class WatchHistory (
    var cipher_token: String = "",
    var percentage: Int = 0,
    var tag1: String = "",

    var cipher_video_id: String = "",
    var time: String = "",
    var last_watch_time: String = "",
    var teacher_name: String = "",
    var feature_image: String = "",
    var slug: String = "",
    var name: String = "",
    var type: String = "",
    var thumbnail_video_url: String? = null,
    var thumbnail_video_type: String? = null,
    var timestamp: Long = 0,
    var duration: String = "",
    var chapter_name: String = "",
    var subject_name: String = "",
    var subject_color: String = "",
    var livecourse_slug : String = "",
    var class_type : String = "",
    @PrimaryKey(autoGenerate = true) var id: Int = 0
) : Serializable {
}
