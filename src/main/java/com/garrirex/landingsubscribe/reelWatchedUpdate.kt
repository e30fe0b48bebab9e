/*
 * Declares a no-argument LandingViewModel extension whose empty body changes no state.
 */
package com.garrirex.landingsubscribe

fun LandingViewModel.reelWatchedUpdate() {
}
