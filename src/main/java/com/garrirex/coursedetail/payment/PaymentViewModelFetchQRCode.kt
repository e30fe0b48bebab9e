/*
 * Suspends on the repository's getQRCode for one order id and returns its result unchanged.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.base.UseCaseResult
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse

suspend fun PaymentViewModel.fetchQRCode(
orderId: String
): UseCaseResult<GenericResponse<Data>> =
paymentRepository.getQRCode(orderId)
