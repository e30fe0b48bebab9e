package com.garrirex.agora.network

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassRepository
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call runs the repository on IO and publishes on Main. Only a Success result updates its
 * LiveData; any other result leaves the previous value as it was.
 */
class LiveClassStatusViewModel @Inject constructor(private val liveClassRepo: LiveClassRepository) : BaseViewModel() {

    var mLiveClassStatus = MutableLiveData<LiveClassStatusModel>()
    var chatStatus = MutableLiveData<Boolean>()
    var doubtSection = MutableLiveData<Boolean>(false)
    var blockedUsersList = MutableLiveData<ArrayList<String>>()
    /**
     * Starts as an empty string, so observers see "" before any token arrives.
     */
    var authToken = MutableLiveData<String>("")
    var doubtsData = MutableLiveData<GenericResponse<ArrayList<Comments>>>()
    var doubtsList = MutableLiveData<GenericResponse<VideoDoubtsDataDiscussion>>()
    var submitPollResponse = MutableLiveData<LiveClassStatusResponse>()
    var submitDoubtResponse = MutableLiveData<String>("")

    fun getLiveClassStatus(slug: String, value: Boolean) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("slug", slug)
        // Without the flag the AnalyticsData key is absent, not false.
        if(value) {
            jsonObject.addProperty("AnalyticsData", true)
        }

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.getLiveClassStatus(jsonObject) }
                withContext(Dispatchers.Main) {
                    // Assigning value rather than postValue needs the Main thread, hence the
                    // switch back from IO.
                    if (result is UseCaseResult.Success) mLiveClassStatus.value = result.data
                }
            }
        } else {
            // When offline nothing is sent; retry holds a call with the same arguments so it can
            // be replayed later.
            retry.value = { getLiveClassStatus(slug,value) }
        }
    }

    fun sendLiveDoubts(classID: Int, question: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("class_id", classID)
        jsonObject.addProperty("question", question)

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.sendLiveDoubts(jsonObject) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) doubtsData.value = result.data
                }
            }
        } else {
            retry.value = { sendLiveDoubts(classID, question) }
        }
    }
    fun  getLiveDoubts(slug: String, classID: String,board_id:String){
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.getLiveDoubts(slug, classID, board_id) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) doubtsList.value = result.data
                }
            }
        } else {
            retry.value = { getLiveDoubts(slug, classID,board_id) }
        }
    }

    fun getLiveChatStatus(classId:Int,userId:Int?) {
        // A classId of 0 skips the request entirely and, unlike the offline path, leaves retry
        // untouched.
        if (classId!=0){
            val jsonObject = JsonObject()
            jsonObject.addProperty("class_id", classId)
            // A null userId is still sent, as JSON null, rather than the key being left out.
            jsonObject.addProperty("user_id", userId)

            if (isValidNetwork()) {
                launch {
                    val result = withContext(Dispatchers.IO) { liveClassRepo.getLiveChatStatus(jsonObject) }
                    withContext(Dispatchers.Main) {
                        if (result is UseCaseResult.Success) chatStatus.value = result.data
                    }
                }
            } else {
                retry.value = { getLiveChatStatus(classId,userId) }
            }
        }
    }

    fun submitAnswerLivePollMcq(jsonObject: JsonObject) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.submitAnswerLivePollMcq(jsonObject) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) submitPollResponse.value = result.data
                }
            }
        } else {
            // The retry captures the caller's JsonObject itself, so changes made to it before the
            // retry runs go into the resent request.
            retry.value = { submitAnswerLivePollMcq(jsonObject) }
        }
    }

    fun submitAnswerLivePollDoubt(jsonObject: JsonObject) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.submitAnswerLivePollDoubt(jsonObject) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) submitDoubtResponse.value = result.data
                }
            }
        } else {
            retry.value = { submitAnswerLivePollDoubt(jsonObject) }
        }
    }

    fun getAuthToken(roomID: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("room_id", roomID)

        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.getAuthToken(jsonObject) }
                withContext(Dispatchers.Main) {
                    if (result is UseCaseResult.Success) authToken.value = result.data
                }
            }
        } else {
            retry.value = { getAuthToken(roomID) }
        }
    }

    fun sendDataToServer(jsonObject: JsonObject, isSingleLiveClass : Boolean) {
        if (isValidNetwork()) {
            launch {
                val result = withContext(Dispatchers.IO) { liveClassRepo.sendDataToServer(jsonObject,isSingleLiveClass) }
                withContext(Dispatchers.Main) {
                    // Whatever this call returns is published as the blocked users list, whether
                    // or not isSingleLiveClass is set.
                    if (result is UseCaseResult.Success) blockedUsersList.value = result.data
                }
            }
        } else {
            retry.value = { sendDataToServer(jsonObject,isSingleLiveClass) }
        }
    }
}
