/*
 * Hands each non-null self-handled in-app campaign to a fresh Analytics instance with true; null
 * data is ignored.
 */
package com.garrirex.notification

import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.SelfHandledCampaignData
import com.garrirex.analytics.Analytics

class MoengageInAppCallback : SelfHandledAvailableListener {
    override fun onSelfHandledAvailable(data: SelfHandledCampaignData?) {
        if (data != null) {
            Analytics().setMoengageAnalytics(data, true)
        }

    }
}
