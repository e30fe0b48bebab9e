/*
 * Fetches package details for an order id through paymentRepository, then passes the result to
 * apiSuccess before hiding the loader.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.model.GenericResponse

internal fun PaymentViewModel.applyPackageDetailResult(result: UseCaseResult<GenericResponse<PaymentOrderModel>>) {
    apiSuccess(result)
    // This runs after apiSuccess whatever the result was.
    showLoader.value = false
}

internal suspend fun PaymentViewModel.fetchPackageDetail(orderId: String): UseCaseResult<GenericResponse<PaymentOrderModel>> {
    return paymentRepository.getPackageDetailDetail(orderId)
}
