/*
 * Returns the Mixpanel instance for the application and the fixed token string on every call.
 */
package com.garrirex.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication

private object AnalyticsMixpanelProvider : Function0<MixpanelAPI> by {
  MixpanelAPI.getInstance(MyApplication.instance, "YOUR_MIXPANEL_TOKEN") }
