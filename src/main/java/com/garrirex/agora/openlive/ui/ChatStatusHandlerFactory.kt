/*
 * Creates a Handler on the calling thread's Looper; throws on threads without one.
 */
package com.garrirex.agora.openlive.ui

import android.os.Handler
import android.os.Looper

internal object ChatStatusHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.myLooper()!!)
}
