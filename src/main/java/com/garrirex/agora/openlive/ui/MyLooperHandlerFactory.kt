/*
 * Creates a new Handler on the calling thread's looper, so that thread must already have one.
 */
package com.garrirex.agora.openlive.ui

import android.os.Handler
import android.os.Looper

private object MyLooperHandlerFactory : () -> Handler {

    override operator fun invoke(): Handler {
        return Handler(Looper.myLooper()!!)
    }
}
