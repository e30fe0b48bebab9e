/*
 * Builds a Handler on the caller's Looper; a thread without a Looper throws.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import android.os.Handler
import android.os.Looper

internal object TimeTrackerHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.myLooper()!!)
}
