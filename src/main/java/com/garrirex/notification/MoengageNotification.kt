/*
 * Parcelable value holder for a MoEngage campaign id, channel and delivery type.
 */
package com.garrirex.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoengageNotification(
    val moe_campaign_id: String,
    val moe_campaign_channel: String,
    val moe_delivery_type: String
) : Parcelable
