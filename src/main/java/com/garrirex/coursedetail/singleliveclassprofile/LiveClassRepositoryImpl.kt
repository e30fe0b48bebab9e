/*
 * Wraps each live-class network call from ApiInterface in a UseCaseResult, so callers get either
 * the decoded response or the caught exception instead of a thrown error. Every method follows one
 * pattern: it calls the API with the given slug, ids or JSON body, awaits the returned result
 * inside the suspend function, and returns UseCaseResult.Success with it. Any Exception raised
 * while building or awaiting the request becomes UseCaseResult.Exception. The class keeps no state
 * beyond the injected ApiInterface, so the calls need no particular order. Only the status-posting
 * call adds a bearer token itself.
 */
package com.garrirex.coursedetail.singleliveclassprofile

import com.google.gson.JsonObject
import com.garrirex._user.UserService
import com.garrirex.agora.message.model.AuthToken
import com.garrirex.agora.network.LiveClassStatusResponse
import com.garrirex.agora.openlive.model.LiveLeaderBoard
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.CourseDetailModel
import com.garrirex.model.coursedetail.FreeCourseModel
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import com.garrirex.network.ApiInterface
import java.util.ArrayList
import javax.inject.Inject

/**
 * Built through constructor injection. The API client is its only dependency, and every method
 * delegates to it.
 */
class LiveClassRepositoryImpl @Inject constructor(
    private var apiInterface: ApiInterface

) : LiveClassRepository {

    override suspend fun getLiveCourseNewDetails(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<CourseDetailModel>> {
        return try {
            // await suspends until the response is ready, and a failed request is thrown from here
            // and turned into UseCaseResult.Exception below.
            val result = apiInterface.getLiveCourseNewDetails(slug, jsonObject).await()
           UseCaseResult.Success( result)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun liveDoubts(
        slug: String,
        classID: String,
        board_id: String,
    ): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> {
        return try {
            // The three values are passed in this order, so the API method's parameter order must
            // match slug, class id, board id.
            val result = apiInterface.liveDoubts(slug, classID, board_id).await()
            UseCaseResult.Success(result)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }


    override suspend fun sendLiveDoubts(
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<ArrayList<Comments>>> {
        return try {
            // The response is returned as it arrives, a GenericResponse holding the comment list,
            // with no check of its contents.
            val value= apiInterface.sendDoubtLive(jsonObject).await()
           UseCaseResult.Success( value)
        } catch (e: Exception) {
           UseCaseResult.Exception(e)
        }

    }

     override suspend fun getFreeLiveClass(
        slug: String,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<FreeCourseModel>> {
        return try {
            UseCaseResult.Success(apiInterface.getFreeLiveClass(slug, jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun sendDataToServer(
        jsonObject: JsonObject,
        isSingleLiveClass: Boolean,
    ): UseCaseResult<GenericResponse<LiveClassStatusResponse>> {
        return try {
            // The flag only picks the endpoint: true posts to the single-class endpoint and false
            // to the course-class one. Both get the same header and body.
            val deferred = if (isSingleLiveClass) {
               apiInterface.setSingleLiveClass(
                    "Bearer " + UserService().token,
                    jsonObject
                )
            } else {
                apiInterface.setLiveCourseClass(
                    "Bearer " + UserService().token,
                    jsonObject
                )
            }
            // Awaiting after the branch lets both endpoints share one success path and one catch.
            UseCaseResult.Success(deferred.await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

     override suspend fun submitDoubt(
        jsonObject: JsonObject,
    ): UseCaseResult<LiveClassStatusResponse> {
        return try {
            // Unlike the earlier methods, this returns the bare LiveClassStatusResponse rather
            // than one wrapped in GenericResponse.
            UseCaseResult.Success(apiInterface.submitDoubt( jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

     override suspend fun getLiveClassStatus(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse> {
        return try {
            UseCaseResult.Success(apiInterface.getLiveClassStatus( jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

     override suspend fun submitMcq(
        jsonObject: JsonObject,
    ): UseCaseResult<LiveClassStatusResponse> {
        return try {
            UseCaseResult.Success(apiInterface.submitMcq(jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getLiveClassChatStatus(
        jsonObject: JsonObject
    ): UseCaseResult<LiveClassStatusResponse> {
        return try {
            // The chat status is fetched with the same JSON-body pattern and the same response
            // type as the class status.
            UseCaseResult.Success(apiInterface.getLiveClassChatStatus( jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }


      override suspend fun getAuthToken(
        jsonObject: JsonObject
    ): UseCaseResult<AuthToken> {
        return try {
            UseCaseResult.Success(apiInterface.getAuthToken(jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * classId may be null and is passed on unchanged. How a null id is sent is left to the API
     * client.
     */
    override suspend fun liveLeaderBoard(classId: String?): UseCaseResult<LiveLeaderBoard> {
        return try {
            UseCaseResult.Success(apiInterface.liveLeaderBoard(classId).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
