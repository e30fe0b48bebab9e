package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

/**
 * Waits one second after a configuration change.
 */
internal suspend fun hundredMsConfigurationChangedDelay() {
    // Suspends without blocking the thread; cancelling the caller's coroutine ends the wait early.
    delay(1000)
}
