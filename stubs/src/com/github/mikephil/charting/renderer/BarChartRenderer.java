// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): draws the bars of a BarChart, growing with the animator.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {
            drawDataSet(c, mChart.getData().getDataSetByIndex(i), i);
        }
    }

    /**
     * This stub fills the bars only, with no shadows, borders or value texts, which MPAndroidChart
     * draws when they are enabled.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        RectF bar = new RectF();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            mChart.getBarBounds(dataSet.getEntryForIndex(i), bar);
            bar.top = bar.bottom - bar.height() * mAnimator.getPhaseY();
            GradientColor gradient = dataSet.getGradientColor(i);
            mRenderPaint.setShader(gradient == null ? null : new LinearGradient(0, bar.top, 0, bar.bottom,
                    gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(bar, mRenderPaint);
        }
    }
}
