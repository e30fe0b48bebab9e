package com.garrirex.customwidget

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MyValueFormatter(locale: Locale) : ValueFormatter() {
    private val decimalFormat: DecimalFormat = DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(locale))

    /**
     * 1234567.891 gives "1,234,567.89", with separators from the given locale.
     */
    override fun getFormattedValue(value: Float): String {
        // Format large numbers with commas and round to 2 decimal places
        return decimalFormat.format(value)
    }
}
