/*
 * Sets analytics data, requests live chat status, then runs the status check.
 */
package com.garrirex.agora.openlive.ui

internal fun ExoPlayerLiveActivity.requestChatStatusOnJoin() {
    setAnalyticsData(5)
    mLiveClassStatusViewModel.getLiveChatStatus(mLiveCLassId, userId)
    checkChatStatus()
}
