/*
 * Applies the live-course profile result to the view model by branching on the result type and
 * response code, and every branch ends by hiding the loader.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse
import kotlinx.coroutines.delay

internal class GetLiveCourseProfileDataAction(
    private val response: UseCaseResult<GenericResponse<LiveCourseDataResponse>>,
    private val model: LiveCourseViewModel
) {
    suspend operator fun invoke() {
        when(response){
            is UseCaseResult.Success -> {
                // Code 200 with data posts courseData, and code 418 posts the response url. Any
                // other case flags isNetworkFailed, and that includes a 200 that has no data.
                if(response.data.data!=null && response.data.code == 200) {
                    // Suspends for one second before publishing, so invoke must run inside a
                    // coroutine.
                    delay(1000)
                    model.courseData.postValue(response.data.data!!)
                    model.showLoader.value = false
                }else if (response.data.code == 418){
                    model.url.postValue(response.data.url)
                    model.showLoader.value = false
                }else{
                    model.isNetworkFailed.value = true
                    model.showLoader.value = false
                }
            }
            is UseCaseResult.Exception -> {
                // Only the message is recorded here, and isNetworkFailed is left unchanged.
                model.errorMessage.value = response.exception.message
                model.showLoader.value = false
            }
            else -> model.showLoader.value = false
        }
    }
}
