// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): an axis: its line, grid lines and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private float[] gridDash;
    private Float axisMinimum;

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /**
     * Unlike MPAndroidChart, which keeps the label count between 2 and 25, this stub stores any
     * count unchanged.
     */
    public void setLabelCount(int count) { labelCount = count; }

    /** Labels are always spread evenly from the axis minimum to its top. */
    public void setLabelCount(int count, boolean force) { labelCount = count; }

    public int getLabelCount() { return labelCount; }

    /** The x axis has one label per bar, the y axis evenly spread ones. */
    public void setGranularity(float granularity) {}

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() { return gridDash; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /**
     * This stub returns null until a minimum is set, while MPAndroidChart returns a float computed
     * from the data.
     */
    public Float getAxisMinimum() { return axisMinimum; }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
