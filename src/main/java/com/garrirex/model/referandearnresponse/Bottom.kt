/*
 * Groups the lower section of a refer-and-earn response (tab, leaderboard, rewards data and help)
 * as a Parcelable model filled from JSON keys.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garrirex.model.EducatorDetails.Tab
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bottom(
    @SerializedName("tab")
    var tab: Tab? = null,

    @SerializedName("leaderboard")
    var leaderboard: Leaderboard? = null,

    @SerializedName("rewardsData")
    var rewardsData: RewardsData? = null,

    @SerializedName("help")
    var help: Help? = Help()
):Parcelable
