/*
 * Pairs a string payload with a Long timestamp in one immutable value.
 */
package com.garrirex._streamselection.selectcourse

data class CachedData(
    val data: String,
    val timestamp: Long
)
