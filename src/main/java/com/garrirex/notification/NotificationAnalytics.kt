/*
 * Fans one notification event out to Firebase Analytics, Mixpanel and MoEngage. Both functions
 * copy the same known keys from the incoming extras into a Bundle, a JSONObject and a MoEngage
 * Properties, and skip any key whose string value is null. IS_IMAGE is always added and defaults
 * to false. The Firebase variant prefixes Channel with "Firebase_" and attaches stream, language
 * and app version. The MoEngage variant prefixes "Moengage_" and also carries the campaign id,
 * channel and delivery type keys. is_recieved picks the event name, NOTIF_RECIEVED or
 * NOTIF_CLICKED, and only the received path flushes Mixpanel.
 */
package com.garrirex.notification

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.BuildConfig
import com.garrirex.network.ApiClient

import org.json.JSONObject

/**
 * Expects extras already renamed to Title, Body, Links, Channel and IS_IMAGE; returns nothing and
 * calls the three trackers in turn on the caller's thread.
 */
fun sendFirebaseNotificationAnalytics(extras: Bundle, context: Context, is_recieved: Boolean) {
    val firebaseAnalytics = Firebase.analytics
    val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    // getInstance runs on every call rather than being cached; the ?. calls below skip Mixpanel if
    // it returns null.
    val mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)

    var bundle = Bundle()
    var props = JSONObject()
    var mo_props = Properties()
    // Testing getString for null means a key stored with a null value is skipped, the same as a
    // missing key.
    if (extras?.getString("Links") != null) {
        bundle.putString("Links", extras?.getString("Links"))
        props.put("Links", extras?.getString("Links"))
        mo_props.addAttribute("Links", extras?.getString("Links"))
    }
    if (extras?.getString("Body") != null) {
        bundle.putString("Body", extras?.getString("Body"))
        props.put("Body", extras?.getString("Body"))
        mo_props.addAttribute("Body", extras?.getString("Body"))
    }
    if (extras?.getString("Channel") != null) {
        // The prefix marks the delivery path: a Channel of "general" is logged as
        // "Firebase_general".
        bundle.putString("Channel", "Firebase_".plus(extras?.getString("Channel")))
        props.put("Channel", "Firebase_".plus(extras?.getString("Channel")))
        mo_props.addAttribute("Channel", "Firebase_".plus(extras?.getString("Channel")))
    }
    if (extras?.getString("Title") != null) {
        bundle.putString("Title", extras?.getString("Title"))
        props.put("Title", extras?.getString("Title"))
        mo_props.addAttribute("Title", extras?.getString("Title"))
    }

    // Written on every event, so a payload without an image reports false rather than omitting the
    // key.
    bundle.putBoolean("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)
    props.put("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)
    mo_props.addAttribute("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)
    // Class and Board come from ApiClient.mUserService's streamName and languageName, not from the
    // notification, so they reflect app state at send time.
    mo_props.addAttribute("Class", ApiClient.mUserService.streamName)
    mo_props.addAttribute("Board", ApiClient.mUserService.languageName)
    mo_props.addAttribute("version_name", BuildConfig.VERSION_NAME)

    bundle.putString("Class", ApiClient.mUserService.streamName)
    bundle.putString("Board", ApiClient.mUserService.languageName)
    bundle.putString("version_name", BuildConfig.VERSION_NAME)
    props.put("Class", ApiClient.mUserService.streamName)
    props.put("Board", ApiClient.mUserService.languageName)
    props.put("version_name", BuildConfig.VERSION_NAME)

    // Received events flush Mixpanel at once; clicked events leave sending to Mixpanel's own
    // batching.
    if (is_recieved) {
        firebaseAnalytics.logEvent("NOTIF_RECIEVED", bundle)
        mixpanel?.track("NOTIF_RECIEVED", props)
        MoEAnalyticsHelper.trackEvent(context, "NOTIF_RECIEVED", mo_props)
        mixpanel?.flush()
    } else {
        firebaseAnalytics.logEvent("NOTIF_CLICKED", bundle)
        mixpanel?.track("NOTIF_CLICKED", props)
        MoEAnalyticsHelper.trackEvent(context, "NOTIF_CLICKED", mo_props)
    }

}

/**
 * Called by CustomPushMessageListener for both receipt and click. It differs from the Firebase
 * variant in its Channel prefix, in copying campaign keys and in omitting Class, Board and
 * version_name.
 */
fun sendMoengageNotificationAnalytics(extras: Bundle, context: Context, is_recieved: Boolean) {
    val firebaseAnalytics = Firebase.analytics
    val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    val mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
    var bundle = Bundle()
    var props = JSONObject()
    var mo_props = Properties()

    if (extras?.getString("Links") != null) {
        bundle.putString("Links", extras?.getString("Links"))
        props.put("Links", extras?.getString("Links"))
        mo_props.addAttribute("Links", extras?.getString("Links"))
    }
    if (extras?.getString("Body") != null) {
        bundle.putString("Body", extras?.getString("Body"))
        props.put("Body", extras?.getString("Body"))
        mo_props.addAttribute("Body", extras?.getString("Body"))
    }
    if (extras?.getString("Channel") != null) {
        // E.g. a moe_channel_id of "general" arrives here as Channel and is logged as
        // "Moengage_general".
        bundle.putString("Channel", "Moengage_".plus(extras?.getString("Channel")))
        props.put("Channel", "Moengage_".plus(extras?.getString("Channel")))
        mo_props.addAttribute("Channel", "Moengage_".plus(extras?.getString("Channel")))
    }
    if (extras?.getString("Title") != null) {
        bundle.putString("Title", extras?.getString("Title"))
        props.put("Title", extras?.getString("Title"))
        mo_props.addAttribute("Title", extras?.getString("Title"))
    }
    // Campaign keys pass through under their own names, each only when the caller put a non-null
    // string under that exact key.
    if (extras?.getString("moe_campaign_id") != null) {
        bundle.putString("moe_campaign_id", extras?.getString("moe_campaign_id"))
        props.put("moe_campaign_id", extras?.getString("moe_campaign_id"))
        mo_props.addAttribute("moe_campaign_id", extras?.getString("moe_campaign_id"))
    }
    if (extras?.getString("gcm_campaign_id") != null) {
        bundle.putString("gcm_campaign_id", extras?.getString("gcm_campaign_id"))
        props.put("gcm_campaign_id", extras?.getString("gcm_campaign_id"))
        mo_props.addAttribute("gcm_campaign_id", extras?.getString("gcm_campaign_id"))
    }
    if (extras?.getString("moe_campaign_channel") != null) {
        bundle.putString("moe_campaign_channel", extras?.getString("moe_campaign_channel"))
        props.put("moe_campaign_channel", extras?.getString("moe_campaign_channel"))
        mo_props.addAttribute("moe_campaign_channel", extras?.getString("moe_campaign_channel"))
    }
    if (extras?.getString("moe_delivery_type") != null) {
        bundle.putString("moe_delivery_type", extras?.getString("moe_delivery_type"))
        props.put("moe_delivery_type", extras?.getString("moe_delivery_type"))
        mo_props.addAttribute("moe_delivery_type", extras?.getString("moe_delivery_type"))
    }
    // As in the Firebase variant, IS_IMAGE is always sent and is false when the caller did not set
    // it.
    bundle.putBoolean("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)
    props.put("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)
    mo_props.addAttribute("IS_IMAGE", extras?.getBoolean("IS_IMAGE", false)!!)

    // The event names match the Firebase variant, so in the backends only the Channel prefix tells
    // the two sources apart.
    if (is_recieved) {
        firebaseAnalytics.logEvent("NOTIF_RECIEVED", bundle)
        mixpanel?.track("NOTIF_RECIEVED", props)
        MoEAnalyticsHelper.trackEvent(context, "NOTIF_RECIEVED", mo_props)
        mixpanel?.flush()
    } else {
        firebaseAnalytics.logEvent("NOTIF_CLICKED", bundle)
        mixpanel?.track("NOTIF_CLICKED", props)
        MoEAnalyticsHelper.trackEvent(context, "NOTIF_CLICKED", mo_props)
    }
}
