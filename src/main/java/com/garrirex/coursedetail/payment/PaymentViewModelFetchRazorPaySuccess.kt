/*
 * Passes the JSON body to the repository's razorPaySuccess and returns its UseCaseResult as is,
 * the type handleRazorPaySuccess takes.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.PaidCourse

suspend fun PaymentViewModel.fetchRazorPaySuccess(
    jsonObject: JsonObject
): UseCaseResult<GenericResponse<PaidCourse>> =
    paymentRepository.razorPaySuccess(jsonObject)
