/*
 * Applies a chat status result to the view model: a 200 response with a status model publishes the
 * chat status and any blocked users, and an exception publishes its message.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import timber.log.Timber

internal fun LiveClassStatusViewModel.handleLiveChatStatusResult(result: UseCaseResult<LiveClassStatusResponse>) {
    if (result is UseCaseResult.Success) {
        if (result.data.code == 200) {
            // A 200 response without a model returns here, so nothing is published.
            val mLiveClassStatusModel: LiveClassStatusModel = result.data.liveClassStatusModel ?: return
            chatStatus.postValue(mLiveClassStatusModel.chat_status)
            // A null or empty blocked list is not posted, so observers keep the previous list.
            if (result.data.liveClassStatusModel?.blocked_users.isNullOrEmpty().not()) {
                blockedUsersList.postValue(result.data.liveClassStatusModel!!.blocked_users)
            }
        }
    } else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
        result.exception.printStackTrace()
        Timber.e("Exception  ${Unit}")
    }
}
