/*
 * Wraps one SubscribeData with non-null code, message and status, none defaulted.
 */
package com.garrirex.subscribe.model

data class SubscribeModel(
    val code: Int,
    val data: SubscribeData,
    val message: String,
    val status: String
)
