// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar at x (its index) with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
