package com.garrirex.customwidget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.garrirex.R
import java.util.ArrayList
import java.util.Locale

/**
 * Manages the setup, styling, and data for a bar chart, including a custom renderer for rounded bars
 * and a marker view for tooltips.
 *
 * @param context The context used to resolve colors.
 * @param barChart The `BarChart` instance to be configured.
 * @param labels A list of strings to display as labels on the X-axis.
 * @param values A list of `BarEntry` objects representing the data points for the chart.
 * @param unit The unit to use in the custom marker view.
 */
class BarChartManager(
    private val context: Context,
    private val barChart: BarChart,
    labels: List<String>,
    private val values: List<BarEntry>,
    unit: String
) {

    init {
        // General chart settings
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        barChart.getDescription().setEnabled(false)
        barChart.setMaxVisibleValueCount(values.size)
        barChart.setPinchZoom(false)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.setDrawGridBackground(false)

        // Configure X and Y axes
        val xAxis = barChart.getXAxis()
        configureXAxis(xAxis, labels)

        val leftAxis = barChart.getAxisLeft()
        configureYAxis(leftAxis)

        barChart.getAxisRight().setEnabled(false)
        barChart.getAxisRight().setEnabled(false)

        // Configure the chart legend
        val l = barChart.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)
        l.setForm(Legend.LegendForm.NONE)
        l.setFormSize(9f)
        l.setTextSize(11f)
        l.setXEntrySpace(1f)

        // Add custom marker view for tooltips
        val mv = CustomMarkerView(context, IndexAxisValueFormatter(labels), unit)
        mv.setChartView(barChart)
        barChart.setMarker(mv)

        // Apply custom renderer for rounded bars
        val renderer = RoundedBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler())
        // Corner radius used by the rounded bar renderer.
        renderer.setRadius(13f)
        barChart.setRenderer(renderer)

        setData()
    }

    /**
     * Configures the left Y-axis of the chart with custom styling.
     * @param leftAxis The left `YAxis` object.
     */
    private fun configureYAxis(leftAxis: YAxis) {
        // This forces exactly five evenly spaced labels from minimum to maximum. With a top of 100
        // they read 0, 25, 50, 75 and 100.
        leftAxis.setLabelCount(5, true)
        val locale = Locale.getDefault()
        leftAxis.setValueFormatter(MyValueFormatter(locale))
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // There is no headroom above the largest bar, and the axis starts at 0, so the tallest bar
        // reaches the top label.
        leftAxis.setSpaceTop(0f)
        leftAxis.setTextSize(13f)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))

        leftAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.black))
        leftAxis.setAxisLineWidth(2f)

        // Dashes of 10 drawn and 10 skipped, starting 2 into the pattern.
        leftAxis.enableGridDashedLine(10f, 10f, 2f)
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawAxisLine(true)
        leftAxis.setDrawGridLines(true)
    }

    /**
     * Configures the X-axis of the chart with custom styling and labels.
     * @param xAxis The X-axis object.
     * @param xLabels The list of labels to display.
     */
    private fun configureXAxis(xAxis: XAxis, xLabels: List<String>) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelCount(xLabels.size, true)
        xAxis.setValueFormatter(IndexAxisValueFormatter(xLabels))
        xAxis.setLabelCount(xLabels.size)
        // Labels never step by less than 1, so each one falls on a whole index instead of
        // repeating between bars.
        xAxis.setGranularity(1f)
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.textDarkColor))
        xAxis.setTextSize(13f)

        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.black))
        xAxis.setAxisLineWidth(2f)

        xAxis.setDrawGridLines(false)
    }

    /**
     * Sets or updates the data on the chart. Updates the existing `BarDataSet` if there is one,
     * otherwise creates a new one with gradient bars.
     */
    private fun setData() {
        // setData runs only from init, so this branch is taken only when the chart already holds
        // data, such as a chart passed to a new manager. It swaps the entries in place and skips
        // the entry animation.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            // Update existing dataset
            lateinit var set1: BarDataSet
            set1 = barChart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            barChart.getData().notifyDataChanged()
            // The data object recomputes its bounds first, then the chart recalculates its axes
            // from them. The reverse order would use stale bounds.
            barChart.notifyDataSetChanged()
        } else {
            // Create a new dataset
            val set = BarDataSet(values, null)
            set.setDrawIcons(false)
            set.setDrawValues(false)

            // Define gradient for the bars
            val topColor = "#534AE3"
            val bottomColor = "#5331A9"
            val color1 = Color.parseColor(topColor)
            val color2 = Color.parseColor(bottomColor)

            val gradientList: MutableList<GradientColor> = ArrayList()
            // One gradient pair applies to every bar in the set.
            gradientList.add(GradientColor(color1, color2))
            set.setGradientColors(gradientList)

            val dataSets: MutableList<IBarDataSet> = ArrayList()
            dataSets.add(set)

            val data = BarData(dataSets)
            data.setDrawValues(false)
            // Width is in X-axis units. With entries one unit apart, each bar takes 0.4 of its
            // slot and leaves 0.6 as the gap.
            data.setBarWidth(0.4f)

            // Set data to the chart and animate
            barChart.setData(data)
            // Bars rise over one second, only when the dataset is first created.
            barChart.animateY(1000)
        }
    }
}
