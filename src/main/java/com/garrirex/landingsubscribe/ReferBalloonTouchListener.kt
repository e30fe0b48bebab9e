/*
 * Provides a touch callback taking a view and a motion event; its body does nothing with them.
 */
package com.garrirex.landingsubscribe

import android.view.MotionEvent
import android.view.View

internal object ReferBalloonTouchListener : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {

    }
}
