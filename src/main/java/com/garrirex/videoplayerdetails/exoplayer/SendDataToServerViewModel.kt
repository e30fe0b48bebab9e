/*
 * Reports how much of a video was watched to the server, in landscape mode, and keeps the log id
 * the server sends back. Each call adds orientation and any saved log_id to the JSON, then picks a
 * repository call by the type string on the IO dispatcher. Back on the main thread, a success with
 * code 200 stores a new log_id, and an exception goes to errorMessage. When isValidNetwork is
 * false, a lambda that repeats the same call is put in retry instead.
 */
package com.garrirex.videoplayerdetails.exoplayer

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.videoplayerdetails.data.SendDataToServerRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SendDataToServerViewModel @Inject constructor(private val sendDataRepository: SendDataToServerRepository) :
    BaseViewModel() {

    /**
     * Holds the non-empty log_id from the last code-200 response; it starts empty, so the first
     * report sends no log_id.
     */
    var logIdLandscape = MutableLiveData<String>()


    fun sendVideoWatchedDetails(type: String, jsonObj: JsonObject) {
        // jsonObj is changed in place, and the retry lambda reuses this same object.
        if (isValidNetwork()) {
            if (logIdLandscape.value?.isNotEmpty() == true)
                jsonObj.addProperty("log_id", logIdLandscape.value)
            jsonObj.addProperty("orientation", "LANDSCAPE")
            launch {
                val result = withContext(Dispatchers.IO) {
                    // Any other type, for example "recorded", goes to the same live course call as
                    // "livecourse".
                    when (type) {
                        "livecourse_demo" -> sendDataRepository.setLiveDemoVideoWatchedData(
                            jsonObject = jsonObj)
                        "premiumcourse" -> sendDataRepository.setPremiumDemoVideoWatchedData(
                            jsonObject = jsonObj)
                        "liveclass" -> sendDataRepository.setSingleLiveVideoWatchedData(
                            jsonObject = jsonObj)
                        "livecourse" -> sendDataRepository.setLiveCourseVideoWatchedData(
                            jsonObject = jsonObj)
                        else -> sendDataRepository.setLiveCourseVideoWatchedData(jsonObject = jsonObj)
                    }
                }
                // LiveData.value may only be set on the main thread, so results are switched back
                // here.
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            // A success with any other code leaves the saved log id as it was.
                            if (result.data.code == 200) {
                                if (!result.data.log_id.isNullOrEmpty()) {
                                    logIdLandscape.value = result.data.log_id
                                }
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                            result.exception.printStackTrace()
                            Timber.e("Exception  ${result.exception}")
                        }
                    }

                }
            }

        } else
            retry.value = { sendVideoWatchedDetails(type, jsonObj) }


    }
}
