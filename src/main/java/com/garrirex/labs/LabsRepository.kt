/*
 * Declares suspending calls that fetch lab subjects, the classes under a class slug and one
 * class's lecture detail. Each call returns a UseCaseResult wrapping a GenericResponse, so callers
 * branch on success or exception instead of catching.
 */
package com.garrirex.labs

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.labs.data.LabClassesData
import com.garrirex.labs.data.LabsData
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail

interface LabsRepository {
    suspend fun getLabsSubjects(): UseCaseResult<GenericResponse<LabsData>>
    suspend fun getLabClasses(classSlug: String): UseCaseResult<GenericResponse<LabClassesData>>
    suspend fun getLabCourseClassDetail(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<LiveCourseLectureDetail>>


}
