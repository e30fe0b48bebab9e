// Stand-in for MoEngage push (com.moengage, not served): the push callbacks that an app overrides
// (registered with MoEPushHelper). The defaults show the push's title and text and do nothing on a
// click beyond what the override does.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.moengage.pushbase.model.NotificationPayload

open class PushMessageListener {
    /** A push with neither a title nor a text is data only, and shows nothing. */
    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean =
        payload.containsKey("gcm_title") || payload.containsKey("gcm_alert")

    open fun onCreateNotification(context: Context, payload: NotificationPayload): NotificationCompat.Builder =
        NotificationCompat.Builder(context, payload.channelId)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(payload.title)
            .setContentText(payload.message)
            .setAutoCancel(true)

    open fun onNotificationReceived(context: Context, payload: Bundle) {}

    open fun onNotificationCleared(context: Context, payload: Bundle) {}

    open fun onNotificationClick(activity: Activity, payload: Bundle) {}
}
