/*
 * Reply for a bundle's details, where the BundleDetailModel arrives under the JSON key "data".
 */
package com.garrirex.model.bundleDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BundlesDetailsProfileResponse :Serializable{
    @SerializedName("data")
    var courseDetailModels: BundleDetailModel? = null
    var message:String=""
    var code:Int=0
}
