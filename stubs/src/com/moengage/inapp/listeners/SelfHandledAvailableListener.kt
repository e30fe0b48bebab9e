// Stand-in for MoEngage in-app (com.moengage, not served): answer of MoEInAppHelper.getSelfHandledInApp.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.SelfHandledCampaignData

interface SelfHandledAvailableListener {
    fun onSelfHandledAvailable(data: SelfHandledCampaignData?)
}
