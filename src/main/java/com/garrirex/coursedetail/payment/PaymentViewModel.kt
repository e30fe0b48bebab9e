/*
 * Exposes payment, promo-code, order and subscription requests to the screen as LiveData, each
 * started by one public method. Every method sets showLoader and checks isValidNetwork; online, it
 * launches a coroutine that runs the request on Dispatchers.IO and then applies the result on
 * Dispatchers.Main, so LiveData is written only from the main thread. Offline, it stores in retry
 * a lambda that calls the same method again with the same arguments, and most methods also post
 * NetworkCallStatus.FAILED. Results flow either through a named apply or handle step or straight
 * into one of the LiveData fields below.
 */
package com.garrirex.coursedetail.payment

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.payment.model.PaymentOrderModel
import com.garrirex.coursedetail.payment.model.PaymentOrderResponse
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.coursedetail.PaidCourse
import com.garrirex.network.ApiClient
import com.garrirex.subscribe.model.BackPopUpData
import com.garrirex.subscribe.model.OrderData
import com.garrirex.subscribe.model.SubscribeData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Network work is delegated to paymentRepository, and coroutines run through the launch that
 * BaseViewModel provides.
 */
class PaymentViewModel @Inject constructor(val paymentRepository: PaymentRepository) : BaseViewModel() {
    var razorPaySuccessResponse = MutableLiveData<PaidCourse>()
    /**
     * SelectPaymentMethodNewActivity republishes here the order that getPaymentResponseList and
     * getPackageDetail put in state.
     */
    var paymentOrderResponse = MutableLiveData<PaymentOrderModel>()
    var promoCodeSuccess = MutableLiveData<PaymentOrderResponse>()
    var freeSubscriptionOrder = MutableLiveData<GenericResponse<OrderData>>()
    var subscriptionOder = MutableLiveData<GenericResponse<OrderData>>()
    var subscriptionList = MutableLiveData<GenericResponse<SubscribeData>>()
    var coupon = MutableLiveData<String>()
    var paymentLink = MutableLiveData<String>()
    /**
     * Starts as true so the first verifyPromoCode call flips it to false.
     */
    var promoState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var showDialog : MutableLiveData<Int> = MutableLiveData<Int>()
    var pop_up_message : MutableLiveData<String> = MutableLiveData<String>()
    var pop_up_message_new : MutableLiveData<String> = MutableLiveData<String>()
    var backPopUpData_2 : MutableLiveData<BackPopUpData> = MutableLiveData<BackPopUpData>()

