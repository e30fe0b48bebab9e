/*
 * Waits five seconds, then starts the tour only if the video container is still visible.
 */
package com.garrirex.agora.openlive.ui

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun LiveRoomActivity.showTourAfterDelay() {
        delay(5000L)
        if (binding.videoViewContainer.visibility == View.VISIBLE) {
            showtour()
        }

}
