/*
 * Suspend-based data contract for the ebook profile screen, covering bundle detail lookup, free
 * course requests, three rating submissions and PDF progress reporting. Each call is keyed by a
 * slug (except the PDF call) and returns a UseCaseResult wrapping a GenericResponse, so callers
 * handle success and failure without catching exceptions themselves.
 */
package com.garrirex.coursedetail.ebookprofile

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.model.coursedetail.FreeCourseModel

interface EbookProfileRepository{
   suspend fun getBundleCourseDetails(slug:String): UseCaseResult<GenericResponse<BundleDetailModel>>

    suspend fun freeCourse(slug: String): UseCaseResult<GenericResponse<FreeCourseModel>>
    /**
     * The three rating calls share one shape: the caller builds the JsonObject body, and the
     * implementation forwards it unchanged.
     */
    suspend fun ratingLiveCLass(slug: String, jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>>
    suspend fun ratingLiveCourse(slug: String, jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>>
    suspend fun ratingCourseAndEbook(slug: String, jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>>
    suspend fun setPdfWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>>
}
