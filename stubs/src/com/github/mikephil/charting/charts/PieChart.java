// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): slices sized by their share of the sum, clockwise from the
// top, with an optional hole (ring when slices are rounded) and a centre text. Slice values and
// labels are not drawn; rotation by touch is not offered.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean rotationEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHole = true;
    private boolean roundedSlices;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private Typeface centerTextTypeface;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setUsePercentValues(boolean enabled) {}

    public void setDrawEntryLabels(boolean enabled) {}

    /** Percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setDrawRoundedSlices(boolean enabled) { roundedSlices = enabled; }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    /** In sp. */
    public void setCenterTextSize(float size) { centerTextSize = size; }

    public void setCenterTextColor(int color) { centerTextColor = color; }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getValue());
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        boolean ring = drawHole && roundedSlices;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float r = ring ? (radius + inner) / 2f : radius;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setStrokeWidth(radius - inner);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        float angle = 270f;
        for (int i = 0; sum > 0 && i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * mAnimator.getPhaseY();
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, !ring, mPaint);
            angle += sweep;
        }
        if (drawHole && !ring) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, inner, mPaint);
        }
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(centerTextColor);
        // The size is scaled as sp here, whereas the library converts the centre text size from
        // dp, so the two differ when the system font scale is not 1.
        mPaint.setTextSize(sp(centerTextSize));
        mPaint.setTypeface(centerTextTypeface);
        mPaint.setTextAlign(Paint.Align.CENTER);
        String[] lines = centerText.toString().split("\n");
        float lineHeight = mPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, mPaint);
            y += lineHeight;
        }
    }
}
