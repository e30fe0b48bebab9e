/*
 * Holds one referral entry read from snake_case JSON keys: display name, text, color and status,
 * three ReferralStatus stages and a reward. Parcelize generates the Parcelable code so it can be
 * passed in Bundles.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("signed_up")
    var signedUp: ReferralStatus? = null,

    @SerializedName("profile_complete")
    var profileComplete: ReferralStatus? = null,

    @SerializedName("invested")
    var invested: ReferralStatus? = null,

    @SerializedName("reward")
    var reward: Reward? = null

): Parcelable
