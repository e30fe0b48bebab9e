/*
 * Waits one second, then calls onUserJoined only if mUserOnline is still false.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

internal suspend fun ExoPlayerNewActivity.notifyUserJoinedAfterDelay() {
    delay(1000)

    if (!mUserOnline) {
        onUserJoined()
    }
}
