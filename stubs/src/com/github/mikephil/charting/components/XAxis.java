// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the x axis, drawn below the bars with a label per bar.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {}
}
