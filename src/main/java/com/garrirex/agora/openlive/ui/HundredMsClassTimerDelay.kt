/*
 * Waits five seconds, then starts the class timer only if the user is online and more than one
 * second of mRemaingDemoMillis remains.
 */
package com.garrirex.agora.openlive.ui

import com.garrirex.agora.network.LiveClassStatusModel
import kotlinx.coroutines.delay

internal suspend fun HundredMsActivity.startClassTimerAfterDelay(
    liveClassStatusModel: LiveClassStatusModel,
) {
    delay(5000)
    if (mUserOnline && mRemaingDemoMillis > 1000) {
        startClassTimer(liveClassStatusModel)
    }
}
