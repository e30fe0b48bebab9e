/*
 * Loads a teacher's profile data (details, courses, reviews and bio) and posts a review through
 * TeacherDetailViewModel, which delegates to TeacherDetailRepository. Each request sets the shared
 * showLoader flag, then checks the network with isValidNetwork. When online, it runs the
 * repository call on Dispatchers.IO and returns to Dispatchers.Main to publish the outcome. When
 * offline, it stores a retry lambda that repeats the same call with the same arguments. The four
 * fetchers pass their result to apiSuccess, while review handles its own result.
 */
package com.garrirex.coursedetail.teacherprofile

import androidx.lifecycle.MutableLiveData

import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.teacherprofile.model.Bio
import com.garrirex.coursedetail.teacherprofile.model.Review
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.model.EducatorDetails.EducatorDetailModel
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeacherDetailViewModel @Inject constructor(
    private val teacherDetailRepository: TeacherDetailRepository
) : BaseViewModel() {

    /**
     * Starts false and is set to true only when review() receives a UseCaseResult.Success.
     */
    var postReview = MutableLiveData(false)
    var intentToLoginPhone = MutableLiveData<Boolean>()

    fun getTeacherDetails(slug: String) {
        showLoader.value = true
        // When offline, nothing is launched and showLoader stays true; retry holds a closure over
        // slug, so invoking it reruns this method unchanged.
        if (isValidNetwork()) {
            launch {
                // Declared as a nullable var because it is assigned inside the withContext lambda;
                // the IO block finishes before the Main block runs, so the assertion reads the
                // repository's value.
                var result: UseCaseResult<GenericResponse<EducatorDetailModel>>? = null
                withContext(Dispatchers.IO) {
                    result = teacherDetailRepository.getTeacherDetails(slug)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(result!!)
                }
            }
        } else retry.value = { getTeacherDetails(slug) }
    }

    fun getCourses(slug: String, type: String, page: Int) {
        showLoader.value = true
        // Both paged fetchers, getCourses and getReviews, reset isPagination to false before each
        // request.
        isPagination.value = false
        if (isValidNetwork()) {
            showLoader.value = true
            launch {
                var result: UseCaseResult<GenericResponse<ArrayList<TeacherCourses>>>? = null
                withContext(Dispatchers.IO) {
                    result = teacherDetailRepository.getTeacherCourses(slug, type, page)
                }
                withContext(Dispatchers.Main) {
                    // Among the fetchers, only getCourses clears showLoader itself before handing
                    // the result to apiSuccess.
                    showLoader.value = false
                    apiSuccess(result!!)
                }
            }
        } else retry.value = { getCourses(slug, type, page) }
    }


    fun getReviews(slug: String, page: Int){
        showLoader.value = true
        isPagination.value = false
        if (isValidNetwork()) {
            launch {
                var result: UseCaseResult<GenericResponse<ArrayList<Review>>>? = null
                withContext(Dispatchers.IO) {
                    result = teacherDetailRepository.getTeacherDetailsReviews(slug, page)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(result!!)
                }
            }
        } else retry.value = { getReviews(slug, page) }
    }

    fun review(slug: String, review: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            showLoader.value = true
            launch {
                var result: UseCaseResult<GenericResponse<ArrayList<Review>>>? = null
                withContext(Dispatchers.IO) {
                    result = teacherDetailRepository.postReview(slug, review)
                }
                withContext(Dispatchers.Main) {
                    // Success raises postReview and Exception copies the exception's message,
                    // which may be null, into errorMessage; any other result is ignored.
                    // Afterwards the loader is hidden in every case.
                    when (result) {
                        is UseCaseResult.Success -> {
                            postReview.value = true
                        }
                        is UseCaseResult.Exception -> {
                            errorMessage.value = (result as UseCaseResult.Exception).exception.message
                        }
                        else -> {}
                    }
                    showLoader.value = false
                }
            }
        } else {
            // The offline branch of review also posts NetworkCallStatus.FAILED, using postValue
            // rather than a direct assignment.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { review(slug, review) }
        }
    }

    fun getBio(slug: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                var result: UseCaseResult<GenericResponse<Bio>>? = null
                withContext(Dispatchers.IO) {
                    result = teacherDetailRepository.getBio(slug)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(result!!)
                }
            }
        } else retry.value = { getBio(slug) }
    }
}
