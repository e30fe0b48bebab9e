/*
 * Forwards the slug and JSON body to the repository's getSubscriptionList and returns its result
 * as is, for handleSubscriptionList.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.SubscribeData

suspend fun PaymentViewModel.fetchSubscriptionList(
    slug: String,
    jsonObject: JsonObject
): UseCaseResult<GenericResponse<SubscribeData>> =
    paymentRepository.getSubscriptionList(slug,jsonObject)
