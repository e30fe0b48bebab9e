package com.garrirex.subscribe.model

/** The answer to sharing an order's payment link. */
data class PaymentLinkModel(
    var code: Int = 0,
    var message: String? = null,
    var data: PaymentLink? = null
)
