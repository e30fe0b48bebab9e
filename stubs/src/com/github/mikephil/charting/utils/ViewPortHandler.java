// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the area inside the axes, in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() { return contentRect; }
}
