/*
 * Declares another no-argument LandingViewModel extension with an empty body, so calling it does
 * nothing.
 */
package com.garrirex.landingsubscribe

fun LandingViewModel.reelsUpdate() {

}
