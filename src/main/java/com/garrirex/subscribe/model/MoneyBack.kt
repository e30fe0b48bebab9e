/*
 * Immutable data class of three required strings; @Parcelize generates its Parcelable code, and it
 * is also Java Serializable.
 */
package com.garrirex.subscribe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class MoneyBack(
    val icon: String,
    val text: String,
    val title: String
) : Parcelable, Serializable
