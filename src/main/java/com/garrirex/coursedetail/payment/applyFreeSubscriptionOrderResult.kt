/*
 * Requests a free subscription order for an id and JSON body, then applies the result: a code-200
 * response is published through freeSubscriptionOrder, and an exception's message goes to
 * errorMessage.
 */
package com.garrirex.coursedetail.payment

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.OrderData

internal fun PaymentViewModel.applyFreeSubscriptionOrderResult(result: UseCaseResult<GenericResponse<OrderData>>) {
    // Hiding the loader first means every outcome ends with it off, exceptions included.
    showLoader.value = false
    if (result is UseCaseResult.Success) {
        if (result.data.code == 200) {
            (freeSubscriptionOrder as MutableLiveData<GenericResponse<OrderData>>).value = result.data
            showLoader.value = false
        } else {
            showLoader.value = false
        }
    } else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
    }
}

internal suspend fun PaymentViewModel.fetchFreeSubscriptionOrder(id: Int,jsonObject: JsonObject): UseCaseResult<GenericResponse<OrderData>> {
    return paymentRepository.getFreeSubscriptionOder(id,jsonObject)
}
