/*
 * Fetches subjects and today's, previous, upcoming and recorded live classes from ApiInterface,
 * with one suspend method per request. Each method awaits the object the API call returns and
 * wraps the body in UseCaseResult.Success. Any Exception is wrapped in UseCaseResult.Exception
 * instead, so callers branch on the result rather than catching. Nothing is cached or kept between
 * calls, so the methods can be called in any order.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.Data
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model.LiveCourses
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.SubjectData
import com.garrirex.network.ApiInterface

import javax.inject.Inject

/**
 * ApiInterface is supplied by injection; it is declared var, but nothing here reassigns it.
 */
class LiveClassFilterRepoImpl @Inject constructor(
    private var apiInterface: ApiInterface
) : LiveClassFilterRepo {
    override suspend fun getSubjects(
        slug: String?,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<SubjectData>> {
        // Null slug or jsonObject values pass straight through to the API. Anything thrown by the
        // call or while awaiting it ends in the Exception result.
        return try {
            val response = apiInterface.getSubjectsList(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * page is forwarded unchanged. This class keeps no paging state, so the caller decides which
     * page to ask for next.
     */
    override suspend fun getTodayClasses(
        slug: String?,
        subjectId: String?,
        page: Int,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<LiveCourses>> {
        return try {
            val response =
                apiInterface.getTodayClasses(slug, subjectId, page, jsonObject)
                    .await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * This has the same shape as getTodayClasses and differs only in the endpoint it calls.
     */
    override suspend fun getPreviousClasses(
        slug: String?,
        subjectId: String?,
        page: Int,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<LiveCourses>> {
        return try {
            val response =
                apiInterface.getPreviousClasses(slug, subjectId, page, jsonObject)
                    .await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * It returns the same LiveCourses payload type as the today and previous calls, so one
     * consumer can handle all three lists.
     */
    override suspend fun getUpcomingClasses(
        slug: String?,
        subjectId: String?,
        page: Int,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<LiveCourses>> {
        return try {
            val response =
                apiInterface.getUpcomingClasses(slug, subjectId, page, jsonObject)
                    .await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * Unlike the other class calls, the payload is Data, and the API takes jsonObject before page.
     * The argument order here therefore differs from this method's own parameter order.
     */
    override suspend fun getRecordedCourse(
        slug: String?,
        subjectId: String?,
        page: Int,
        jsonObject: JsonObject?
    ): UseCaseResult<GenericResponse<Data>> {
        try {
            val response = apiInterface.getRecordedCourse(slug, subjectId, jsonObject, page).await()
            return UseCaseResult.Success(response)
        } catch (e: java.lang.Exception) {
            return UseCaseResult.Exception(e)
        }
    }
}
