/*
 * Implements the repository on top of an injected ApiInterface. Each method builds a JSON body
 * whose "language_slugs" value is read from the shared ApiClient.mUserService at call time. It
 * then calls the matching endpoint with the slug, awaits the reply and wraps it in
 * UseCaseResult.Success. Any Exception raised by the call or the await is returned as
 * UseCaseResult.Exception instead of propagating. Because the language slug is read fresh on every
 * call, a change in mUserService takes effect on the next request.
 */
package com.garrirex.coursedetail.teacherprofile

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.model.Bio
import com.garrirex.coursedetail.teacherprofile.model.Review
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface

import java.util.ArrayList

import javax.inject.Inject

class TeacherDetailRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) :
    TeacherDetailRepository {

    override suspend fun getTeacherDetails(slug: String): UseCaseResult<GenericResponse<EducatorDetailModel>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        return try {
            val response = apiInterface.getTeacherDetails(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getBio(slug: String): UseCaseResult<GenericResponse<Bio>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        return try {
            val response = apiInterface.getBio(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun postReview(
        slug: String,
        review: String
    ): UseCaseResult<GenericResponse<ArrayList<Review>>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        // Only this request adds a "review" field next to "language_slugs". The review text is
        // sent exactly as given, with no length or emptiness check here.
        jsonObject.addProperty("review", review)
        return try {
            val response = apiInterface.postReview(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getTeacherDetailsReviews(
        slug: String, page: Int
    ): UseCaseResult<GenericResponse<ArrayList<Review>>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            // page is passed to the endpoint as its own argument, separate from the JSON body.
            val response = apiInterface.getTeacherDetailsReviews(slug, jsonObject, page).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getTeacherCourses(
        slug: String, type: String, page: Int
    ): UseCaseResult<GenericResponse<ArrayList<TeacherCourses>>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            val response =
                apiInterface.getTeacherDetailsCourses(slug, type, jsonObject, page).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
