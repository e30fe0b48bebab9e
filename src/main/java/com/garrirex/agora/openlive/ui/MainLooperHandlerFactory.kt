/*
 * Supplies, on each call, a new Handler bound to the main thread's looper.
 */
package com.garrirex.agora.openlive.ui

import android.os.Handler
import android.os.Looper

private object MainLooperHandlerFactory : () -> Handler {

    override operator fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
