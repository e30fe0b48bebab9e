/*
 * Declares the suspending data calls behind the live course screens: subjects, free and demo
 * content, upcoming and today's classes, content lists, paging, chapters and recorded content.
 * Each call returns its response wrapped in UseCaseResult. Most calls take a nullable course slug
 * and a JSON request body. Three calls also take a page number.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.livecourseadapter.ChapterData
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.coursedetail.livecourse.model.DropDown
import com.garrirex.coursedetail.livecourse.model.LiveCourseContentModel
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.coursedetail.FreeCourseModel
import java.util.ArrayList

interface LiveCourseRepository {
    suspend fun getLiveCourseSubjects(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<HomeLiveCourseResponse>
    suspend fun getPaidPdfsSubjects(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<HomeLiveCourseResponse>
    suspend fun getFreeLiveCourse(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<FreeCourseModel>>
    /**
     * The page number applies to demo classes, and liveCourseUpcomingContent takes one the same
     * way. liveCourseTodayContent takes no page.
     */
    suspend fun liveCourseDemoContent(
        slug: String?,
        jsonObject: JsonObject,
        page: Int,
    ): UseCaseResult<GenericResponse<AllClass>>
    suspend fun liveCourseUpcomingContent(
        slug: String?,
        jsonObject: JsonObject,
        page: Int,
    ): UseCaseResult<GenericResponse<AllClass>>
    suspend fun liveCourseTodayContent(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<AllClass>>
    /**
     * The top, bottom and full content calls all return the same LiveCourseContentModel type.
     */
    suspend fun livecourseContentTopData(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<LiveCourseContentModel>
    suspend fun livecourseContentBottomData(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<LiveCourseContentModel>
    suspend fun liveCourseContentData(
        slug: String?,
        jsonObject:  JsonObject,
    ): UseCaseResult<LiveCourseContentModel>
    suspend fun livecoursetopdata(
        slug: String?,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<LiveCourseDataResponse>>
    suspend fun liveCoursePagingData(
        slug: String?,
        jsonObject:  JsonObject,
    ): UseCaseResult<GenericResponse<LiveCourseDataResponse>>
    /**
     * This call takes a non-null slug and no request body.
     */
    suspend fun getChapters(
        slug:String,
    ): UseCaseResult<GenericResponse<ArrayList<ChapterData>>>
    suspend fun liveCourseRecordedDropDown(
        slug:String,
        jsonObject:  JsonObject,
    ): UseCaseResult<DropDown>
    /**
     * Filters are passed as plain parameters instead of a JSON body. By default the call asks for
     * videos across all subjects, with chapter and pdfType left empty.
     */
    suspend fun getRecordedDataContent(
        slug: String,
        page: Int,
        type: String = "videos",
        subject: String = "all",
        chapter: String = "",
        pdfType: String = "",
    ): UseCaseResult<GenericResponse<AllClass>>
}
