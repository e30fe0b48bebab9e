/*
 * Fetches back pop-up data through paymentRepository and applies the result: a non-null payload
 * goes to backPopUpData_2, and an exception's message goes to errorMessage.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.subscribe.model.BackPopUpResponse

internal fun PaymentViewModel.applyBackPopUpResult(result: UseCaseResult<BackPopUpResponse>) {
    if (result is UseCaseResult.Success) {
        if (result.data.data != null) {
            result.data.data.let { backPopUpData_2.value = it!! }
            // The loader is hidden only here; null data or an exception leaves it unchanged.
            showLoader.value = false
        }
    }else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
    }
}

internal suspend fun PaymentViewModel.fetchBackPopUpData(): UseCaseResult<BackPopUpResponse> {
    return paymentRepository.backPopUpData()
}
