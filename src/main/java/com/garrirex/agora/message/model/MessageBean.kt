package com.garrirex.agora.message.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One chat line of a live class: who sent it and what it holds.
 */
@Parcelize
data class MessageBean(
    var userID: String? = null,
    var messageContent: MessageContent = MessageContent(),
) : Parcelable
