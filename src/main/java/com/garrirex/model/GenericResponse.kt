/*
 * Wraps a server reply whose payload type is chosen by the caller through T, next to a shared set
 * of optional fields: code, message, status, headings, review text and several profile and survey
 * sections. Each section field defaults to null or an empty string, so one class can hold replies
 * that fill only some of them.
 */
package com.garrirex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garrirex._profile.ui.AnnouncementData
import com.garrirex._profile.ui.CallUsData
import com.garrirex._profile.ui.FAQData
import com.garrirex._profile.ui.SubscribePlanData
import com.garrirex._profile.ui.TU

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor and Gson
 * can keep those defaults for keys missing from the JSON. Keys match property names except
 * "my_review", which maps to myReview. The Expose marks only take effect on a Gson built to
 * exclude unexposed fields.
 */
data class GenericResponse<T : Any?>(@field:Expose
                                     @field:SerializedName("data")
                                     var data: T? = null,
                                     @field:Expose
                                     @field:SerializedName("code")
                                     var code: Int = 0,
                                     @field:Expose
                                     @field:SerializedName("message")
                                     var message: String = "",
                                     var url: String = "",
                                     @SerializedName("status")
                                     var status: String? = null,
                                     @SerializedName("my_review")
                                     var myReview: String = "",
                                     var title: String = "",
                                     var subTitle: String = "",
                                     var synopsis:String = "",
                                     var synopsis_heading:String = "",
                                     var call: CallUsData? = null,
                                     var plan: SubscribePlanData? = null,
                                     var faqs: FAQData? = null,
                                     var bottom_left: TU? = null,
                                     var bottom_right: TU? = null,
                                     var announcement: AnnouncementData? = null,
                                     var theme_color: com.garrirex.survey.ThemeColor? = null)
