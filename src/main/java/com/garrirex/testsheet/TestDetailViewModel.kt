/*
 * Loads the subjective test list for the user's stream and language, and runs the answer-sheet
 * upload flow. getTestData fetches once through LandingRepository on the IO dispatcher, then
 * publishes the result on the main thread, split into previous and current tests. An upload runs
 * in order: uploadAnswerSheet sends the file as a multipart request through sendFileToAWS, then
 * sendPdfAddressToServer sends the resulting address for the test held in uploadingTestSubjectId.
 * The failureRecorded flag is shared by these steps and by uploadFailed, and decides whether the
 * flow continues and whether a failure is reported.
 */
package com.garrirex.testsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.garrirex.analytics.Analytics
import com.garrirex.apirequest.APIClient
import com.garrirex.apirequest.APIInterface
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.LandingRepository
import com.garrirex.model.NetworkCallStatus
import com.garrirex.network.ApiClient
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Holds screen state as LiveData that the view observes; showLoader, networkCallStatusLiveData,
 * retry and errorMessage come from BaseViewModel.
 */
class TestDetailViewModel @Inject constructor(val landingRepository: LandingRepository) :
    BaseViewModel() {
    var isScrolling = MutableLiveData(false)
    var page = 1
    var testsData = MutableLiveData<subjectiveTestData>()
    var previousTests = MutableLiveData<PreviousTests>()
    var currentTests = MutableLiveData<CurrentTests>()
    /**
     * -1 means no test is selected; uploadAnswerSheet will not send an address while this holds -1
     * or null.
     */
    var uploadingTestSubjectId = MutableLiveData(-1)
    var pdfServerUrl = MutableLiveData<String>("")
    /**
     * Values set in this class are 0 when an upload starts, 100 after the server accepts the
     * address, and 101 as the failure marker posted by uploadFailed.
     */
    private val _uploadProgress = MutableLiveData<Int>()
    val uploadProgress: LiveData<Int> = _uploadProgress
    /**
     * Becomes true after the address is accepted with code 200, and false on the first recorded
     * failure.
     */
    val uploadFinished = MutableLiveData<Boolean>()
    val showDialogEvent = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    private var failureRecorded = false

    /**
     * Retrofit service built on the video client; in this class it is used only for the multipart
     * file upload.
     */
    val apiInterfaceVideo =
        APIClient.videoClient.create(APIInterface::class.java)


    fun getTestData() {
        if (isValidNetwork()) {
            // Once testsData holds a value, later calls make no new request.
            if (testsData.value != null) {
                return
            }

            showLoader.value = true

            val jsonObject = JsonObject().apply {
                addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            }


            launch {
                val response = withContext(Dispatchers.IO) {
                    landingRepository.getSubjectiveTests(
                        ApiClient.mUserService.streamSlug!!,
                        jsonObject
                    )
                }

                withContext(Dispatchers.Main) {
                    response?.let {
                        showLoader.value = false
                        if (it.code == 200) {
                            testsData.value = it.data
                            // The same response also fills previousTests and currentTests; both
                            // become null when data is null.
                            previousTests.value = it.data?.previous_tests
                            currentTests.value = it.data?.current_tests
                        } else {
                            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                        }
                    }
                }


            }

        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            // retry holds a lambda that repeats this same fetch.
            retry.value = { getTestData() }
        }
    }

    private fun sendPdfAddressToServer(testSubjectId: Int, pdfResponse: String) {
        if (isValidNetwork()) {
            // An empty address fails the upload without making a request.
            if (pdfResponse.isNullOrEmpty()) {
                uploadFailed("Pdf Address is null")
                return
            }

            val jsonObject = JsonObject().apply {
                addProperty("language_slugs", ApiClient.mUserService.languageSlug)
                addProperty("answersheet", pdfResponse)
            }

            launch {
                val response = withContext(Dispatchers.IO) {
                    landingRepository.sendTestPdAddress(testSubjectId, jsonObject)
                }

                withContext(Dispatchers.Main) {
                    when (response) {
                        is UseCaseResult.Success -> {
                            // Progress 100 and uploadFinished are set only on code 200; any other
                            // code is reported as a failure. The server message below is still
                            // shown for any code.
                            if (response.data.code == 200) {
                                pdfServerUrl.value = pdfResponse
                                _uploadProgress.postValue(100)  // Ensure UI is updated
                                uploadFinished.postValue(true)
                            } else {
                                uploadFailed("Server code ${response.data.code}")
                            }
                            if (!response.data.message.isNullOrEmpty()) {
                                toastMessage.value = response.data.message
                            }

                        }

                        is UseCaseResult.Exception -> {
                            errorMessage.value = response.exception.message
                            uploadFailed(errorMessage.value.toString())
                        }
                    }
                }
            }


        } else {
            uploadFailed("No Internet Found")
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            showLoader.value = false
            // Same retry pattern, capturing the test id and address so a retry sends the same
            // pair.
            retry.value = { sendPdfAddressToServer(testSubjectId, pdfResponse) }
        }
    }

    fun uploadFailed(failureReason: String) {
        // Only the first failure is reported. The flag is reset when a new upload starts, so
        // later failures within the same upload post nothing and log no analytics event.
        if (!failureRecorded) {
            _uploadProgress.postValue(101)  // Update UI indicator for failure
            uploadFinished.postValue(false) // Signal failure to the UI
            Analytics().failedToUploadAnswerSheet(failureReason)
            failureRecorded = true // Prevent duplicate events
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the flag when the ViewModel is cleared.
        failureRecorded = false
    }


    fun uploadAnswerSheet(file: File, key: String, fileName: String) {
        showDialogEvent.value = true
        _uploadProgress.postValue(0)  // Show the progress bar when upload starts
        failureRecorded = false

        viewModelScope.launch {
            try {
                val response = sendFileToAWS(key, "public-read", file, fileName)
                // When the upload fails, sendFileToAWS records the failure itself and returns an
                // error string instead of throwing, so this check keeps that string from being
                // sent as the answer-sheet address. For example, a 403 reply makes sendFileToAWS
                // call uploadFailed, which posts 101 and false, and return "Upload failed: 403
                // ..."; the coroutine then stops here.
                if (failureRecorded) return@launch

                // Validate testSubjectId before calling API
                if (uploadingTestSubjectId.value != -1 && uploadingTestSubjectId.value != null) {
                    sendPdfAddressToServer(uploadingTestSubjectId.value!!, response)
                } else {
                    uploadFailed("Test id not found")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                uploadFailed(e.toString())
            }
        }
    }

    private suspend fun sendFileToAWS(
        key: String,
        acl: String,
        file: File,
        fileName: String
    ): String {
        // Runs on IO because execute() is a blocking Retrofit call.
        return withContext(Dispatchers.IO) {
            try {
                // The file, its key and the ACL value travel as three parts of one multipart
                // request.
                val part = MultipartBody.Part.createFormData(
                    "file",
                    fileName,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

                val requestKey = key.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val requestAcl = acl.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                val response = apiInterfaceVideo.postMyAwsFile(requestKey, requestAcl, part).execute()

                // Only a 204 reply counts as success, in which case the returned address is built
                // from the key; any other code, 200 included, takes the failure branch.
                // uploadFailed uses postValue, so it can be called from this IO thread.
                if (response.isSuccessful && response.code() == 204) {
                    "https://uploads.example/$key"
                } else {
                    val errorMessage =
                        "Upload failed: ${response.code()} ${response.message()}"
                    Timber.e(errorMessage)
                    uploadFailed(errorMessage)
                    errorMessage
                }
            } catch (e: Exception) {
                // The caught exception also produces a returned string, which the caller tells
                // apart from an address only through failureRecorded.
                uploadFailed(e.message.toString())
                "Error: ${e.message ?: "Unknown error occurred"}"
            }
        }
    }


}
