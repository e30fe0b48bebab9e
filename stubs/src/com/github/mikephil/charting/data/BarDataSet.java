// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): bars, in one colour or with gradients.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<GradientColor> gradientColors;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setGradientColors(List<GradientColor> gradientColors) { this.gradientColors = gradientColors; }

    @Override
    public GradientColor getGradientColor(int index) {
        return gradientColors == null || gradientColors.isEmpty() ? null
                : gradientColors.get(index % gradientColors.size());
    }
}
