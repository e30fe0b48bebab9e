/*
 * Waits randomDelay seconds, calls setAnalyticsData(5, true), asks the view model for the live
 * chat status using the log id that matches the current orientation, then runs checkChatStatus.
 */
package com.garrirex.agora.openlive.ui

import android.content.res.Configuration
import kotlinx.coroutines.delay

private suspend fun AgoraActivity.chatStatusAfterDelay(randomDelay: Int) {
    // randomDelay is in seconds, so 3 becomes 3000 ms.
    delay((randomDelay * 1000).toLong())

    setAnalyticsData(5, true)

    if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
        mLiveClassStatusViewModel.getLiveChatStatus(
            mLiveCLassId,
            userId,
            logIdPortrait,
            mCurrentOrientation
        )
    } else {
        mLiveClassStatusViewModel.getLiveChatStatus(
            mLiveCLassId,
            userId,
            logIdLandscape,
            mCurrentOrientation
        )
    }

    checkChatStatus()
}
