/*
 * Wraps the payment and subscription network calls in suspend functions. Each one builds a Gson
 * JsonObject request body, or passes one through, to apiInterface and awaits the reply. Nine of
 * the eleven methods catch any Exception and return UseCaseResult.Exception; otherwise they return
 * UseCaseResult.Success holding the response. getPromoCodeVerified and getPaymentLink have no try,
 * so their failures reach the caller, and they return a nullable body. Several bodies read
 * languageSlug or streamSlug from the shared ApiClient.mUserService at call time, so those values
 * must be set before these calls run.
 */
package com.garrirex.coursedetail.payment

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.coursedetail.payment.model.PaymentOrderResponse
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse
import com.garrirex.model.coursedetail.PaidCourse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import com.garrirex.subscribe.model.BackPopUpResponse
import com.garrirex.subscribe.model.OrderData
import com.garrirex.subscribe.model.PaymentLinkModel
import com.garrirex.subscribe.model.SubscribeData

import javax.inject.Inject

/**
 * Holds no state other than the injected apiInterface, which every method uses.
 */
class PaymentRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) :
    PaymentRepository {
    override suspend fun getPaymentDetails(orderId: String): UseCaseResult<GenericResponse<Data>> {
        return try {
            // await suspends until the call finishes; anything it throws is caught below and
            // returned as a result instead of crashing the coroutine.
            val response = apiInterface.getPaymentDetails(orderId).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun backPopUpData(): UseCaseResult<BackPopUpResponse> {
        return try {
            // The request nests the user's slugs under params, for example
            // {"environment":"production","type":"decisionTable","isTest":false,"params":{"board":languageSlug,"class":streamSlug}}.
            val jsonObject = JsonObject()
            val jsonObject1 = JsonObject()
            jsonObject.addProperty("environment","production")
            jsonObject.addProperty("type","decisionTable")
            jsonObject.addProperty("isTest",false)
            jsonObject1.addProperty("board",ApiClient.mUserService.languageSlug)
            jsonObject1.addProperty("class",ApiClient.mUserService.streamSlug)
            jsonObject.add("params",jsonObject1)
            val response = apiInterface.backPopUpData(
                jsonObject
            ).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getQRCode(orderId: String): UseCaseResult<GenericResponse<Data>> {
        return try {
            val jsonObject =JsonObject()
            jsonObject.addProperty("order_id",orderId)
            val response = apiInterface.getQrCode( jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun razorPaySuccess(jsonObject: JsonObject): UseCaseResult<GenericResponse<PaidCourse>> {
        // Adds language_slugs to the caller's own object, so the caller sees the extra key. This
        // line runs before the try, so anything thrown while reading mUserService escapes instead
        // of becoming UseCaseResult.Exception.
        jsonObject.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.razorPaySuccess(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }



    override suspend fun getPackageDetailDetail(orderId: String): UseCaseResult<GenericResponse<PaymentOrderModel>> {
        // The body is built outside the try, so only failures from the request itself are wrapped
        // in a result.
        val jsonObject = JsonObject()
            jsonObject.addProperty("order_id", orderId)
        jsonObject.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.getPackageDetailDetail(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getPromoCodeVerified(jsonObject: JsonObject): PaymentOrderResponse? {
        // Has no try, so a failed request throws to the caller. A response without a body yields
        // null.
        val response = apiInterface.getPromocodeVerified(jsonObject).await()
        return response.body()
    }

    override suspend fun getPaymentLink(orderId: String): PaymentLinkModel? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("order_id",orderId)
        // Sends only order_id. As with promo verification, exceptions propagate and the returned
        // model may be null.
        val response = apiInterface.getPaymentLink(jsonObject).await()
        return response.body()
    }

    override suspend fun getFreeSubscriptionOder(
        id: Int,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<OrderData>> {
        return try {
            // The id travels as a separate argument alongside the caller's body; nothing is added
            // to the body here.
            val response = apiInterface.getFreeSubscriptionOder(id,jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getSubscriptionOder(
        id: Int,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<OrderData>> {
        return try {
            val response = apiInterface.getSubscriptionOder(id,jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    /**
     * The caller supplies the whole body; unlike razorPaySuccess, no language_slugs is added.
     */
    override suspend fun getNewOrderId(jsonObject: JsonObject): UseCaseResult<GenericResponse<OrderData>> {
        return try {
            val response = apiInterface.getNewOrderId(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getSubscriptionList(
        slug: String,
        jsonObject: JsonObject,
    ): UseCaseResult<GenericResponse<SubscribeData>> {
        return try {
            // Calls getNewSubscriptionDetails with the slug and body unchanged.
            val response = apiInterface.getNewSubscriptionDetails(slug,jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

}
