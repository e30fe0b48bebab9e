package com.garrirex.camera.utils

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Helper class to enable post to the handler.
 */
open class ThreadExecutor(protected val handler: Handler) : Executor {
    /**
     * Tasks are queued on the handler's looper thread, never run on the caller's stack.
     */
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }
}
