/*
 * Loads the classes for course selection from SelectCourseRepository and publishes the outcome
 * through LiveData fields that the screen observes. Each loader runs the repository call on the IO
 * dispatcher, then switches to Main before setting any LiveData value. A 204 code raises logout, a
 * 200 code publishes the data, and an exception fills errorMessage. Without a network, a FAILED
 * status is posted and retry holds a lambda that calls the same loader again.
 */
package com.garrirex._streamselection.selectcourse

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.StreamModel.StreamResponse
import com.garrirex.model.language.LanguageModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCourseViewModel @Inject
constructor(private val selectCourseRepository: SelectCourseRepository) : BaseViewModel() {
    // Starts false and becomes true only when a successful response carries code 204.
    var logout = MutableLiveData(false)
    var classData = MutableLiveData<StreamResponse.Data>()
    var boardData = MutableLiveData<List<LanguageModel>>()
    var mediumData = MutableLiveData<List<LanguageModel>>()
    var mediumValue=MutableLiveData<String>()
    // Starts true and is turned off once a 200 or 204 response is handled.
    var isShimmer = MutableLiveData(true)
    var position = MutableLiveData(-1)
    var isShimmerBoard = MutableLiveData(true)
    var isApiSuccess = MutableLiveData(true)

    fun getClasses() {
        // Set before the network check, so it is raised on the offline path as well.
        showLoader.value = true
        if (isValidNetwork) {
            launch {
                // The call runs off the main thread, and its UseCaseResult is either Success or
                // Exception.
                val viewResult = withContext(Dispatchers.IO) {
                    selectCourseRepository.getClasses()
                }
                withContext(Dispatchers.Main) {
                    when (viewResult) {
                        is UseCaseResult.Success -> {
                            // The 204 and 200 codes are checked separately, so any other code
                            // changes nothing here except the loader.
                            if (viewResult.data.code == 204) {
                                logout.value = true
                                isShimmer.value = false
                            }
                            if (viewResult.data.code == 200) {
                                // Null data keeps the previous classData, but the shimmer is still
                                // turned off.
                                if (viewResult.data.data != null)
                                    classData.value = viewResult.data.data
                                isShimmer.value = false
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = viewResult.exception.message
                        }
                    }
                    // Runs after either branch, so the loader is hidden on success and on
                    // exception alike.
                    showLoader.value = false
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // Stores a lambda that reruns this same request, so the UI can retry without knowing
            // which loader failed.
            retry.value = {
                getClasses()
            }
        }
    }


    // Follows the same flow as getClasses but calls getOldClasses and writes into the same
    // classData, so whichever request finishes last sets the value.
    fun getOldClasses() {
        showLoader.value = true
        if (isValidNetwork) {
            launch {
                val viewResult = withContext(Dispatchers.IO) {
                    selectCourseRepository.getOldClasses()
                }
                withContext(Dispatchers.Main) {
                    when (viewResult) {
                        is UseCaseResult.Success -> {
                            if (viewResult.data.code == 204) {
                                logout.value = true
                                isShimmer.value = false
                            }
                            if (viewResult.data.code == 200) {
                                if (viewResult.data.data != null)
                                    classData.value = viewResult.data.data
                                isShimmer.value = false
                            }
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = viewResult.exception.message
                        }
                    }
                    showLoader.value = false
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // Replays getOldClasses rather than getClasses.
            retry.value = {
                getOldClasses()
            }
        }
    }
}
