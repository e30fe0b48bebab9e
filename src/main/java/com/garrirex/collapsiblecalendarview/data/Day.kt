package com.garrirex.collapsiblecalendarview.data

import java.util.Calendar

/**
 * A calendar day; month is 0-based, as in java.util.Calendar.
 */
data class Day(val year: Int, val month: Int, val day: Int) {

    /** Local midnight of this day, in milliseconds. */
    fun toUnixTime(): Long = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }.timeInMillis
}
