// Stand-in for MoEngage push (com.moengage, not served): opened by a tap on a push; hands the click
// to the registered PushMessageListener and closes.
package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class PushTracker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MoEPushHelper.getInstance().listener.onNotificationClick(this, intent.extras ?: Bundle())
        finish()
    }
}
