package com.garrirex.customwidget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar with rounded corners of [setRadius] pixels, filled with the data set's gradient
 * (top colour to bottom colour) or else its colour, growing with the chart's animation.
 */
class RoundedBarChartRenderer(
    private val chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
    private var radius = 0f
    private val bar = RectF()

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        for (i in 0 until dataSet.entryCount) {
            chart.getBarBounds(dataSet.getEntryForIndex(i), bar)
            bar.top = bar.bottom - bar.height() * mAnimator.phaseY
            val gradient = dataSet.getGradientColor(i)
            mRenderPaint.shader = gradient?.let {
                LinearGradient(0f, bar.top, 0f, bar.bottom, it.startColor, it.endColor, Shader.TileMode.CLAMP)
            }
            mRenderPaint.color = dataSet.getColor(i)
            c.drawRoundRect(bar, radius, radius, mRenderPaint)
        }
    }
}
