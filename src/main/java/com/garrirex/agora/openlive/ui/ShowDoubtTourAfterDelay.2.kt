package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

/**
 * Waits one second before the tour; cancelling the scope during the wait skips it.
 */
private suspend fun LiveStreamingActivity.showDoubtTourAfterDelay() {
    delay(1000L)
    showDoubtTour()
}
