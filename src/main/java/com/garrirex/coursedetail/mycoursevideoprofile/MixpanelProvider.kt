/*
 * Fetches the Mixpanel client for the application's context and the given project token on every
 * call.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication

internal object MixpanelProvider : () -> MixpanelAPI {
    override fun invoke(): MixpanelAPI = MixpanelAPI.getInstance(
        MyApplication.instance,
        "YOUR_MIXPANEL_TOKEN",
    )
}
