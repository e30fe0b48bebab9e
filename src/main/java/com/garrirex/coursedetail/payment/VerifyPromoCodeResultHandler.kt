/*
 * Pushes a promo-code verification response into observable fields: the response, its message for
 * code 300, and popup texts plus save_price when status holds and order details exist.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.coursedetail.payment.model.PaymentOrderResponse

fun PaymentViewModel.handleVerifyPromoCode(result: PaymentOrderResponse?) {
    result?.let {
        promoCodeSuccess.value = it
        if (!it.message.isNullOrEmpty() && it.code == 300) {
            errorMessage.value = it.message
        }
        showLoader.value = false
        if (it.status!!) {
            val paymentOrderDetail = it.paymentOrderDetail
            paymentOrderDetail?.let { paymentOrderDetail ->
                val save_price = paymentOrderDetail.save_price
                pop_up_message.value = it.popup_message
                pop_up_message_new.value = it.popup_message_new
                showDialog.value = save_price
            }
        }
    }
    // Reached for null results too, so the loader always ends hidden.
    showLoader.value = false
}
