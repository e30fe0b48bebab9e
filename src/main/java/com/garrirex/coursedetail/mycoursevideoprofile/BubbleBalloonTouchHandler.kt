/*
 * Touch callback that ignores every event; the view and motion event are never read.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import android.view.MotionEvent
import android.view.View

internal object BubbleBalloonTouchHandler : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {
        // No-op
    }
}
