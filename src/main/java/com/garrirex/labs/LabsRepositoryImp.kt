/*
 * Implements the labs repository over an injected ApiInterface, awaiting each network call and
 * wrapping the response in UseCaseResult.Success. The first two calls build a JSON body carrying
 * the language slug read from ApiClient.mUserService, while the detail call passes the caller's
 * body through as is. Any Exception thrown while building the body or awaiting the call is
 * returned as UseCaseResult.Exception rather than propagated.
 */
package com.garrirex.labs

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.labs.data.LabClassesData
import com.garrirex.labs.data.LabsData
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class LabsRepositoryImp @Inject constructor(private val apiInterface: ApiInterface) :
    LabsRepository {


    override suspend fun getLabsSubjects(): UseCaseResult<GenericResponse<LabsData>> {
        return try {
            val jsonObject = JsonObject()
            // Sent under the key language_slugs. The value is read on every call, so a change to
            // it applies from the next request on.
            jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

            val response = apiInterface.getLabsSubjectsNew(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getLabClasses(classSlug: String): UseCaseResult<GenericResponse<LabClassesData>> {
        return try {
            val jsonobj = JsonObject()
            jsonobj.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            val response = apiInterface.getLabClasses(classSlug,jsonobj).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getLabCourseClassDetail(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<LiveCourseLectureDetail>> {
        return try {
            val response = apiInterface.getLabCourseClassDetail(slug,jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }







}
