package com.garrirex.agora.openlive.ui

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garrirex.MyApplication

internal class MixpanelApiFactory : () -> MixpanelAPI {
    override fun invoke(): MixpanelAPI {
        // Gets the instance from the application, not from an activity.
        return MixpanelAPI.getInstance(
            MyApplication.instance,
            MyApplication.mixPanelId
        )
    }
}
