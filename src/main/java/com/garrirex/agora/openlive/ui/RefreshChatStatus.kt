/*
 * Requests the live chat status for the current class and user again, using the log id that
 * matches the orientation, then rechecks chat status.
 */
package com.garrirex.agora.openlive.ui

import android.content.res.Configuration

private fun refreshChatStatus(activity: ExoPlayerNewActivity) {
    activity.setAnalyticsData(5, true)
    if (activity.mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
        activity. mLiveClassStatusViewModel.getLiveChatStatus(
            activity. mLiveCLassId, activity.userId, activity.logIdPortrait,
            activity. mCurrentOrientation
        )

    } else {
        // Any orientation other than portrait, including undefined, takes the landscape log id.
        activity.  mLiveClassStatusViewModel.getLiveChatStatus(
          activity.  mLiveCLassId, activity.userId, activity.logIdLandscape,
          activity.  mCurrentOrientation
        )
    }
    activity.checkChatStatus()
}
