/*
 * Parcelize generates the Parcelable code, so instances can be put in Bundles; all three fields
 * are nullable and default to empty strings.
 */
package com.garrirex.subscribe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankWalletList(
    var name:String? ="",
    var code:String?="",
    var logo:String?=""
):Parcelable
