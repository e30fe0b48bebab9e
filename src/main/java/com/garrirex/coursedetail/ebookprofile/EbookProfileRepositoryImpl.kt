/*
 * Implements the ebook profile repository by forwarding each call to the injected ApiInterface and
 * awaiting its reply. Any exception thrown while the request runs becomes UseCaseResult.Exception,
 * and every reply that arrives becomes UseCaseResult.Success, so nothing is thrown to callers. The
 * two fetch methods build their own body holding the current language slug, read from the shared
 * ApiClient.mUserService. The rating and PDF methods send the caller's JsonObject as it is.
 */
package com.garrirex.coursedetail.ebookprofile

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.model.coursedetail.FreeCourseModel
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import javax.inject.Inject

class EbookProfileRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : EbookProfileRepository {

    override suspend fun getBundleCourseDetails(slug: String): UseCaseResult<GenericResponse<BundleDetailModel>> {
        val params = JsonObject()

        // The language slug is read at call time, so a language change applies to the next request
        // without rebuilding this repository.
        params.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        return try {
            // Success means only that a reply arrived and parsed; any status flag inside
            // GenericResponse is left for the caller to check.
            val response = apiInterface.getEbookCourseDetails(slug, params).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun freeCourse(slug: String):UseCaseResult<GenericResponse<FreeCourseModel>> {
        val params = JsonObject()

        // Same language-slug body as the bundle lookup, but sent to the free-course endpoint for
        // the same slug.
        params.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        return try {
            val response = apiInterface.getFreeEbookCourse(slug, params).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun ratingLiveCLass(slug: String,jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            // ApiInterface takes the body first and the slug second, the reverse of this method's
            // parameters; keep that order when editing.
            val response = apiInterface.ratingLiveCLass(jsonObject, slug).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun ratingLiveCourse(slug: String, jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            val response = apiInterface.ratingLiveCourse(jsonObject, slug).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun ratingCourseAndEbook(slug: String, jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>> {
        return try {
            val response = apiInterface.ratingCourseAndEbook(jsonObject, slug).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setPdfWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>> {
        return try {
            // No slug here, so the caller's JsonObject must itself identify which PDF was viewed.
            val response = apiInterface.setPdfWatchedData(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
