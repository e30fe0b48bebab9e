package com.garrirex.agora.openlive.ui

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication

/**
 * Uses the application instance as context, never an activity, plus the configured id.
 */
private object MixpanelApiFactory : () -> MixpanelAPI {

    override operator fun invoke(): MixpanelAPI {
        return MixpanelAPI.getInstance(MyApplication.instance, MyApplication.mixPanelId)
    }
}
