/*
 * Immutable record of a transaction, with amounts, order and transaction identifiers, subscription
 * details, dates, display text and image fields. As a data class it compares by every field. The
 * five trailing text and image fields are the only nullable ones.
 */
package com.garrirex.model

data class Data(
    val amount_paid: String,
    val amount_paid_int: Int,
    val order_id: String,
    val static_data: StaticData,
    val subscription_description: String,
    val subscription_name: String,
    val subscription_validity: String,
    val transaction_date: String,
    val transaction_date_to_show: String,
    val transaction_number: Any,
    val type: String,
    val image_url: String,
    val message: String,
    val success_text: String?,
    val success_subtext: String?,
    val note_text: String?,
    val bottom_image_url: String?,
    val bottom_image: String?,
)
