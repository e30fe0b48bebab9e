/*
 * Backs an ebook or bundle profile screen. It loads bundle details, enrolls in a free course,
 * submits ratings and records PDF views through EbookProfileRepository. Each public method raises
 * showLoader and checks isValidNetwork(). If the network is available, it runs the repository call
 * on Dispatchers.IO and then updates LiveData on Dispatchers.Main. If not, it stores a lambda in
 * retry that repeats the same call with the same arguments.
 */
package com.garrirex.coursedetail.ebookprofile

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.network.ApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookProfileViewModel @Inject constructor(private val ebookProfileRepository: EbookProfileRepository) : BaseViewModel() {

    /**
     * Receives the whole response on success, including one whose code is 204.
     */
    var bundleDetailsState: MutableLiveData<GenericResponse<BundleDetailModel>> = MutableLiveData()
    /**
     * Set to true only when the details response code is 204. It is never reset to false here.
     */
    var intentToLoginPhone = MutableLiveData<Boolean>()

    fun getBundleCourseDetails(slug: String) {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                var result = withContext(Dispatchers.IO) {
                    ebookProfileRepository.getBundleCourseDetails(slug)
                }

                withContext(Dispatchers.Main) {
                    showLoader.value = false
                    when (result) {
                        is UseCaseResult.Success -> {
                            // The flag is set before the details are posted, so observers of both
                            // see intentToLoginPhone first. The data is still published after
                            // that.
                            if (result.data.code == 204) {
                                intentToLoginPhone.value = true
                            }
                            bundleDetailsState.value = result.data
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = result.exception.message
                        }
                    }
                }
            }
        } else retry.value = { getBundleCourseDetails(slug) }
    }

    fun freeCourse(slug: String) {

        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                var response = withContext(Dispatchers.IO) {
                    ebookProfileRepository.freeCourse(slug)
                }
                withContext(Dispatchers.Main) {
                    // The loader is not cleared in this method, so clearing it depends on
                    // apiSuccess.
                    apiSuccess(response)
                }
            }
        } else retry.value = { freeCourse(slug) }
    }

    fun sendRating(slug: String, jsonObject: JsonObject, type: String) {

        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                var response = withContext(Dispatchers.IO) {
                    // The type string picks the endpoint. For example, "livecourse" calls
                    // ratingLiveCourse, while any unmatched value, including an empty string,
                    // falls back to ratingCourseAndEbook.
                    when (type) {
                        "liveclass" -> ebookProfileRepository.ratingLiveCLass(slug, jsonObject)
                        "livecourse" -> ebookProfileRepository.ratingLiveCourse(slug, jsonObject)
                        else -> ebookProfileRepository.ratingCourseAndEbook(slug, jsonObject)
                    }

                }
                withContext(Dispatchers.Main) {
                    apiSuccess(response)
                }
            }
        } else retry.value = { sendRating(slug, jsonObject, type) }
    }

    fun setPdfWatchedDataDetail(id: Int, pdfView: Boolean) {

        var dataObject = JsonObject()
        dataObject.addProperty("id", id)
        // The language slug is read from ApiClient.mUserService when the request is built, not
        // when a retry runs.
        dataObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        dataObject.addProperty("pdfView", pdfView)

        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                var response = withContext(Dispatchers.IO) {
                    ebookProfileRepository.setPdfWatchedData(dataObject)
                }
                withContext(Dispatchers.Main) {
                    // Success is ignored and only an exception reaches the UI, through
                    // errorMessage.
                    when (response) {
                        is UseCaseResult.Success -> {
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = response.exception.message
                        }
                    }

                    // The loader is cleared after either branch.
                    showLoader.value = false

                }
            }
        } else {
            // Uses postValue, and is the only offline path in this class that reports FAILED on
            // networkCallStatusLiveData.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { setPdfWatchedDataDetail(id, pdfView) }
        }
    }
}
