// Stand-in for MoEngage core (com.moengage, not served): the start of the SDK, from Application.onCreate:
//   MoEngage.initialiseDefaultInstance(MoEngage.Builder(application, appId).build())
// Nothing is sent anywhere: events and user attributes stay in this process (MoEAnalyticsHelper).
package com.moengage.core

import android.app.Application
import android.util.Log

class MoEngage private constructor(private val appId: String) {

    class Builder(application: Application, private val appId: String) {
        fun build() = MoEngage(appId)
    }

    companion object {
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            Log.i("MoEngage", "started for app ${moEngage.appId}; events and user attributes stay in this process")
        }
    }
}
