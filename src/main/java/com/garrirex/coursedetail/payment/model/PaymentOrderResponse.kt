package com.garrirex.coursedetail.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a promo-code check: the order with the coupon's price when the code is valid, else only
 * the code and the server's message.
 */
data class PaymentOrderResponse(
    var code: Int = 0,
    var message: String? = null,
    var status: Boolean? = null,
    var popup_message: String? = null,
    var popup_message_new: String? = null,
    @SerializedName("data")
    var paymentOrderDetail: PaymentOrderModel? = null
) : Serializable
