/*
 * Sets paymentLink only when the result's code is 200, then always hides the loader.
 */
package com.garrirex.coursedetail.payment

import com.garrirex.subscribe.model.PaymentLinkModel

fun PaymentViewModel.handleSharePaymentLink(result: PaymentLinkModel?) {
    result?.let {
        if (it.code == 200) {
            paymentLink.value = result.data?.link
        }
    }
    showLoader.value = false
}
