/*
 * Chart marker popup that shows the day label and the usage value with its unit for the
 * highlighted entry, then places itself centred above the touched point.
 */
package com.garrirex.customwidget

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.garrirex.R

class CustomMarkerView(context: Context, private val xAxisValueFormatter: ValueFormatter, private val unit: String) : MarkerView(context, R.layout.custom_marker_view) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val x = xAxisValueFormatter.getFormattedValue(e.x)
            // The raw float is joined to the unit with no rounding, so 3.5 with unit "GB" reads
            // "3.5 GB".
            val y = e.y.toString() + " " + unit
            tvContent.text =
                String.format("Day: %s\nUsage: %s", x, y)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and puts its bottom edge on the point; a width of 121
        // gives -60 through integer division.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
