/*
 * Declares the suspend-only data contract behind the live-course watch screen, covering lecture
 * details, doubt and comment threads, notes, watch progress and uploaded sheets. Every call must
 * run inside a coroutine. Each call returns a UseCaseResult wrapping a GenericResponse, so callers
 * unwrap two layers to reach the payload. Several operations take a caller-built Gson JsonObject
 * instead of typed parameters, so the request fields are set by the implementation, not by this
 * interface.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.model.livecoursesdetail.TestSheet
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import java.util.ArrayList

interface WatchScreenRepository {

    suspend fun getLiveCourseClassDetailWithQuiz(
        slug: String, jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<LiveCourseLectureDetail>>


    /**
     * Paged, unlike the quiz variant above, and yields an AllClass payload rather than a single
     * LiveCourseLectureDetail.
     */
    suspend fun getLiveCourseWatchScreenLectureDetail(
        slug: String,
        jsonObject: JsonObject,
        page: Int
    ): UseCaseResult<GenericResponse<AllClass>>

    /**
     * Takes only a page number and no slug, unlike the other discussion queries that share the
     * VideoDoubtsDataDiscussion payload.
     */
    suspend fun noticeBoard(page: Int): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun liveDoubts(slug: String, classId: Int): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun myDoubts(slug: String): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun searchDoubts(
        slug: String,
        query: String
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun listDoubts(
        slug: String,
        type: String,
        page: Int
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    suspend fun upvoteDoubt(
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<VideoDoubts>>

    suspend fun listComments(
        classId: Int,
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>

    /**
     * Delete, send, live-send and reply all answer with an ArrayList of Comments rather than a
     * single item.
     */
    suspend fun deleteDoubts(
        classID: Int,
        doubtId: Int,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>>

    suspend fun sendDoubts(
        classID: Int,
        question: String,
        profileKey: String,
        type: String,
        doubtId: Int,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>>

    suspend fun sendDoubtsLive(
        classID: Int,
        question: String,
        profileKey: String,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>>

    suspend fun replyDoubt(
        classID: Int,
        question: String,
        profileKey: String,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>>

    /**
     * Both progress calls take the whole request as a JsonObject and return only a String payload.
     */
    suspend fun setliveCourseVideoWatchedData(
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<String>>

    suspend fun setLivePdfWatchedData(
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<String>>

    suspend fun getNotes(classSlug: String): UseCaseResult<GenericResponse<ArrayList<Notes>>>

    suspend fun addNote(jsonObject: JsonObject): UseCaseResult<GenericResponse<Notes>>

    suspend fun editNote(jsonObject: JsonObject): UseCaseResult<GenericResponse<Notes>>

    /**
     * Unlike addNote and editNote, deletion returns an untyped Any payload.
     */
    suspend fun deleteNotes(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>>

    /**
     * Takes no arguments, so which sheets come back is decided by the implementation.
     */
    suspend fun getAllUploadedSheet(): UseCaseResult<GenericResponse<TestSheet>>

}
