// Stand-in for MoEngage in-app (com.moengage, not served): a self-handled campaign.
package com.moengage.inapp.model

class CampaignData(val campaignId: String, val campaignName: String)

class SelfHandledCampaignData(val campaignData: CampaignData)
