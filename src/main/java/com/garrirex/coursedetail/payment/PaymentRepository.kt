/*
 * Declares the suspend operations a payment flow calls to create orders, fetch order details, QR
 * codes, payment links and subscription lists, verify promo codes and report a successful payment.
 * Most results come wrapped in UseCaseResult around a GenericResponse, two return a bare nullable
 * model, and one wraps its response without the GenericResponse envelope.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.coursedetail.payment.model.PaymentOrderResponse
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.PaidCourse
import com.garrirex.subscribe.model.BackPopUpResponse
import com.garrirex.subscribe.model.OrderData
import com.garrirex.subscribe.model.PaymentLinkModel
import com.garrirex.subscribe.model.SubscribeData

interface PaymentRepository {

    suspend fun getNewOrderId(jsonObject: JsonObject): UseCaseResult<GenericResponse<OrderData>>

    suspend fun getPackageDetailDetail(orderId: String): UseCaseResult<GenericResponse<PaymentOrderModel>>

    suspend fun getQRCode(orderId: String): UseCaseResult<GenericResponse<Data>>

    suspend fun getPaymentDetails(orderId: String): UseCaseResult<GenericResponse<Data>>

    /**
     * Unlike the UseCaseResult methods, this returns the model directly, so callers must check the
     * nullable result themselves.
     */
    suspend fun getPaymentLink(orderId: String): PaymentLinkModel?

    suspend fun getSubscriptionList(
                slug: String,
                jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<SubscribeData>>

    /**
     * Also returns a bare nullable model rather than a UseCaseResult.
     */
    suspend fun getPromoCodeVerified(jsonObject: JsonObject): PaymentOrderResponse?

    suspend fun getSubscriptionOder(
        id: Int,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<OrderData>>

    /**
     * Same parameters and result type as getSubscriptionOder, kept as a separate operation for the
     * free case.
     */
    suspend fun getFreeSubscriptionOder(
        id: Int,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<OrderData>>

    /**
     * Takes no input, and its response is not wrapped in GenericResponse.
     */
    suspend fun backPopUpData(): UseCaseResult<BackPopUpResponse>

    suspend fun razorPaySuccess(
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<PaidCourse>>

}
