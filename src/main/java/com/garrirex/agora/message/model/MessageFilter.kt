/*
 * Removes blocked users' messages from a list in place and returns that same list.
 */
package com.garrirex.agora.message.model

import android.os.Build

object MessageFilter {
    fun removeBlockedUsersMessage(
        messageList: MutableList<MessageBean>,
        userList: ArrayList<String>
    ): MutableList<MessageBean> {
        for (i in userList.indices) {
            // Below API level N, removeIf is unavailable, so the list comes back unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageList.removeIf { e: MessageBean -> e.userID == userList[i] }
            }
        }
        return messageList
    }
}
