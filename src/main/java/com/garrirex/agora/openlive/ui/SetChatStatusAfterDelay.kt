/*
 * Waits, then records analytics, requests the live chat status and checks it on the activity.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

internal suspend fun LiveRoomActivity.setChatStatusAfterDelay(randomDelay: Int) {
        // Seconds to milliseconds, so 3 waits 3000 ms.
        delay((randomDelay * 1000).toLong())
        setAnalyticsData(5)
            mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId)
        checkChatStatus()
}
