/*
 * Runs each submitted runnable on the main thread by posting it to a main-looper handler.
 */
package com.garrirex.camera.utils

import android.os.Handler
import android.os.Looper

class MainExecutor : ThreadExecutor(Handler(Looper.getMainLooper())) {
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
