/*
 * Collects the lower-page content for a live class: user results, features, testimonials, their
 * headings and a share banner.
 */
package com.garrirex.model.bundleDetails

import com.google.gson.annotations.SerializedName
import com.garrirex.model.HomeLiveCourseResponse.Testimonials
import com.garrirex.model.bundleList.BundleResponse.UsersResults
import com.garrirex.subscribe.model.Features

import java.io.Serializable

class LiveClassBottomDataModel:Serializable {
    @SerializedName("userresults")
    var usersResults:List<UsersResults>?=null
    @SerializedName("features")
    var features:List<Features>?=null
    @SerializedName("testimonials")
    var testimonials:List<Testimonials>?=null
    @SerializedName("userresults_heading")
    var userresults_heading: String = "Results"

    @SerializedName("testimonials_heading")
    var testimonials_heading: String = "Testimonials"

    @SerializedName("sharebanner_image")
    var sharebanner_image:String = ""
    @SerializedName("sharebanner_content")
    var sharebanner_content:String = ""
    var why_learn_on_garrirex_heading: String = ""

}
