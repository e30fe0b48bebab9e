/*
 * Callable action that hides the soft keyboard for the held activity.
 */
package com.garrirex.chat

import com.garrirex.util.Utils

internal class UserChatActivityHideKeyboardAction(
    private val activity: UserChatActivity
) : () -> Unit {
    override fun invoke() {
        Utils.hideKeyboard(activity)
    }
}
