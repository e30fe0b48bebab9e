/*
 * Immutable, non-null strings for a purchase summary: amount, order and transaction ids, date,
 * icons and titles.
 */
package com.garrirex.model

data class StaticData(
    val amount: String,
    val order_id: String,
    val paid_by: String,
    val purchased_course: String,
    val start_learning: String,
    val subscription_icon: String,
    val title: String,
    val top_icon: String,
    val transaction_date: String,
    val transaction_id: String
)
