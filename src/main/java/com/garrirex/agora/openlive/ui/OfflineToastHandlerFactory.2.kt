package com.garrirex.agora.openlive.ui

import android.os.Handler
import android.os.Looper

/**
 * Main looper handler, so its callbacks run on the UI thread from any caller.
 */
private object OfflineToastHandlerFactory : () -> Handler {

    override operator fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
