/*
 * Waits one second, then shows the doubt tour; the LiveStreamingActivity variant is private to
 * this file.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

internal suspend fun LiveRoomActivity.showDoubtTourAfterDelay() {
        delay(1000L)
        showDoubtTour()
}

private suspend fun LiveStreamingActivity.showDoubtTourAfterDelay() {
    delay(1000L)
    showDoubtTour()
}
