/*
 * Applies one page of live-course data to the view model: a successful response with data and code
 * 200 is posted to pagingCourseData, and an exception sets errorMessage.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse

internal class GetLiveCoursePagingDataAction(
    private val response: UseCaseResult<GenericResponse<LiveCourseDataResponse>>,
    private val model: LiveCourseViewModel
) {
    operator fun invoke() {
        if(response is UseCaseResult.Success){
            if(response.data.data!=null && response.data.code == 200) {
                // postValue hands the page to the main thread instead of setting it directly.
                model.pagingCourseData.postValue(response.data.data!!)
            }
        }else if(response is  UseCaseResult.Exception){
            model.errorMessage.value = response.exception.message
        }
        // Cleared on every outcome, including ignored successes.
        model.isPagination.value = false
    }
}
