/*
 * Session entry: start time and duration are fixed once built, while end time, online flag and
 * screens stay mutable.
 */
package com.garrirex._user

data class SessionRecord(
    val id: Long = 0,
    val startTime: String,
    var endTime: String? = null,
    val duration: Long,
    var isOnline: Boolean = false,
    var startScreen: String? = null,
    var endScreen: String? = null
)
