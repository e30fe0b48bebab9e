package com.garrirex.coursedetail.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Helper class for the contact_data structure of NeedHelpData
data class ContactData(
    @field:SerializedName("helpline_number")
    var helplineNumber: String? = null,

    @field:SerializedName("bold_heading")
    var boldHeading: String? = null,

    @field:SerializedName("cta")
    var cta: String? = null
) : Serializable
