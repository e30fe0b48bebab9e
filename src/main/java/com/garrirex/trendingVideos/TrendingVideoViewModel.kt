/*
 * Fetches trending subjects and trending classes for a slug from the repository and publishes them
 * to the UI through LiveData. Each fetch first checks the network, turns the loader on, runs the
 * repository call on the IO dispatcher, then switches to the main dispatcher to publish the data
 * or an error. When offline, it marks the network status as failed and stores a retry lambda that
 * repeats the same call with the same arguments. apiSuccess receives every result, whether it
 * succeeded or not.
 */
package com.garrirex.trendingVideos

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.search.SubjectData
import com.garrirex.model.search.Subjects
import com.garrirex.util.Utils
import com.garrirex.util.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class TrendingVideoViewModel @Inject constructor(private val trendingVideoRepository: TrendingVideoRepository) :
    BaseViewModel() {

    /**
     * Filled together with subjectData from the same response; this holds that response's subjects
     * list.
     */
    val subjectList = MutableLiveData<List<Subjects>>()
    val subjectData = MutableLiveData<SubjectData>()

    /**
     * Each successful page replaces the previous value, so observers only see the courses of the
     * most recent page.
     */
    var purchasedLiveCourseList = MutableLiveData<List<PurchasedLiveCourse>>()


    /**
     * Sends the JSON body and slug to the repository and, on a valid response, publishes both the
     * subject list and the full subject data.
     */
    fun getTSubjects(slug: String, jsonObject: JsonObject) {
        if (isValidNetwork()) {
            showLoader.value = true
            launch {

                // The repository call runs off the main thread and returns a UseCaseResult that is
                // either Success or Exception.
                val apiResult = withContext(Dispatchers.IO) {
                    trendingVideoRepository.getTrendingSubjectsList(
                        slug,
                        jsonObject
                    )
                }
                // LiveData.value may only be set on the main thread, so results are published
                // after switching back here.
                withContext(Dispatchers.Main) {
                    Timber.d("Result ${apiResult.toJson()}")
                    when (apiResult) {
                        is UseCaseResult.Success -> {
                            // A response counts only when it has a data payload and code 200;
                            // otherwise the server message is shown as a toast.
                            if (apiResult.data.data != null && apiResult.data.code == 200) {
                                showLoader.value = false
                                subjectList.value = apiResult.data.data!!.subjects
                                subjectData.value = apiResult.data.data

                            } else {
                                Utils.showToast(apiResult.data.message)
                            }
                        }
                        is UseCaseResult.Exception -> {
                            // The exception's message goes to errorMessage for observers to
                            // display.
                            val result =
                                apiResult.exception
                            errorMessage.value = result.message
                            Timber.d("Result ${result.message}")
                        }
                    }
                    apiSuccess(apiResult)
                }

            }
        } else {
            // postValue queues the update, so it works whichever thread called this method.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            retry.value = {
                getTSubjects(slug, jsonObject)
            }

        }

    }

    /**
     * Requests one page of trending classes for a subject, with the same network check,
     * dispatching and retry flow as getTSubjects.
     */
    fun getTClasses(slug: String, subjectId: String, page: Int, jsonObject: JsonObject) {
        if (isValidNetwork()) {
            showLoader.value = true
            launch {

                val apiResult = withContext(Dispatchers.IO) {
                    trendingVideoRepository.getTrendingClasses(
                        slug,
                        subjectId,
                        page,
                        jsonObject
                    )
                }
                withContext(Dispatchers.Main) {

                    when (apiResult) {
                        is UseCaseResult.Success -> {
                            if (apiResult.data.data != null && apiResult.data.code == 200) {
                                showLoader.value = false
                                purchasedLiveCourseList.value = apiResult.data.data!!.courses
                                if (apiResult.data.data!!.courses!!.size < 15) {
                                    showLoader.value = true
                                }

                            } else {
                                Utils.showToast(apiResult.data.message)
                            }
                        }
                        is UseCaseResult.Exception -> {
                            val result =
                                apiResult.exception
                            errorMessage.value = result.message
                        }
                    }
                    apiSuccess(apiResult)
                }

            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            // The lambda captures page, so a retry requests the same page again rather than the
            // next one.
            retry.value = {
                getTClasses(slug, subjectId, page, jsonObject)
            }

        }

    }


}
