package com.garrirex.chat.groupDetails.data

/**
 * Whether the one-to-one chat with a group member is blocked or waits for a request answer.
 */
data class UserBlockedData(
    var is_blocked: Boolean = false,
    var request_pending: Boolean = false,
)
