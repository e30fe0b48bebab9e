package com.garrirex.exodownload

/**
 * The tag that the players put on a lecture's MediaItem. Its toString() is the id of the download request, which
 * String.toMediaItemTag() (util/Extention.kt) reads back, so the field names and their order stay as they are.
 */
data class MediaItemTag(
    val duration: Long,
    val title: String?,
    val poster_image: String?,
    val cipher_id: String?,
    val teacher_name: String?,
    val course_name: String?,
    val subject: String?,
)
