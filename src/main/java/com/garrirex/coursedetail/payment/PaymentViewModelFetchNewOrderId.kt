/*
 * Passes the JSON body to the repository's getNewOrderId and returns its UseCaseResult as is, the
 * type handleNewOrderId takes.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.OrderData

suspend fun PaymentViewModel.fetchNewOrderId(
    jsonObject: JsonObject
): UseCaseResult<GenericResponse<OrderData>> =
    paymentRepository.getNewOrderId(jsonObject)
