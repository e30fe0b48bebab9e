package com.garrirex.coursedetail.payment.model

import java.io.Serializable

/**
 * One payment option of the order's two method lists (upi, card, netbanking, wallet, qr, share link):
 * PaymentMethodAdapter shows its image, heading and subheading, and the checkout pays by its type.
 */
data class PaymentMethods(
    var type: String? = null,
    var image: String? = null,
    var heading: String? = null,
    var subheading: String? = null
) : Serializable
