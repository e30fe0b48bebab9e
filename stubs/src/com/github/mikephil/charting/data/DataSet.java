// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): entries with their colours.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 17f;

    protected DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setValues(List<T> values) { this.values = values; }

    public int getEntryCount() { return values.size(); }

    public T getEntryForIndex(int index) { return values.get(index); }

    /** Colour resource ids, resolved with the context. */
    public void setColors(int[] colorResources, Context context) {
        colors.clear();
        for (int res : colorResources) colors.add(ContextCompat.getColor(context, res));
    }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    /** The stand-in draws no value texts and no icons: these settings have nothing to act on. */
    public void setValueTextColors(List<Integer> colors) {}

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setDrawValues(boolean enabled) {}

    public void setDrawIcons(boolean enabled) {}
}
