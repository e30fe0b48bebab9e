/*
 * Reshapes MoEngage push payloads into analytics events and routes notification taps to screens.
 * On receipt and on click, the payload's gcm_ and moe_ keys are copied under shorter names (Title,
 * Body, Links, Channel, IS_IMAGE, gcm_campaign_id). The result goes to
 * sendMoengageNotificationAnalytics, flagged as received or clicked. A click also opens
 * SplashActivity when Links is present, and TrendingVideosActivity when both Class and Board are
 * present. Each override calls its superclass first, so the library's default handling runs before
 * these additions.
 */
package com.garrirex.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.push.PushMessageListener
import com.garrirex._launcher.SplashActivity
import com.garrirex.trendingVideos.TrendingVideosActivity

import timber.log.Timber

class CustomPushMessageListener : PushMessageListener() {

    override fun isNotificationRequired(context: Context, payload: Bundle): Boolean {
        return super.isNotificationRequired(context, payload)
    }

    override fun onCreateNotification(
        context: Context, payload: NotificationPayload
    ): NotificationCompat.Builder {
        // Starts from the library's builder, so content and tap intent stay as configured and only
        // the ongoing flag changes.
        val builder = super.onCreateNotification(context, payload)

        // Makes the notification dismissible by swipe, whatever the default builder set.
        builder.setOngoing(false)
        return builder
    }

    override fun onNotificationCleared(context: Context, payload: Bundle) {
        super.onNotificationCleared(context, payload)
        Timber.d("onHandleRedirection:Cle")
    }

    override fun onNotificationReceived(context: Context, payload: Bundle) {
        super.onNotificationReceived(context, payload)
        Timber.d("onNotificationReceived:Cle")
        // Keys are renamed so that the receive and click paths both pass the same shape to the
        // analytics helper; keys missing from the payload are left out.
        var extras = Bundle()
        if (payload.containsKey("gcm_title")) {
            extras.putString("Title", payload!!.getString("gcm_title"))
        }
        if (payload.containsKey("gcm_alert")) {
            extras.putString("Body", payload!!.getString("gcm_alert"))
        }
        if (payload.containsKey("Links")) {
            extras.putString("Links", payload!!.getString("Links"))
        }
        if (payload.containsKey("moe_channel_id")) {
            extras.putString("Channel", payload!!.getString("moe_channel_id"))
        }
        // Only the presence of an image URL is recorded, not the URL.
        if (payload.containsKey("gcm_image_url")) {
            extras.putBoolean("IS_IMAGE", true)
        }
        if (payload.containsKey("gcm_campaign_id")) {
            extras.putString("gcm_campaign_id", payload!!.getString("gcm_campaign_id"))
        }
        Timber.d("DATTTATATTA|>>>>> ".plus(payload))
        Timber.d("DATTTATATTA|>>>>> ".plus(payload.getString("moe_cid_attr")))
        // true makes the helper log NOTIF_RECIEVED and flush Mixpanel.
        sendMoengageNotificationAnalytics(extras, context, true)

    }

    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        super.onNotificationClick(activity, payload)
        var extras = Bundle()
        if (payload.containsKey("gcm_title")) {
            extras.putString("Title", payload!!.getString("gcm_title"))
        }
        if (payload.containsKey("gcm_alert")) {
            extras.putString("Body", payload!!.getString("gcm_alert"))
        }
        if (payload.containsKey("Links")) {
            extras.putString("Links", payload!!.getString("Links"))
        }
        if (payload.containsKey("moe_channel_id")) {
            extras.putString("Channel", payload!!.getString("moe_channel_id"))
        }
        if (payload.containsKey("gcm_image_url")) {
            extras.putBoolean("IS_IMAGE", true)
        }
        if (payload.containsKey("gcm_campaign_id")) {
            extras.putString("gcm_campaign_id", payload!!.getString("gcm_campaign_id"))
        }
        // The click is logged before either activity is launched.
        sendMoengageNotificationAnalytics(extras, activity, false)
        // Deep-link path: SplashActivity receives the Links string and a flag marking the launch
        // as coming from a MoEngage notification.
        if (payload.containsKey("Links")) {
            var intent = Intent(activity, SplashActivity::class.java)
            intent.putExtra("Links", payload!!.getString("Links"))
            intent.putExtra("isFromMoEngageNotification", true);
            activity.startActivity(intent)
        }
        // This check is independent of the Links one, so a payload with Links, Class and Board
        // starts both activities, TrendingVideosActivity last. Subject is optional.
        if (payload.containsKey("Class") && payload.containsKey("Board")) {
            var intent = Intent(activity, TrendingVideosActivity::class.java)
            intent.putExtra("Class", payload!!.getString("Class"))
            intent.putExtra("Board", payload!!.getString("Board"))
            if (payload.containsKey("Subject")) {
                intent.putExtra("Subject", payload!!.getString("Subject"))
            }
            activity.startActivity(intent)
        }
    }
}
