/*
 * Returns the Mixpanel client for MyApplication.instance, keyed by MyApplication.mixPanelId, on
 * each call.
 */
package com.garrirex.agora.openlive.ui

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication

internal object MixpanelApiFactory : Function0<MixpanelAPI> {
    override fun invoke(): MixpanelAPI =
        MixpanelAPI.getInstance(MyApplication.instance, MyApplication.mixPanelId)
}
