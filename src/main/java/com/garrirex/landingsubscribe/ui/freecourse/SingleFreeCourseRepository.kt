/*
 * Declares a suspending lookup of a free-course bundle by slug and JSON request body.
 */
package com.garrirex.landingsubscribe.ui.freecourse

import com.google.gson.JsonObject
import com.garrirex.model.bundleList.BundleResponse

interface SingleFreeCourseRepository {
    suspend fun getFreeVideoList(slug:String, jsonObject: JsonObject) : BundleResponse?
}
