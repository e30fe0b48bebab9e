package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

private suspend fun LiveRoomActivity.showDoubtTourAfterDelay() {
        // Waits one second before the doubt tour is shown.
        delay(1000L)
        showDoubtTour()
}
