// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what a bar renderer reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor(int index);

    /** Null when the bars are filled with getColor. */
    GradientColor getGradientColor(int index);
}
