/*
 * Loads the mock-test list and the subject filter for a see-all screen through the injected
 * repository and publishes the results in LiveData fields for the UI to observe. Both loaders
 * build a JSON body holding the user's language slugs, plus the teacher id when it is nonzero.
 * Each runs the repository call on the IO dispatcher and sets its values on Main. Without a valid
 * network, each posts FAILED and stores a retry lambda that repeats the same call.
 */
package com.garrirex.landingsubscribe.ui.test.seeall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MockTestSeeAllViewModel @Inject constructor(
    private val mockTestSellAllRepository: MockTestSellAllRepository,
) : BaseViewModel() {

    var mTeacherId : Int = 0
    var path_viewmore = MutableLiveData<String>("")
    var type = MutableLiveData<String>("")
    var isLoading = MutableLiveData<Boolean>(true)
    var testList = MutableLiveData<List<BundleResponse.QuizBannerData>>()
    var subjectsData: MutableLiveData<HomeLiveCourseResponse> = MutableLiveData()
    /**
     * Becomes true only through clickEnableJob after a Success result, so an Exception result
     * leaves clicks disabled until the next successful load.
     */
    var isClickEnable = MutableLiveData(false)
    /**
     * Kept so a newer getMockTest call can cancel the pending enable from an earlier one.
     */
    private var clickEnableJob: Job? = null


    /**
     * pageNumber is passed to the repository unchanged, and slug is sent as the "subject" field,
     * so the default asks for "all".
     */
    fun getMockTest(teacherId: Int, path_viewmore: String, pageNumber: Int, slug: String = "all") {
        showLoader.value = true
        isLoading.value = true
        isClickEnable.value = false
        // Without this cancel, an earlier request's 500 ms timer could turn clicks back on while
        // this request is still loading.
        clickEnableJob?.cancel()
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "language_slugs",
            ApiClient.mUserService.languageSlug
        )
        // A teacherId of 0 leaves the field out of the body rather than sending 0.
        if (teacherId != 0) {
            jsonObject.addProperty("teacher_id", teacherId)
        }
        jsonObject.addProperty("subject", slug)

        if (isValidNetwork()) {
            launch {
                val result =
                    withContext(Dispatchers.IO) {
                        mockTestSellAllRepository.getMockTestFilter(
                            path_viewmore,
                            jsonObject,
                            pageNumber
                        )
                    }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is UseCaseResult.Success -> {
                            // testList is replaced only when data is present and code is 200. Null
                            // data or another code keeps the previous list and only ends loading.
                            if(result.data.data != null) {
                                isLoading.value = false
                                if (result.data.code == 200) {
                                    testList.value = result.data.data!!.courses_new!!
                                }
                            }else{
                                isLoading.value = false
                            }
                            // Allow clicks again shortly after the result has been handled
                            clickEnableJob = viewModelScope.launch {
                                delay(500)
                                isClickEnable.value = true
                            }
                        }
                        is UseCaseResult.Exception -> {
                            // No enable job is launched on this path, so isClickEnable stays
                            // false.
                            errorMessage.value = result.exception.message
                            isLoading.value = false
                        }
                    }
                    // Cleared after either branch, so the loader hides whatever the outcome.
                    showLoader.value = false
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // The lambda captures the original arguments; invoking it repeats the network check
            // before requesting again.
            retry.value = {
                getMockTest(teacherId, path_viewmore, pageNumber, slug)
            }
        }

    }

    /**
     * Unlike getMockTest, this leaves click state untouched and sends no subject field.
     */
    fun getSubjects(teacherId: Int, path_viewmore: String)   {
        showLoader.value = true
        isLoading.value = true
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "language_slugs",
            ApiClient.mUserService.languageSlug
        )
        if (teacherId != 0) {
            jsonObject.addProperty("teacher_id", teacherId)
        }

        if (isValidNetwork()) {
            launch {
                // A failed request (await throws) is taken as no response, so the loaders are
                // cleared below.
                val response = withContext(Dispatchers.IO) {
                    try {
                        mockTestSellAllRepository.getMocktestFilterSubject(
                            path_viewmore,
                            jsonObject
                        )
                    } catch (e: Exception) {
                        null
                    }
                }

                withContext(Dispatchers.Main) {
                    response?.let {
                        showLoader.value = false
                        // A non-200 response keeps the previous subjectsData but still clears both
                        // loaders.
                        if (it.code == 200) {
                            subjectsData.value = it
                        }
                        isLoading.value = false
                    }
                    // A null response means the request threw, and it gets the same loader reset
                    // as a response.
                    if (response == null) {
                        showLoader.value = false
                        isLoading.value = false
                    }
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                getSubjects(teacherId, path_viewmore)
            }
        }
    }


}