    /**
     * Clears showLoader itself once applyPaymentResponseList has run, but posts no FAILED status
     * when offline.
     */
    fun getPaymentResponseList(orderId: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                // The result is captured as a value so that the Main block below can work with it
                // after the IO context has returned.
                val data = withContext(Dispatchers.IO) {
                    fetchPaymentResponseList(orderId)
                }
                withContext(Dispatchers.Main) {
                    applyPaymentResponseList(data)
                    showLoader.value = false
                }
            }
        } else {
            // The retry lambda captures orderId, so calling it repeats the request for the same
            // order.
            retry.value = { getPaymentResponseList(orderId) }
        }
    }

    /**
     * Has the same loader and retry shape as getPaymentResponseList, with the QR code result
     * passed to applyQRCodeResult.
     */
    fun getQRCode(orderId : String){
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchQRCode(orderId)
                }
                withContext(Dispatchers.Main) {
                    applyQRCodeResult(data)
                    showLoader.value = false
                }
            }
        }
        else {
            retry.value = { getQRCode(orderId) }
        }

    }

    fun razorPaySuccess(jsonObject: JsonObject) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchRazorPaySuccess(jsonObject)
                }
                withContext(Dispatchers.Main) {
                    handleRazorPaySuccess(data)
                }
            }
        } else {
            // postValue hands the FAILED status to the main thread asynchronously, while retry is
            // set right away through value.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { razorPaySuccess(jsonObject) }
        }
    }

    /**
     * Unlike getPaymentResponseList, the Main block here does not set showLoader back, so clearing
     * the loader is left to applyPackageDetailResult.
     */
    fun getPackageDetail(orderId: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchPackageDetail(orderId)
                }
                withContext(Dispatchers.Main) {
                    applyPackageDetailResult(data)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getPackageDetail(orderId) }
        }
    }

    /**
     * The request body is built before the network check, so an offline call still toggles
     * promoState and the retry rebuilds the body from scratch.
     */
    fun verifyPromoCode(
        promoCode: String,
        orderId: String,
        productType: String,
        courseId: String,
        context: Context
    ) {
        // Flips the flag on every call, and a null value counts as not true and becomes true. For
        // example, with the initial value true, the first call sets it to false and the second
        // sets it back to true.
        promoState.value = promoState.value != true
        showLoader.value = true
        val jsonObject = JsonObject().apply {
            // courseId goes into the request under the subscription_id key.
            addProperty("subscription_id", courseId)
            addProperty("code", promoCode)
            addProperty("order_id", orderId)
            // Reads the language slug at call time, so a retry picks up whatever slug is current
            // at that moment.
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            addProperty("type", productType)
        }

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchVerifyPromoCode(jsonObject)
                }
                withContext(Dispatchers.Main) {
                    handleVerifyPromoCode(data)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // Repeats the call with all five original arguments, context included.
            retry.value = {
                verifyPromoCode(
                    promoCode, orderId, productType, courseId, context
                )
            }
        }
    }

    fun sharePaymentLink(orderId: String) {
        showLoader.value = true
        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchSharePaymentLink(orderId)
                }
                withContext(Dispatchers.Main) {
                    handleSharePaymentLink(data)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { sharePaymentLink(orderId) }
        }
    }

    /**
     * The same jsonObject instance is captured by the retry lambda, so any change made to it after
     * this call also reaches the retried request.
     */
    fun getFreeSubscriptionOrder(id: Int, jsonObject: JsonObject) {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchFreeSubscriptionOrder(id, jsonObject)
                }
                withContext(Dispatchers.Main) {
                    applyFreeSubscriptionOrderResult(data)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getFreeSubscriptionOrder(id, jsonObject) }
        }
    }

    fun getSubscriptionOder(id: Int, jsonObject: JsonObject) {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    paymentRepository.getSubscriptionOder(id, jsonObject)
                }
                withContext(Dispatchers.Main) {
                    // Only a Success result updates subscriptionOder; any other result leaves the
                    // previous value in place, so observers see no change.
                    if (data is UseCaseResult.Success) {
                        subscriptionOder.value = data.data
                    }
                    // Runs whatever the result, so the loader clears even when the request did not
                    // succeed.
                    showLoader.value = false
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getSubscriptionOder(id, jsonObject) }
        }
    }

    /**
     * Same offline handling as the other order calls, with the outcome routed through
     * handleNewOrderId.
     */
    fun newOrderIdWithNotes(jsonObject: JsonObject) {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchNewOrderId(jsonObject)
                }
                withContext(Dispatchers.Main) {
                    handleNewOrderId(data)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { newOrderIdWithNotes(jsonObject) }
        }
    }

    fun getSubscriptionList(slug: String, jsonObject: JsonObject) {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    paymentRepository.getSubscriptionList(slug, jsonObject)
                }
                withContext(Dispatchers.Main) {
                    // As in getSubscriptionOder, only a Success result is published and other
                    // outcomes are dropped.
                    if (data is UseCaseResult.Success) {
                        subscriptionList.value = data.data
                    }
                    showLoader.value = false
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getSubscriptionList(slug, jsonObject) }
        }
    }

    /**
     * Takes no arguments, so the retry lambda simply calls it again unchanged.
     */
    fun getBackPopUpData() {
        showLoader.value = true

        if (isValidNetwork()) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    fetchBackPopUpData()
                }
                withContext(Dispatchers.Main) {
                    applyBackPopUpResult(data)
                    showLoader.value = false
                }
            }
        } else {
            // As in getPaymentResponseList and getQRCode, the offline path sets only retry and
            // posts no FAILED status.
            retry.value = { getBackPopUpData() }
        }
    }
}
