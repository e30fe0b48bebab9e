/*
 * Implements the watch-screen repository by turning each method into one request on the injected
 * ApiInterface, awaiting the deferred reply inside the suspend function and wrapping it as
 * UseCaseResult.Success. Any Exception thrown while sending or awaiting is caught and returned as
 * UseCaseResult.Exception, so callers branch on the result value instead of using try/catch. The
 * doubt-posting methods build their JSON bodies here from plain arguments. The other methods pass
 * caller-built JsonObjects, slugs, ids and page numbers through unchanged. The class keeps no
 * state besides the ApiInterface, so its methods can be called in any order and at the same time.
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
import com.garrirex.network.ApiInterface
import java.util.ArrayList
import javax.inject.Inject

/**
 * The ApiInterface arrives through constructor injection, so every method shares one network
 * client and none of them create their own.
 */
class WatchScreenRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) :
    WatchScreenRepository {
    override suspend fun sendDoubtsLive(
        classID: Int,
        question: String,
        profileKey: String,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
        // Builds the request body: class_id and question are always sent, and img_file is sent
        // only when an image key is present.
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", classID)
        jsonObject.addProperty("question", question)
        // The literal string "NULL" marks "no image". For example, classID 5, question "why?" and
        // profileKey "NULL" give {"class_id":5,"question":"why?"}. Any other value, including an
        // empty string, is sent as img_file.
        if (profileKey != "NULL") {
            jsonObject.addProperty("img_file", profileKey)
        }
        try {
            // await suspends until the deferred request finishes. A network, HTTP or parsing
            // failure is thrown here and turned into the Exception result below.
            val response = apiInterface.sendDoubtLive(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun sendDoubts(
        classID: Int,
        question: String,
        profileKey: String,
        type: String,
        doubtId: Int,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
        // Uses the same body as sendDoubtsLive plus the type string, so the server can tell which
        // kind of doubt is posted.
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", classID)
        jsonObject.addProperty("question", question)
        jsonObject.addProperty("type", type)
        // A doubtId of 0 means "no doubt", and the key is left out. For example, doubtId 12 adds
        // "doubt_id":12, while 0 adds nothing.
        if (doubtId != 0) {
            jsonObject.addProperty("doubt_id", doubtId)
        }
        // The same "NULL" check as in sendDoubtsLive decides whether img_file is attached.
        if (profileKey != "NULL") {
            jsonObject.addProperty("img_file", profileKey)
        }
        try {
            val response = apiInterface.sendDoubt(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun deleteDoubts(
        classID: Int,
        doubtId: Int,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
        // Both ids are always sent. Zero or negative values are not filtered here, unlike in
        // sendDoubts.
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", classID)
        jsonObject.addProperty("doubt_id", doubtId)
        try {
            val response = apiInterface.deleteDoubt(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun replyDoubt(
        classID: Int,
        question: String,
        profileKey: String,
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
        val jsonObject = JsonObject()
        // The classID parameter goes out under the key "id" and the question text under "comment",
        // not class_id and question as in the other posting methods.
        jsonObject.addProperty("id", classID)
        jsonObject.addProperty("comment", question)
        if (profileKey != "NULL") {
            jsonObject.addProperty("img_file", profileKey)
        }
        try {
            val response = apiInterface.replyDoubt(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    /**
     * slug, type and page go straight to the API call with no range check. Whether page numbers
     * start at 0 or 1 is left to the caller and server.
     */
    override suspend fun listDoubts(
        slug: String,
        type: String,
        page: Int,
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            val response = apiInterface.listDoubts(slug, type, page).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    /**
     * The result is the same discussion type as listDoubts, so the screen can show comments and
     * doubts with the same model.
     */
    override suspend fun listComments(classId: Int): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            val result = apiInterface.listComments(classId).await()
            return UseCaseResult.Success(result)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    override suspend fun noticeBoard(page: Int): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            val response = apiInterface.listNoticeBoard(page).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    override suspend fun liveDoubts(
        slug: String,
        classId: Int,
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            // classId is turned into its decimal string because this API call takes the class id
            // as text, e.g. 42 becomes "42".
            val response = apiInterface.liveDoubts(slug, classId.toString()).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    override suspend fun myDoubts(slug: String): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            val response = apiInterface.myDoubts(slug).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    /**
     * The caller builds the whole upvote body. This method only forwards it and wraps the single
     * VideoDoubts reply.
     */
    override suspend fun upvoteDoubt(jsonObject: JsonObject): UseCaseResult<GenericResponse<VideoDoubts>> {
        try {
            val response = apiInterface.upvoteDoubt(jsonObject).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    override suspend fun searchDoubts(
        slug: String,
        query: String,
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        try {
            // The query is passed unchanged. Trimming text or handling an empty query is up to the
            // caller or the server.
            val response = apiInterface.searchDoubts(slug, query).await()
            return UseCaseResult.Success(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    override suspend fun getLiveCourseWatchScreenLectureDetail(
        slug: String,
        jsonObject: JsonObject,
        page: Int,
    ): UseCaseResult<GenericResponse<AllClass>> {
        try {
            // The lecture list for the course slug is fetched one page at a time, with the filter
            // body supplied by the caller.
            val result = apiInterface.getLiveCourseWatchScreenLectureDetail(slug, jsonObject, page).await()
            // The explicit type argument only repeats the type that inference would give. Success
            // carries the AllClass page as returned.
            return UseCaseResult.Success<GenericResponse<AllClass>>(result)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun getLiveCourseClassDetailWithQuiz(
        slug: String,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<LiveCourseLectureDetail>> {
        try {
            // This call fetches one class's detail, including its quiz data, using the slug and a
            // caller-built body.
            val response = apiInterface.getLiveCourseClassDetailWithQuiz(slug, jsonObject).await()
            return UseCaseResult.Success<GenericResponse<LiveCourseLectureDetail>>(response)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun setliveCourseVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>> {
        try {
            // Records video watch progress. The server's reply is typed as a plain String inside
            // GenericResponse.
            val result = apiInterface.setliveCourseVideoWatchedData(jsonObject).await()
            return UseCaseResult.Success<GenericResponse<String>>(result)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception = exception)
        }
    }

    override suspend fun setLivePdfWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>> {
        try {
            // This is the PDF counterpart of the video call above, and it wraps its reply the same
            // way.
            val result = apiInterface.setLivePdfWatchedData(jsonObject).await()
            return UseCaseResult.Success(result)
        } catch (exception: Exception) {
            return UseCaseResult.Exception(exception)
        }
    }

    /**
     * The expression-bodied try yields either Success or Exception as its value, so the catch
     * behaves the same as in the block-bodied methods.
     */
    override suspend fun getNotes(classSlug: String): UseCaseResult<GenericResponse<ArrayList<Notes>>> = try {
        UseCaseResult.Success(apiInterface.getNotes(classSlug).await())
    } catch (exception: Exception) {
        UseCaseResult.Exception(exception)
    }

    override suspend fun addNote(jsonObject: JsonObject): UseCaseResult<GenericResponse<Notes>> = try {
        UseCaseResult.Success(apiInterface.addNote(jsonObject).await())
    } catch (exception: Exception) {
        UseCaseResult.Exception(exception)
    }

    override suspend fun editNote(jsonObject: JsonObject): UseCaseResult<GenericResponse<Notes>> = try {
        UseCaseResult.Success(apiInterface.editNote(jsonObject).await())
    } catch (exception: Exception) {
        UseCaseResult.Exception(exception)
    }

    /**
     * The reply payload is typed Any, so callers can read the wrapper but get no typed data back
     * from a delete.
     */
    override suspend fun deleteNotes(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>> = try {
        UseCaseResult.Success(apiInterface.deleteNotes(jsonObject).await())
    } catch (exception: Exception) {
        UseCaseResult.Exception(exception)
    }

    /**
     * The method takes no arguments, so this layer adds nothing to the request. The sheets come
     * back inside one TestSheet payload.
     */
    override suspend fun getAllUploadedSheet(): UseCaseResult<GenericResponse<TestSheet>> = try {
        UseCaseResult.Success(apiInterface.getAllUploadedSheet().await())
    } catch (exception: Exception) {
        UseCaseResult.Exception(exception)
    }
}
