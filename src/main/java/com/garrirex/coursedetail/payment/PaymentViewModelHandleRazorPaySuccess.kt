/*
 * Hands the PaidCourse result to apiSuccess, then hides the loader whatever the outcome was.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.PaidCourse

fun PaymentViewModel.handleRazorPaySuccess(result: UseCaseResult<GenericResponse<PaidCourse>>) {
    apiSuccess(result)
    showLoader.value = false
}
