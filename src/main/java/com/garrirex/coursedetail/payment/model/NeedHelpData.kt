/*
 * Gson-mapped help section: a title, one HelpItem and ContactData, each nullable and defaulting to
 * null.
 */
package com.garrirex.coursedetail.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NeedHelpData(
    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("data")
    var data: HelpItem? = null,

    @field:SerializedName("contact_data")
    var contactData: ContactData? = null
) : Serializable
