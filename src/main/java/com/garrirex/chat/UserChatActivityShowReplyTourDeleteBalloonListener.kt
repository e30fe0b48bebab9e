/*
 * Touch callback object whose invoke ignores both the view and the event.
 */
package com.garrirex.chat

import android.view.MotionEvent
import android.view.View

internal object UserChatActivityShowReplyTourDeleteBalloonListener : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {
    }
}
