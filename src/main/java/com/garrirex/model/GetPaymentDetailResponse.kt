/*
 * Holds a reply made of a numeric code, a Data payload, a message and a status string.
 */
package com.garrirex.model

data class GetPaymentDetailResponse(
    val code: Int,
    val data: Data,
    val message: String,
    val status: String)
