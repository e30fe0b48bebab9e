// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the y axis, labelled outside the chart; spaceTop is the room above the highest bar, in percent.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) {}

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getSpaceTop() { return spaceTop; }
}
