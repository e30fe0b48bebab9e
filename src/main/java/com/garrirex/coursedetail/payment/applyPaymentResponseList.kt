/*
 * Fetches payment details for an order id through paymentRepository and passes the result straight
 * to apiSuccess, leaving showLoader untouched.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse

internal fun PaymentViewModel.applyPaymentResponseList(result: UseCaseResult<GenericResponse<Data>>) {
    apiSuccess(result)
}

internal suspend fun PaymentViewModel.fetchPaymentResponseList(orderId:kotlin.String) : UseCaseResult<GenericResponse<Data>> {
    return paymentRepository.getPaymentDetails(orderId)
}
