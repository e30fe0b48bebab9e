/*
 * Forwards the free-course request to the injected API and unwraps the body of its reply.
 */
package com.garrirex.landingsubscribe.ui.freecourse

import com.google.gson.JsonObject
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class SingleFreeCourseRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface): SingleFreeCourseRepository {

    override suspend fun getFreeVideoList(slug: String, jsonObject: JsonObject): BundleResponse? {
        // A missing body yields null, and any exception thrown by await reaches the caller.
        return  apiInterface.getFreeVideoList(slug,jsonObject).await().body()
    }
}
