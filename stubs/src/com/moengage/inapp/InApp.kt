// Stand-in for MoEngage in-app (com.moengage, not served): self-handled in-app campaigns. There is
// no campaign server, so a request always answers null (no campaign).
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.SelfHandledAvailableListener

class MoEInAppHelper private constructor() {
    fun getSelfHandledInApp(context: Context, listener: SelfHandledAvailableListener) {
        listener.onSelfHandledAvailable(null)
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
