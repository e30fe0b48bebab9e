// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): bars over a y axis (left) with dashed or plain grid lines and
// an x axis labelled per bar. A tap on a bar shows the marker over it; zoom, drag, bar shadows and
// value texts are not offered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This axis is returned for its settings but never drawn, whereas the library draws a right
     * axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private BarChartRenderer renderer;
    private BarEntry highlighted;
    private float minX, maxX, bottom, top;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setRenderer(BarChartRenderer renderer) { this.renderer = renderer; }

    public void setDrawBarShadow(boolean enabled) {}

    public void setDrawValueAboveBar(boolean enabled) {}

    public void setMaxVisibleValueCount(int count) {}

    public void setPinchZoom(boolean enabled) {}

    public void setDoubleTapToZoomEnabled(boolean enabled) {}

    public void setScaleEnabled(boolean enabled) {}

    public void setDrawGridBackground(boolean enabled) {}

    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        float minY = 0f, maxY = 0f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) minX = maxX = 0f;
        bottom = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
        top = maxY + (maxY - bottom) * axisLeft.getSpaceTop() / 100f;
        if (top <= bottom) top = bottom + 1f;
    }

    private float yPx(float value) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (value - bottom) / (top - bottom) * c.height();
    }

    /** The bar of an entry, in pixels: bar width is a share of the room of one x step. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        RectF c = mViewPortHandler.getContentRect();
        float step = c.width() / (maxX - minX + 1f);
        float centre = c.left + (e.getX() - minX + 0.5f) * step;
        float half = mData.getBarWidth() * step / 2f;
        outputRect.set(centre - half, Math.min(yPx(e.getY()), yPx(bottom)), centre + half, yPx(bottom));
    }

    private void text(AxisBase axis, Paint.Align align) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(sp(axis.getTextSize()));
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(align);
    }

    private void line(int color, float widthDp, float[] dash) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
        if (dash != null) mPaint.setPathEffect(new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRange();
        int n = Math.max(2, axisLeft.getLabelCount());
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelWidth = 0f;
        text(axisLeft, Paint.Align.RIGHT);
        for (int i = 0; yLabels && i < n; i++) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(axisLeft.label(bottom + (top - bottom) * i / (n - 1))));
        }
        float yText = mPaint.getTextSize();
        text(xAxis, Paint.Align.CENTER);
        float xText = xLabels ? mPaint.getTextSize() + dp(6) : 0f;
        mViewPortHandler.getContentRect().set(labelWidth + dp(yLabels ? 10 : 4), yText / 2 + dp(4),
                getWidth() - dp(8), getHeight() - xText - dp(4));
        RectF c = mViewPortHandler.getContentRect();

        for (int i = 0; axisLeft.isEnabled() && i < n; i++) {
            // The label values split the range into n - 1 equal steps, so they can be uneven
            // numbers, unlike the library, which rounds its label interval to a tidy value.
            float value = bottom + (top - bottom) * i / (n - 1);
            float y = yPx(value);
            if (axisLeft.isDrawGridLinesEnabled() && i > 0) {
                // The grid colour is fixed at light grey here, whereas the library draws grid
                // lines in the axis's grid colour, which is grey by default.
                line(Color.LTGRAY, 1f, axisLeft.getGridDash());
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            if (yLabels) {
                text(axisLeft, Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(value), c.left - dp(6), y + yText / 3, mPaint);
            }
        }
        if (xLabels && mData.getDataSetCount() > 0) {
            text(xAxis, Paint.Align.CENTER);
            IBarDataSet set = mData.getDataSetByIndex(0);
            RectF bar = new RectF();
            for (int i = 0; i < set.getEntryCount(); i++) {
                getBarBounds(set.getEntryForIndex(i), bar);
                canvas.drawText(xAxis.label(set.getEntryForIndex(i).getX()), bar.centerX(),
                        c.bottom + mPaint.getTextSize() + dp(4), mPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            line(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth(), null);
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            line(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth(), null);
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
        }
        renderer.drawData(canvas);
        if (highlighted != null && mMarker != null) {
            RectF bar = new RectF();
            getBarBounds(highlighted, bar);
            mMarker.draw(canvas, bar.centerX(), bar.top);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        BarEntry hit = null;
        RectF bar = new RectF();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                getBarBounds(set.getEntryForIndex(i), bar);
                if (event.getX() >= bar.left && event.getX() <= bar.right) hit = set.getEntryForIndex(i);
            }
        }
        highlighted = hit == highlighted ? null : hit;
        if (highlighted != null && mMarker != null) {
            mMarker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
