/*
 * Only suspends the calling coroutine for one second and does nothing else.
 */
package com.garrirex.agora.openlive.ui

import kotlinx.coroutines.delay

private suspend fun landPortDelay() {
    delay(1000L)

}
