/*
 * Waits one second on the calling coroutine, then calls adsUI on the activity.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

private suspend fun AgoraActivity.adsUiAfterDelay() {
    delay(1000L)

    adsUI()
}
