// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): bar data sets; bar width is in x units (one unit per bar).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    public float getBarWidth() { return barWidth; }

    /** Value texts are not drawn. */
    public void setDrawValues(boolean enabled) {}
}
