// Stand-in for MoEngage push (com.moengage, not served): a received push, as the notification is built from it.
package com.moengage.pushbase.model

import android.os.Bundle

class NotificationPayload(val payload: Bundle) {
    val title: String? get() = payload.getString("gcm_title")
    val message: String? get() = payload.getString("gcm_alert")
    val channelId: String get() = payload.getString("moe_channel_id") ?: "moe_default_channel"
}
