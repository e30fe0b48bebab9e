/*
 * Fetches the payment link for orderId through paymentRepository, returning its nullable result.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.subscribe.model.PaymentLinkModel

suspend fun PaymentViewModel.fetchSharePaymentLink(orderId: String): PaymentLinkModel? {
    return paymentRepository.getPaymentLink(orderId)
}
