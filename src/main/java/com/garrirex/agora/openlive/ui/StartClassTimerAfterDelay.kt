/*
 * Waits three seconds, then starts the class timer only if the conditions still hold.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

private suspend fun startClassTimerAfterDelay(activity: ExoPlayerNewActivity) {
    delay(3000)
    // Both checks read state after the wait, so changes made during it count.
    if (activity.mUserOnline) {
        if (activity.mRemaingDemoMillis > 1000) {
            activity.startClassTimer()
        }
    }
}
