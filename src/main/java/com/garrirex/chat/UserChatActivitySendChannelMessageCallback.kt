/*
 * Result callback for sending a channel message. Success only logs the sent data. Failure logs the
 * error description and, for certain error codes, shows a failure toast.
 */
package com.garrirex.chat

import com.garrirex.R
import com.garrirex.util.showToast

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

import timber.log.Timber

class UserChatActivitySendChannelMessageCallback(
    private val data: String,
    private val activity: UserChatActivity
) : ResultCallback<Void> {
    override fun onSuccess(responseInfo: Void?) {
        Timber.e("DATA>>>>> $data >>> success")
    }

    override fun onFailure(errorInfo: ErrorInfo) {
        Timber.e("DATA>>>>>  ${errorInfo.errorDescription}")
        val actualErrorCode: Int = errorInfo.errorCode
        // The toast is posted with runOnUiThread because it must be shown from the main thread,
        // and this callback may be called on another thread.
        activity.runOnUiThread {
            // Only error codes 1 and 2 are reported to the user
            if (actualErrorCode == 1 || actualErrorCode == 2) {
                activity.showToast(activity.getString(R.string.send_msg_failed))
            }
        }
    }
}
