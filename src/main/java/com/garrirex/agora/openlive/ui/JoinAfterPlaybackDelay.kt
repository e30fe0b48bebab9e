/*
 * Suspends the calling coroutine for one second, then calls the activity's onUserJoined.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

suspend fun ExoPlayerLiveActivity.joinAfterPlaybackDelay() {
    delay(1000)
    onUserJoined()
}
