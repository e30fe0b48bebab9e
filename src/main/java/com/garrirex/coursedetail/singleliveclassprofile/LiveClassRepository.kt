/*
 * Declares the suspending data calls a live class screen uses, each returning a UseCaseResult so
 * callers can handle success and failure through one type. Most calls take a Gson JsonObject as
 * the request body, and some results are further wrapped in GenericResponse.
 */
package com.garrirex.coursedetail.singleliveclassprofile

import com.google.gson.JsonObject
import com.garrirex.agora.message.model.AuthToken
import com.garrirex.agora.network.LiveClassStatusResponse
import com.garrirex.agora.openlive.model.LiveLeaderBoard
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.CourseDetailModel
import com.garrirex.model.coursedetail.FreeCourseModel
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import java.util.ArrayList

interface LiveClassRepository {
    suspend fun getLiveClassStatus(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse>
    suspend fun getLiveClassChatStatus(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse>
    /**
     * Unlike the two status calls above, this result is wrapped in GenericResponse inside
     * UseCaseResult.
     */
    suspend fun sendDataToServer(
        jsonObject: JsonObject,
        isSingleLiveClass: Boolean
    ): UseCaseResult<GenericResponse<LiveClassStatusResponse>>

    suspend fun getAuthToken(jsonObject: JsonObject): UseCaseResult<AuthToken>
    suspend fun submitMcq(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse>
    suspend fun submitDoubt(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse>
    suspend fun getFreeLiveClass(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<FreeCourseModel>>

    /**
     * Takes three string identifiers instead of a JsonObject body, so a caller needs slug, class
     * and board ids before requesting the discussion.
     */
    suspend fun liveDoubts(
        slug: String,
        classID: String,
        board_id: String
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun sendLiveDoubts(jsonObject: JsonObject): UseCaseResult<GenericResponse<ArrayList<Comments>>>
    suspend fun getLiveCourseNewDetails(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<CourseDetailModel>>

    /**
     * classId is nullable, so callers may pass null and each implementation decides what that
     * yields.
     */
    suspend fun liveLeaderBoard(classId: String?): UseCaseResult<LiveLeaderBoard>
}
