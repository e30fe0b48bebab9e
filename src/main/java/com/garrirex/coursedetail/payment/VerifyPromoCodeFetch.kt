/*
 * Sends the promo-code JSON to paymentRepository for verification, returning its nullable order
 * response.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.coursedetail.payment.model.PaymentOrderResponse

suspend fun PaymentViewModel.fetchVerifyPromoCode(jsonObject: JsonObject): PaymentOrderResponse? {
    return paymentRepository.getPromoCodeVerified(jsonObject)
}
