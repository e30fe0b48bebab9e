// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a slice, sized by its share of the sum.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() { return getY(); }
}
