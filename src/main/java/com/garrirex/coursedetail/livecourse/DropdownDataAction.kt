/*
 * Applies a dropdown fetch result to the view model: a successful response with data and code 200
 * sets dropDownList, and an exception sets errorMessage.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.DropDown

internal class DropdownDataAction(
    private val response: UseCaseResult<DropDown>,
    private val model: LiveCourseViewModel
) {
    operator fun invoke() {
        if(response is UseCaseResult.Success) {
            if(response.data.data!=null && response.data.code == 200) {
                model.dropDownList.value = response.data
            }
        }else if(response is  UseCaseResult.Exception){
            model.errorMessage.value = response.exception.message
        }
        // Runs for every outcome, so the loader is hidden even when a success is ignored.
        model.showLoader.value = false
    }
}
