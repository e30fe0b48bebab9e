/*
 * After three seconds, starts the class timer only if the user is online and more than 1000 ms of
 * demo time remain.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

private suspend fun AgoraActivity.startClassTimerAfterDelay() {
    delay(3000L)

    if (mUserOnline) {
        if (mRemaingDemoMillis > 1000) {
            startClassTimer()
        }
    }
}
