/*
 * Declares the suspend data calls behind the live class filter screen: one fetches the subject
 * list with its tab settings, and four fetch paged today, upcoming, previous and recorded items by
 * slug and subject id. Each call takes an optional JSON body and returns a UseCaseResult wrapping
 * a GenericResponse.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.Data
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model.LiveCourses
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.SubjectData

interface LiveClassFilterRepo {

    suspend fun getSubjects(slug: String?, jsonObject: JsonObject?): UseCaseResult<GenericResponse<SubjectData>>

    suspend fun getTodayClasses(slug: String?, subjectId: String?, page: Int, jsonObject: JsonObject?): UseCaseResult<GenericResponse<LiveCourses>>

    suspend fun getUpcomingClasses(slug: String?, subjectId: String?, page: Int, jsonObject: JsonObject?): UseCaseResult<GenericResponse<LiveCourses>>

    suspend fun getPreviousClasses(slug: String?, subjectId: String?, page: Int, jsonObject: JsonObject?): UseCaseResult<GenericResponse<LiveCourses>>

    /**
     * Unlike the three live class calls, it returns the teacher profile Data model rather than
     * LiveCourses.
     */
    suspend fun getRecordedCourse(slug: String?, subjectId: String?, page: Int, jsonObject: JsonObject?): UseCaseResult<GenericResponse<Data>>

}
