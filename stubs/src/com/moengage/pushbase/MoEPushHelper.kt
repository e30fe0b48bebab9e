// Stand-in for MoEngage push (com.moengage, not served). handlePushPayload takes a push's data (as
// the messaging service receives it), tells the registered listener and shows the notification;
// a tap opens PushTracker (to be declared in the app's manifest), which hands the click to the
// listener. Clearing a notification is not reported.
package com.moengage.pushbase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {
    @Volatile
    internal var listener = PushMessageListener()
        private set

    fun registerMessageListener(listener: PushMessageListener) {
        this.listener = listener
    }

    fun handlePushPayload(context: Context, payload: Bundle) {
        val listener = listener
        if (!listener.isNotificationRequired(context, payload)) return
        listener.onNotificationReceived(context, payload)
        val notification = NotificationPayload(payload)
        val id = (payload.getString("gcm_campaign_id") ?: payload.toString()).hashCode()
        val click = Intent(context, PushTracker::class.java).putExtras(payload).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = listener.onCreateNotification(context, notification).setContentIntent(
            PendingIntent.getActivity(context, id, click, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(notification.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(notification.channelId, "General", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        manager.notify(id, builder.build())
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
