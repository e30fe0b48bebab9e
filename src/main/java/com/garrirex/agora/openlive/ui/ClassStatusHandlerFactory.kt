/*
 * Creates a Handler on the calling thread's Looper each time it is invoked; the calling thread
 * must have a Looper.
 */
package com.garrirex.agora.openlive.ui

import android.os.Handler
import android.os.Looper

internal class ClassStatusHandlerFactory : () -> Handler {
    override fun invoke(): Handler {

        return Handler(Looper.myLooper()!!)
    }
}
